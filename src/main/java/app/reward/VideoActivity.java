/*
 * Base for live-video pages. onCreate sets a translucent status bar, keeps the screen on, and
 * reads the ad and over page from the intent. It then loads a fixed layout, prepares a video
 * player and shows the live video, loading the over page first when it was not passed in. Playback
 * pauses and restarts with the activity's stop and start, and the player and timer are released on
 * destroy.
 */
package app.reward;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.VideoLiveBean;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.component.media.video.IVideoPlayer;
import com.meltara.speech.voicereadsdk.component.media.video.VideoPlayerFactory;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceLiveVideoV2Activity;

import voice.base.BaseActivity;
import net.ApiNoopCallback;
import voice.service.DownloadReporter;
import voice.service.OverPageLoader;
import voice.support.DebouncingHandler;
import voice.support.StatusBarUtil;

public abstract class VideoActivity extends BaseActivity {
    public SingleAdDetailResult detailResult;
    public OverPageResult overPageResult;
    public IVideoPlayer videoPlayer;

    public long startTime;
    public boolean rewardGranted;
    public DebouncingHandler keepAliveTimer;

    public boolean resumeNeeded = false;

    public boolean paused = false;

    public abstract void initContentView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucent(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);
        detailResult = getIntent().getParcelableExtra("data");
        overPageResult = getIntent().getParcelableExtra("EXTRA_OVER_PAGE");

        setContentView(R.layout.xlx_voice_activity_live_video_style1_v2);
        initContentView();

        videoPlayer = VideoPlayerFactory.newVideoPlayer(this);
        videoPlayer.prepare();

        keepAliveTimer = new DebouncingHandler(200L);

        // Every subclass must be SpeechVoiceLiveVideoV2Activity, or this cast throws
        // ClassCastException.
        SpeechVoiceLiveVideoV2Activity activity = (SpeechVoiceLiveVideoV2Activity) this;
        // Without its ad the page closes. With no over page passed in, it is loaded by log id.
        // Otherwise it is shown at once.
        if (activity.detailResult == null) {
            finish();
        } else if (activity.overPageResult == null) {
            new OverPageLoader().load(activity.detailResult.logId, new LiveVideoCallback2(activity));
        } else {
            activity.requestTime = activity.overPageResult.getRequestTime();
            activity.showLiveVideo(new VideoLiveBean(activity.detailResult, activity.overPageResult));
        }

        // The live view is reported only when an ad exists.
        if (detailResult != null) {
            DownloadReporter.reportLiveView(detailResult.logId, new ApiNoopCallback<>());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoPlayer.release();
        keepAliveTimer.cancelPending();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (resumeNeeded) {
            videoPlayer.restart();
            resumeNeeded = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Whatever pause returns is kept. onStart restarts the player only when that value was
        // true, then clears it so a second start does not restart again.
        resumeNeeded = videoPlayer.pause();
    }
}
