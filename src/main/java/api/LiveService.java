/*
 * Declares the ad server's POST endpoints for Retrofit, which LiveApi turns into a working client.
 * Every method takes a prepared RequestBody and returns an ApiCall, a return type Retrofit accepts
 * because LiveApi registers ApiCall.Factory; the reply is an HttpResponse wrapping the endpoint's
 * data type. Paths have no leading slash, so they resolve under the path of the base URL rather
 * than at the host's root.
 */
package api;

import com.meltara.speech.voicereadsdk.bean.HttpResponse;
import com.meltara.speech.voicereadsdk.bean.resp.BrowseCheckResult;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceAdvertPageInfo;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceCheckResult;
import com.meltara.speech.voicereadsdk.bean.resp.InteractCheckResult;
import com.meltara.speech.voicereadsdk.bean.resp.LandingSuccess;
import com.meltara.speech.voicereadsdk.bean.resp.LiveCheckResult;
import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoAccessory;
import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoDataInfo;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.RetryInstallResult;

import java.util.Map;

import net.ApiCall;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The ad server's endpoints; each takes the JSON body built by LiveApi.buildBody.
 */
public interface LiveService {

    /**
     * EventTracker calls this with a body holding the keys event and params.
     */
    @POST("api/event/track")
    ApiCall<HttpResponse<Object>> track(@Body RequestBody body);

    /**
     * Endpoints typed HttpResponse<Object> have their data decoded by Gson into plain maps, lists,
     * strings, numbers or booleans, so callers can ignore it.
     */
    @POST("api/event/adPage")
    ApiCall<HttpResponse<Object>> recordAdPage(@Body RequestBody body);

    @POST("api/report/click")
    ApiCall<HttpResponse<Object>> reportClick(@Body RequestBody body);

    @POST("api/report/pageShow")
    ApiCall<HttpResponse<Object>> reportPageShow(@Body RequestBody body);

    @POST("api/report/liveView")
    ApiCall<HttpResponse<Object>> reportLiveView(@Body RequestBody body);

    @POST("api/report/appInfo")
    ApiCall<HttpResponse<Object>> recordAppInfo(@Body RequestBody body);

    @POST("api/report/openFail")
    ApiCall<HttpResponse<Object>> reportOpenFail(@Body RequestBody body);

    @POST("api/reward/landingSuccess")
    ApiCall<HttpResponse<LandingSuccess>> requestLandingSuccess(@Body RequestBody body);

    @POST("api/ad/overPage")
    ApiCall<HttpResponse<OverPageResult>> getOverPage(@Body RequestBody body);

    /**
     * LiveApi.getExperiencePageInfo fills this body with tagId, rewardInfo and rewardLevel.
     */
    @POST("api/experience/pageInfo")
    ApiCall<HttpResponse<ExperienceAdvertPageInfo>> getExperiencePageInfo(@Body RequestBody body);

    /**
     * ExperienceCheckResult is the type RewardInfoCallback handles, reading isComplete,
     * getRewardType and getTips from it.
     */
    @POST("api/experience/step")
    ApiCall<HttpResponse<ExperienceCheckResult>> reportExperienceStep(@Body RequestBody body);

    @POST("api/experience/startTiming")
    ApiCall<HttpResponse<Object>> startExperienceTiming(@Body RequestBody body);

    @POST("api/experience/pauseTiming")
    ApiCall<HttpResponse<Object>> pauseExperienceTiming(@Body RequestBody body);

    @POST("api/task/reserve")
    ApiCall<HttpResponse<Object>> reserveProceed(@Body RequestBody body);

    @POST("api/task/quit")
    ApiCall<HttpResponse<Object>> quitTask(@Body RequestBody body);

    @POST("api/task/quitAsk")
    ApiCall<HttpResponse<Object>> quitAsk(@Body RequestBody body);

    @POST("api/task/quitMission")
    ApiCall<HttpResponse<Object>> quitMission(@Body RequestBody body);

    @POST("api/browse/check")
    ApiCall<HttpResponse<BrowseCheckResult>> browseCheck(@Body RequestBody body);

    @POST("api/interact/check")
    ApiCall<HttpResponse<InteractCheckResult>> interactCheck(@Body RequestBody body);

    @POST("api/live/data")
    ApiCall<HttpResponse<LiveVideoDataInfo>> getLiveData(@Body RequestBody body);

    /**
     * The data must be a JSON object whose values Gson can read as booleans, keyed by string.
     */
    @POST("api/live/claimReward")
    ApiCall<HttpResponse<Map<String, Boolean>>> claimReward(@Body RequestBody body);

    @POST("api/live/check")
    ApiCall<HttpResponse<LiveCheckResult>> liveCheck(@Body RequestBody body);

    @POST("api/live/accessory")
    ApiCall<HttpResponse<LiveVideoAccessory>> getLiveAccessory(@Body RequestBody body);

    @POST("api/landing/download")
    ApiCall<HttpResponse<Object>> reportDownload(@Body RequestBody body);

    @POST("api/page/config")
    ApiCall<HttpResponse<PageConfig>> getPageConfig(@Body RequestBody body);

    @POST("api/page/retryInstall")
    ApiCall<HttpResponse<RetryInstallResult>> getRetryInstall(@Body RequestBody body);

    @POST("api/page/authStatus")
    ApiCall<HttpResponse<Object>> uploadAuthStatus(@Body RequestBody body);

    /**
     * LiveApi.sendComment fills this body with adId, content and nickname.
     */
    @POST("api/live/comment")
    ApiCall<HttpResponse<Object>> sendComment(@Body RequestBody body);
}
