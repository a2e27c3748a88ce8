/*
 * Handles the reply to a request. On success it dismisses the loading dialog and exits the ad. On
 * error it runs the base class handling, then the same success path, so the ad closes either way.
 */
package install;

import com.meltara.speech.dialog.LoadingDialog;

import net.ApiCallback;
import net.ApiError;
import voice.support.AdCloseHelper;
import voice.task.InstallTaskHelper;

/**
 * Answer of the quit-mission request: the loading dialog goes, then the ad closes.
 */
public class DownloadCallback extends ApiCallback<Object> {
    public final InstallTaskHelper helper;
    public final LoadingDialog loadingDialog;

    public DownloadCallback(InstallTaskHelper helper, LoadingDialog loadingDialog) {
        this.helper = helper;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onSuccess(Object data) {
        loadingDialog.dismiss();
        AdCloseHelper.Holder.INSTANCE.exit();
    }

    @Override
    public void onError(ApiError error) {
        super.onError(error);
        // null is passed because onSuccess never reads its data.
        onSuccess(null);
    }
}
