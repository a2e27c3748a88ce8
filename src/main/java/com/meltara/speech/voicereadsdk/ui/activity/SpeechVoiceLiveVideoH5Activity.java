/*
 * Overlays a live room's goods on its H5 page. On create the same accessory request, keyed by the
 * ad's log id, is sent twice, once for each of two callbacks that receive this activity.
 * showAccessory appends a response's goods to the list and shows the name of the first one.
 * flightPath builds the curve that the gift icon follows.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoAccessory;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.LiveApi;
import app.reward.AccessoryCallback;
import app.reward.LiveVideoCallback;
import app.reward.PathAnimationListener;
import voice.base.BaseActivity;

/**
 * A live room's goods over its H5 page: their number is fetched, then the goods the room presents
 * come in with an animation, and a gift icon flies up from them.
 */
public class SpeechVoiceLiveVideoH5Activity extends BaseActivity {

    public SingleAdDetailResult adDetail;
    public LiveVideoAccessory liveVideoAccessory;
    public final List<LiveVideoAccessory.AccessoryDTO> accessoryList = new ArrayList<>();
    public TextView tvAccessoryCount;
    public TextView accessoryView;
    public View accessoryLayout;
    public View flyInView;
    public View flyingIconView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_live_video_h5);
        adDetail = getIntent().getParcelableExtra("data");
        tvAccessoryCount = findViewById(R.id.xlx_voice_tv_accessory_count);
        accessoryView = findViewById(R.id.xlx_voice_tv_accessory);
        accessoryLayout = findViewById(R.id.xlx_voice_layout_accessory);
        flyInView = findViewById(R.id.xlx_voice_tv_fly_in);
        flyingIconView = findViewById(R.id.xlx_voice_iv_flying_icon);
        LiveApi api = LiveApi.Holder.INSTANCE;
        // This call and the next are separate requests with the same body, so their callbacks may
        // answer in either order.
        api.service.getLiveAccessory(api.buildBody(Collections.singletonMap("logId", adDetail.logId)))
                .enqueue(new AccessoryCallback(this));
        api.service.getLiveAccessory(api.buildBody(Collections.singletonMap("logId", adDetail.logId)))
                .enqueue(new LiveVideoCallback(this));
    }

    public void showAccessory(LiveVideoAccessory accessory) {
        // addAll appends, so a second call adds the goods again; the shown name stays that of the
        // list's first entry, which later calls do not change.
        accessoryList.addAll(accessory.getAccessoryList());
        // With no goods, the text keeps whatever it showed before.
        if (!accessoryList.isEmpty()) {
            accessoryView.setText(accessoryList.get(0).getName());
        }
    }

    /** Moves the gift icon along its flight path as the bounce runs. */
    public PathAnimationListener flightPath() {
        Path path = new Path();
        // With no moveTo the curve starts at (0, 0), bends toward (100, 200) and ends at (0, 400):
        // it swings right and comes back to the starting x, 400 units lower.
        path.quadTo(100, 200, 0, 400);
        // forceClosed is false, so the curve is measured open, from start to end once.
        return new PathAnimationListener(this, new PathMeasure(path, false));
    }
}
