/*
 * Receives the over-page data for the live video activity and stores it with its request time. It
 * then shows the live video built from the detail and this page data; onError does nothing.
 */
package app.reward;

import com.meltara.speech.voicereadsdk.bean.VideoLiveBean;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveVideoV2Activity;

import net.ApiError;
import net.ApiResultCallback;

public class LiveVideoCallback2 implements ApiResultCallback<OverPageResult> {
    public final SpeechVoiceLiveVideoV2Activity activity;

    public LiveVideoCallback2(SpeechVoiceLiveVideoV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(OverPageResult page) {
        // Stored first because the VideoLiveBean below reads it back from the activity.
        activity.overPageResult = page;

        activity.requestTime = page.getRequestTime();
        activity.showLiveVideo(new VideoLiveBean(activity.detailResult, activity.overPageResult));
    }

    @Override
    public void onError(ApiError error) {

    }
}
