/*
 * Applies each live-data poll response to a LiveVideoView, setting its retry flag, binding data on
 * success and queuing the next poll either way.
 */
package com.meltara.speech.live;

import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoDataInfo;

import net.ApiCallback;
import net.ApiError;

import java.io.IOException;

public class LiveDataCallback extends ApiCallback<LiveVideoDataInfo> {
   private final LiveVideoView owner;

   public LiveDataCallback(LiveVideoView liveVideoView) {
      this.owner = liveVideoView;
   }

   @Override
   public void onError(ApiError error) {
      super.onError(error);
      // An IOException cause turns automatic playback reloads off; any other error turns them on.
      LiveVideoView.setRetryEnabled(owner, !(error.getCause() instanceof IOException));
      owner.scheduleMessagePoll();
   }

   @Override
   public void onSuccess(LiveVideoDataInfo dataInfo) {
      LiveVideoView.setRetryEnabled(owner, true);
      // Stored before scheduling, so the next poll uses the server's interval.
      owner.pollIntervalMs = dataInfo.getImPollMilliseconds();
      owner.bindLiveData(dataInfo);
      owner.scheduleMessagePoll();
   }
}
