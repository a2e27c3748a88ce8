package voice.task;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import api.LiveApi;
import net.ApiNoopCallback;
import voice.support.AdCloseHelper;
import voice.support.ToastUtil;

/**
 * Gives up an ad's task: the server is told, the user sees the tip and the ad closes.
 */
public class InstallTaskHelper {

    public static class InstallTaskHolder {
        public static final InstallTaskHelper instance = new InstallTaskHelper();
    }

    public void quitTask(Activity activity, String tagId, String tip, String taskExtra) {
        LiveApi api = LiveApi.Holder.INSTANCE;
        Map<String, Object> params = new HashMap<>();
        params.put("tagId", tagId);
        params.put("taskExtra", taskExtra);
        api.service.quitTask(api.buildBody(params)).enqueue(new ApiNoopCallback<>());
        ToastUtil.showToast(tip);
        AdCloseHelper.Holder.INSTANCE.exit();
    }
}
