/*
 * Stores the retry-install result on the owning detail page and then displays it; the field is set
 * first, so it already holds this result while showRetryInstall runs.
 */
package app.reward;

import com.meltara.speech.voicereadsdk.bean.resp.RetryInstallResult;

import net.ApiCallback;

public class RetryInstallCallback extends ApiCallback<RetryInstallResult> {

    public final BaseDetailActivity owner;

    public RetryInstallCallback(BaseDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(RetryInstallResult retryInstallResult) {
        owner.retryInstallResult = retryInstallResult;
        owner.showRetryInstall(retryInstallResult);
    }
}
