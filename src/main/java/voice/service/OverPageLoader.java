package voice.service;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;

import java.util.Collections;

import api.LiveApi;
import net.ApiResultCallback;

/**
 * Fetches the over page of an ad by its log id.
 */
public class OverPageLoader {

    public void load(String logId, ApiResultCallback<OverPageResult> callback) {
        LiveApi api = LiveApi.Holder.INSTANCE;
        api.service.getOverPage(api.buildBody(Collections.singletonMap("logId", logId))).enqueue(callback);
    }
}
