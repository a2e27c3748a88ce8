/*
 * Stores a fetched PageConfig on the detail activity, even a null one. It copies the config into
 * lifecycleHelper.state only when the helper exists and the config is non-null, so a null result
 * never replaces the helper's value.
 */
package app.reward;

import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;

import net.ApiCallback;

public class PageConfigSuccessCallback extends ApiCallback<PageConfig> {
    public final BaseDetailActivity owner;
    public PageConfigSuccessCallback(BaseDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(PageConfig pageConfig) {
        owner.pageConfig = pageConfig;
        if (owner.lifecycleHelper != null && pageConfig != null) {
            owner.lifecycleHelper.state.pageConfig = pageConfig;
        }
    }
}
