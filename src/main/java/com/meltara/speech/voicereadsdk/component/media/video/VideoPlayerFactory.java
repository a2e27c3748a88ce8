/*
 * Builds the video player that the pages use: an IVideoPlayer backed by Android's MediaPlayer,
 * drawing onto a TextureView. A page sets the URL, texture view, ratio layout and listener, then
 * calls prepare. MediaPlayer's callbacks then start playback (seeking first if a start position
 * was set), resize the layout to the video, and pass buffering, completion and errors to the
 * listener. The prepared flag guards the MediaPlayer calls that are only valid after preparation.
 */
package com.meltara.speech.voicereadsdk.component.media.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

import com.meltara.speech.voicereadsdk.ui.widget.AspectRatioFrameLayout;

public class VideoPlayerFactory {

    /**
     * Each call returns a new player that owns its own MediaPlayer, and the caller must release
     * it.
     */
    public static IVideoPlayer newVideoPlayer(Context context) {
        return new MediaVideoPlayer();
    }

    /**
     * Plays over MediaPlayer onto a TextureView.
     */
    private static class MediaVideoPlayer implements IVideoPlayer, TextureView.SurfaceTextureListener {
        private final MediaPlayer player = new MediaPlayer();
        private String url;
        private IVideoListener listener;
        private AspectRatioFrameLayout ratioLayout;
        /**
         * True from onPrepared until the next end or prepare. getCurrentPosition and pause touch
         * the MediaPlayer only while it is set.
         */
        private boolean prepared;
        /**
         * Milliseconds to seek to once the video is prepared; 0 means start from the beginning.
         * restart clears it.
         */
        private int seekPosition;

        MediaVideoPlayer() {
            player.setOnPreparedListener(mp -> {
                prepared = true;
                // A position of 0 skips the seek, so playback starts at the beginning with no
                // extra call.
                if (seekPosition > 0) {
                    mp.seekTo(seekPosition);
                }
                mp.start();
                if (listener != null) {
                    listener.playReady();
                }
            });
            player.setOnVideoSizeChangedListener((mp, width, height) -> {
                // A zero height is skipped so there is no division by zero. For example, 1280 by
                // 720 gives a ratio of about 1.78.
                if (ratioLayout != null && height > 0) {
                    ratioLayout.setAspectRatio((float) width / height);
                }
            });
            player.setOnInfoListener((mp, what, extra) -> {
                if (listener != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    listener.onPlayBuffering();
                } else if (listener != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    listener.playReady();
                }
                // Returning false reports the info event as not handled; the buffering events only
                // notify the listener.
                return false;
            });
            player.setOnCompletionListener(mp -> end(0));
            player.setOnErrorListener((mp, what, extra) -> {
                end(what);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener, and playEnd fires once.
                return true;
            });
        }

        private void end(int code) {
            // With prepared cleared, position reads return 0 and pause returns false until the
            // next prepare.
            prepared = false;
            if (listener != null) {
                listener.playEnd(code);
            }
        }

        @Override
        public void setVideoUrl(String url) {
            this.url = url;
        }

        @Override
        public void setVideoTextureView(TextureView textureView) {
            textureView.setSurfaceTextureListener(this);
            // When the surface already exists, the listener callback does not fire for it, so the
            // surface is attached here instead.
            if (textureView.isAvailable()) {
                player.setSurface(new Surface(textureView.getSurfaceTexture()));
            }
        }

        @Override
        public void attachRatioFrameLayout(AspectRatioFrameLayout layout) {
            ratioLayout = layout;
        }

        @Override
        public void setAudioListener(IVideoListener listener) {
            this.listener = listener;
        }

        @Override
        public void prepare() {
            // With no URL set, nothing is loaded and the listener receives no callbacks.
            if (url == null) {
                return;
            }
            prepared = false;
            try {
                // reset returns the MediaPlayer to its idle state, so setDataSource is allowed
                // even after an earlier playback or error.
                player.reset();
                player.setDataSource(url);
                player.prepareAsync();
            } catch (Exception e) {
                // A failure to set the source is reported as code -1 during this call.
                // AudioPlayer, by contrast, posts its failure to the main looper.
                end(-1);
            }
        }

        @Override
        public void restart() {
            // Clearing the position makes the reload start at 0 rather than at a position set
            // earlier.
            seekPosition = 0;
            prepare();
        }

        @Override
        public void seekToDefaultPosition(int positionMillis) {
            seekPosition = positionMillis;
        }

        @Override
        public long getCurrentPosition() {
            return prepared ? player.getCurrentPosition() : 0;
        }

        @Override
        public boolean pause() {
            if (prepared && player.isPlaying()) {
                player.pause();
                return true;
            }
            return false;
        }

        @Override
        public void release() {
            player.release();
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            player.setSurface(new Surface(surface));
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    }
}
