/*
 * Builds one Retrofit client for the ad server and turns request parameters into JSON bodies for
 * it. The Holder class creates the instance when Holder.INSTANCE is first read, and the
 * constructor then reads the base URL from the SDK's ad manager, so the SDK must be set up before
 * any call. The same Gson instance writes request bodies and, through the converter, reads
 * responses.
 */
package api;

import com.google.gson.Gson;
import com.meltara.speech.voicereadsdk.bean.HttpResponse;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceAdvertPageInfo;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import java.util.HashMap;
import java.util.Map;

import net.ApiCall;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The ad server client, built on first use against the base URL of the SDK's VoiceConfig.
 */
public class LiveApi {

    /**
     * Sent with every body; its charset tells OkHttp to encode the JSON string as UTF-8.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public final LiveService service;
    public final Gson gson = new Gson();

    /**
     * Java runs a class initialiser once, on first use and under the class-init lock, so INSTANCE
     * is built lazily and only once.
     */
    public static class Holder {
        public static final LiveApi INSTANCE = new LiveApi();
    }

    private LiveApi() {
        service = new Retrofit.Builder()
                .baseUrl(SpeechVoiceSdk.getAdManger().getVoiceConfig().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new ApiCall.Factory())
                .build()
                .create(LiveService.class);
    }

    /**
     * The params (a map or a bean) as a JSON body; null gives "{}".
     */
    public RequestBody buildBody(Object params) {
        return RequestBody.create(JSON, gson.toJson(params != null ? params : new HashMap<>()));
    }

    /** rewardLevel 1 asks for the page of the first reward. */
    public ApiCall<HttpResponse<ExperienceAdvertPageInfo>> getExperiencePageInfo(String tagId, String rewardInfo, int rewardLevel) {
        // The int is boxed and goes out as a JSON number: tagId "t1", rewardInfo "r" and level 1
        // give the keys tagId "t1", rewardInfo "r" and rewardLevel 1, in whatever order the
        // HashMap yields.
        Map<String, Object> params = new HashMap<>();
        params.put("tagId", tagId);
        params.put("rewardInfo", rewardInfo);
        params.put("rewardLevel", rewardLevel);
        return service.getExperiencePageInfo(buildBody(params));
    }

    public ApiCall<HttpResponse<Object>> sendComment(String adId, String content, String nickname) {
        Map<String, Object> params = new HashMap<>();
        params.put("adId", adId);
        params.put("content", content);
        params.put("nickname", nickname);
        return service.sendComment(buildBody(params));
    }
}
