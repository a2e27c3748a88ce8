/*
 * Shows a live room's goods in a vertical list. On create it asks the server for the room's
 * accessories, keyed by the ad's log id, and passes this activity to the callback. bindAccessory
 * puts a response's goods into the adapter and redraws them.
 */
package com.meltara.speech.voicereadsdk.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.adapter.RecyclerAdapter;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoAccessory;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import java.util.Collections;

import api.LiveApi;
import app.reward.MallListCallback;
import voice.base.BaseActivity;

/**
 * The live room's goods as a list.
 */
public class SpeechVoiceLiveMallListActivity extends BaseActivity {

    /**
     * Each row shows the item's name and price in the mall item layout.
     */
    public final RecyclerAdapter<LiveVideoAccessory.AccessoryDTO> adapter =
            new RecyclerAdapter<LiveVideoAccessory.AccessoryDTO>(R.layout.xlx_voice_item_mall) {
                @Override
                public void bindItem(ViewHolder helper, LiveVideoAccessory.AccessoryDTO item) {
                    helper.setText(R.id.xlx_voice_tv_name, item.getName());
                    helper.setText(R.id.xlx_voice_tv_price, item.getPrice());
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_live_mall_list);
        SingleAdDetailResult adDetail = getIntent().getParcelableExtra("data");
        RecyclerView list = findViewById(R.id.xlx_voice_rv_mall);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        LiveApi api = LiveApi.Holder.INSTANCE;
        // The ad from the data extra must be present, because its logId keys the request.
        api.service.getLiveAccessory(api.buildBody(Collections.singletonMap("logId", adDetail.logId)))
                .enqueue(new MallListCallback(this));
    }

    public void bindAccessory(LiveVideoAccessory accessory) {
        // The list is swapped in whole, not merged, so a second response replaces the first one;
        // notifyDataSetChanged then redraws every row.
        adapter.items = accessory.getAccessoryList();
        adapter.notifyDataSetChanged();
    }
}
