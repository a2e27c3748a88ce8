/*
 * Sends reports of ad activity through the shared LiveApi service; each method builds its request
 * body with api.buildBody. The click, app-info and page-show reports use a no-op callback, so only
 * failures are logged. The live-view and landing-success requests take the caller's callback,
 * which receives the answer on the main thread.
 */
package voice.service;

import com.meltara.speech.voicereadsdk.bean.req.BaseAppInfo;
import com.meltara.speech.voicereadsdk.bean.resp.LandingSuccess;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import api.LiveApi;
import net.ApiNoopCallback;
import net.ApiResultCallback;

/**
 * Reports of what the user did with an ad.
 */
public class DownloadReporter {

    public static void reportClick(BaseAppInfo appInfo) {
        LiveApi api = LiveApi.Holder.INSTANCE;
        api.service.reportClick(api.buildBody(appInfo)).enqueue(new ApiNoopCallback<>());
    }

    public static void recordAppInfo(BaseAppInfo appInfo) {
        LiveApi api = LiveApi.Holder.INSTANCE;
        api.service.recordAppInfo(api.buildBody(appInfo)).enqueue(new ApiNoopCallback<>());
    }

    public static void reportPageShow(String logId, String tagId) {
        LiveApi api = LiveApi.Holder.INSTANCE;
        // Two keys go into a HashMap; the one-key requests below use an immutable singletonMap
        // instead.
        Map<String, Object> params = new HashMap<>();
        params.put("logId", logId);
        params.put("tagId", tagId);
        api.service.reportPageShow(api.buildBody(params)).enqueue(new ApiNoopCallback<>());
    }

    public static void reportLiveView(String logId, ApiResultCallback<Object> callback) {
        LiveApi api = LiveApi.Holder.INSTANCE;
        api.service.reportLiveView(api.buildBody(Collections.singletonMap("logId", logId))).enqueue(callback);
    }

    public static void requestLandingSuccess(String tagId, ApiResultCallback<LandingSuccess> callback) {
        LiveApi api = LiveApi.Holder.INSTANCE;
        api.service.requestLandingSuccess(api.buildBody(Collections.singletonMap("tagId", tagId))).enqueue(callback);
    }
}
