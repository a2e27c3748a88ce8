package api;

import com.meltara.speech.voicereadsdk.bean.HttpResponse;
import com.meltara.speech.voicereadsdk.bean.resp.LandingSuccess;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;

import net.ApiCall;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The ad server's endpoints; each takes the JSON body built by LiveApi.buildBody.
 */
public interface LiveService {

    @POST("api/event/track")
    ApiCall<HttpResponse<Object>> track(@Body RequestBody body);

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

    @POST("api/live/comment")
    ApiCall<HttpResponse<Object>> sendComment(@Body RequestBody body);
}
