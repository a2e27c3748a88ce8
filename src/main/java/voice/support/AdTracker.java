package voice.support;

import java.util.HashMap;
import java.util.Map;

import api.LiveApi;
import net.ApiNoopCallback;

public class AdTracker {

    /**
     * Records that an ad page of the given advert and task type was shown.
     */
    public static void recordAdPage(String advertType, String taskType, String page) {
        LiveApi api = LiveApi.Holder.INSTANCE;
        Map<String, Object> params = new HashMap<>();
        params.put("advertType", advertType);
        params.put("taskType", taskType);
        params.put("page", page);
        api.service.recordAdPage(api.buildBody(params)).enqueue(new ApiNoopCallback<>());
    }
}
