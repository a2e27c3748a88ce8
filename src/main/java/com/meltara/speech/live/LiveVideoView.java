/*
 * Drives an abstract full-screen live-stream ad page whose subclass supplies the layout and page
 * type. After construction, setAdData must supply the ad before startCountDown runs, because
 * loading, polling and reward claims all read adDetail. startCountDown shows cached over-page data
 * or fetches it, and showOverPage then binds the header and tags, hands the display tick to the
 * DebouncingHandler and sends the first live-data request. LiveDataCallback feeds each batch into
 * commentQueue and reposts requestMessages on mainHandler, so polling runs as a loop.
 * displayPendingMessage moves queued messages into the list and refreshes the reward countdown,
 * while playVideo's listener handles buffering, automatic reloads and the play-error dialog.
 * cancelPending stops the loop.
 */
package com.meltara.speech.live;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.adapter.RecyclerAdapter;
import com.meltara.speech.dialog.CommonWordsPopup;
import com.meltara.speech.dialog.ErrorDialog;
import com.meltara.speech.helper.InputPanel;
import com.meltara.speech.input.KeyboardUtils;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.AdSlot;
import com.meltara.speech.voicereadsdk.bean.HttpResponse;
import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoDataInfo;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.component.media.video.IVideoListener;
import com.meltara.speech.voicereadsdk.component.media.video.IVideoPlayer;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceManager;
import com.meltara.speech.voicereadsdk.ui.widget.AspectRatioFrameLayout;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceLoveLayout;

import net.ApiError;
import net.ApiNoopCallback;
import net.ApiResultCallback;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import livevideo.BufferingTimeoutTask;
import livevideo.RewardClaimTask;
import livevideo.SlideAnimationListener;

import voice.service.OverPageLoader;

import api.EventTracker;
import api.LiveApi;

import net.ApiCall;

import app.reward.VideoActivity;

import voice.support.AdCloseHelper;
import voice.support.AdTracker;
import voice.support.DebouncingHandler;
import voice.support.EditTextFocusListener;
import voice.support.ImageLoader;
import voice.support.ThrottledClickListener;
import voice.support.ToastUtil;

public abstract class LiveVideoView extends FrameLayout {
   /**
    * Activity that supplies startTime, the rewardGranted flag shared with the countdown logic, and
    * the system services used here.
    */
   public VideoActivity hostContext;

   public View rootLayout;
   public TextureView playerView;
   public View closeButton;
   public ImageView liveIcon;
   public TextView liveNameView;
   public TextView watchCountView;
   public TextView countDownView;
   public View dividerLine;
   public RecyclerView commentList;
   public ViewGroup adInfoLayout;
   public TextView sendHintView;
   public TextView sendButton;
   public XlxVoiceLoveLayout loveLayout;
   public TextView loveNumberView;
   public ViewGroup tagLayout;
   public View bufferingLayout;
   public AspectRatioFrameLayout ratioFrameLayout;

   /**
    * Most recent slide-in animation; slideView checks it so that a new slide does not start while
    * one is running.
    */
   public AnimatorSet slideAnimatorSet;

   /**
    * Set by cancelPending and cleared by startCountDown; while it is true, requestMessages and
    * showOverPage send no live-data request.
    */
   public boolean destroyed = false;
   public IVideoPlayer videoPlayer;
   public Runnable pollRunnable;
   public CommentAdapter commentAdapter;
   /**
    * Messages received from polling but not yet shown; bindLiveData fills it and
    * displayPendingMessage drains it one message per tick.
    */
   public Queue<LiveVideoDataInfo.ImListDTO> commentQueue = new LinkedList<>();

   /**
    * Threshold in whole seconds; updateCountDown claims the reward once the computed position is
    * greater than this.
    */
   public long rewardDuration;
   public SingleAdDetailResult adDetail;
   public OverPageResult overPageResult;
   public boolean isInputMode = false;
   public View commentLayout;
   public TextView commonWordsButton;
   public View sendMsgLayout;
   public EditText sendMsgEdit;
   public ViewGroup emojiContainer;
   public InputPanel inputPanel;
   /**
    * Sent with every live-data request and replaced by the first id of each non-empty batch.
    */
   public String maxMsgId = "0";
   /**
    * Counts root taps that played a love animation; the value is passed to onLoveCountChanged.
    */
   public int loveClickCount = 0;
   /**
    * Polls, reloads, the buffering timeout, hide tasks and the close-button reveal are all posted
    * here, so they run on the main thread.
    */
   public Handler mainHandler = new Handler(Looper.getMainLooper());
   public Runnable reloadRunnable;
   /**
    * Gates automatic player reloads in playEnd; LiveDataCallback writes it through
    * setRetryEnabled.
    */
   public boolean retryEnabled = true;
   /**
    * Pending task posted when buffering starts; playReady and playEnd remove it so it cannot fire
    * after buffering has finished.
    */
   public Runnable bufferingTimeout;
   public Runnable hideRunnable;
   /**
    * Delay between live-data polls in milliseconds; it stays 1000 until an over-page or live-data
    * response supplies a server value.
    */
   public int pollIntervalMs = 1000;
   public ApiCall<HttpResponse<LiveVideoDataInfo>> liveRequest;
   /**
    * Automatic reloads since the last manual retry; it is not reset by successful playback, only
    * by the dialog's retry button.
    */
   public int retryCount;
   /**
    * Position last passed to playVideo; reloadPlayer restarts playback there.
    */
   public int seekPosition = 0;
   public DebouncingHandler scheduler;
   public ErrorDialog playErrorDialog;
   /**
    * elapsedRealtime of the last tick that passed the pacing check; it drives the 700 ms spacing
    * in displayPendingMessage.
    */
   public long lastMessageTime;
   /**
    * Milliseconds copied from hostContext.startTime; their whole seconds are added to the player
    * position to get watched seconds.
    */
   public long videoStartTime = 0L;

   /**
    * Inflated by the constructor before subclass fields are initialised, so it should return a
    * constant, and the layout must hold the views that bindViews and bindListeners use directly.
    */
   public abstract int getLayoutId();

   /**
    * Reported as page_type in the landing_page_view event. It is called from the constructor, so
    * subclass fields are not yet set.
    */
   public abstract String getPageType();

   public LiveVideoView(@NonNull VideoActivity context, @Nullable AttributeSet attrs, IVideoPlayer player, DebouncingHandler scheduler) {
      this(context, attrs, 0, player, scheduler);
   }


   public LiveVideoView(@NonNull VideoActivity context, IVideoPlayer player, DebouncingHandler scheduler) {
      this(context, null, player, scheduler);
   }

   /**
    * bindViews must run first, because initInputPanel and bindListeners dereference the views it
    * finds. The adapter is attached only after the listeners are bound, and the landing_page_view
    * event fires once for each constructed view.
    */
   public LiveVideoView(@NonNull VideoActivity context, @Nullable AttributeSet attrs, int defStyleAttr, IVideoPlayer player, DebouncingHandler scheduler) {
      super(context, attrs, defStyleAttr);
      this.hostContext = context;
      this.videoPlayer = player;
      this.scheduler = scheduler;
      LayoutInflater.from(context).inflate(getLayoutId(), this, true);
      setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

      bindViews();
      initInputPanel();
      bindListeners();

      commentAdapter = new CommentAdapter();
      commentList.setAdapter(commentAdapter);

      if (adDetail != null) {
         AdTracker.recordAdPage(String.valueOf(adDetail.advertType), String.valueOf(adDetail.taskType), "ad_page");
      }

      Map<String, Object> args = new HashMap<>();
      args.put("type", "11");
      args.put("landing_type", 0);
      args.put("page_type", getPageType());
      EventTracker.track("landing_page_view", args);
   }

   /**
    * Looks up every view by id and wires the two emoji buttons. The send-area button also makes
    * the send bar visible before opening the panel; the other button only opens the panel.
    */
   public void bindViews() {
      playerView = findViewById(R.id.xlx_voice_player_view);
      ratioFrameLayout = findViewById(R.id.xlx_voice_ratio_frame);
      commentList = findViewById(R.id.xlx_voice_rv_comment);
      liveIcon = findViewById(R.id.xlx_voice_iv_live_icon);
      liveNameView = findViewById(R.id.xlx_voice_tv_live_name);
      watchCountView = findViewById(R.id.xlx_voice_tv_watch_count);
      rootLayout = findViewById(R.id.root_layout);
      commentLayout = findViewById(R.id.xlx_voice_layout_comment);
      commonWordsButton = findViewById(R.id.xlx_voice_tv_common_words);
      sendMsgLayout = findViewById(R.id.xlx_voice_layout_send_msg);
      sendMsgEdit = findViewById(R.id.xlx_voice_edt_send_msg);
      sendButton = findViewById(R.id.xlx_voice_tv_send);
      adInfoLayout = findViewById(R.id.xlx_voice_layout_ad_info);
      sendHintView = findViewById(R.id.xlx_voice_tv_send_msg_hint);
      loveLayout = findViewById(R.id.xlx_voice_love_view);
      loveNumberView = findViewById(R.id.xlx_voice_tv_love_number);
      countDownView = findViewById(R.id.xlx_voice_tv_count_down);
      dividerLine = findViewById(R.id.xlx_voice_divider_line);
      closeButton = findViewById(R.id.xlx_voice_iv_close);
      tagLayout = findViewById(R.id.xlx_voice_layout_tag);
      bufferingLayout = findViewById(R.id.xlx_voice_layout_buffing);
      emojiContainer = findViewById(R.id.xlx_voice_layout_emoji_container);
      View sendEmojiBtn = findViewById(R.id.xlx_voice_iv_send_emoji);
      sendEmojiBtn.setOnClickListener(new ThrottledClickListener() {
         @Override
         public void onSafeClick(View view) {
            sendMsgLayout.setVisibility(View.VISIBLE);
            inputPanel.showPanel();
         }
      });
      findViewById(R.id.xlx_voice_iv_emoji).setOnClickListener(new ThrottledClickListener() {
         @Override
         public void onSafeClick(View view) {
            inputPanel.showPanel();
         }
      });
   }

   /**
    * Builds the emoji InputPanel inside emojiContainer and gives it the message field and
    * placeholder. It then routes touches on the field to an EditTextFocusListener built on the
    * panel.
    */
   public void initInputPanel() {
      InputPanel panel = new InputPanel(hostContext).attachTo(emojiContainer);
      panel.editText = sendMsgEdit;
      panel.editText.setOnTouchListener(new EditTextFocusListener(panel));
      panel.placeholderView = findViewById(R.id.xlx_voice_placeholder);
      inputPanel = panel;
   }

   public void bindListeners() {
      sendHintView.setOnClickListener(new ThrottledClickListener() {
         @Override
         public void onSafeClick(View view) {
            KeyboardUtils.showKeyboard(hostContext, sendMsgEdit);
            EventTracker.track("live_comment_click");
         }
      });
      rootLayout.setOnClickListener(v -> onRootClick(v));
      sendMsgEdit.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // The send button's background follows whether the field is empty. This runs on every
            // change, including the clear done by submitComment, which restores the normal
            // background.
            if (TextUtils.isEmpty(charSequence)) {
               sendButton.setBackgroundResource(R.drawable.xlx_voice_live_video_send_normal_bg);
            } else {
               sendButton.setBackgroundResource(R.drawable.xlx_voice_live_video_send_bg);
            }
         }

         @Override
         public void afterTextChanged(Editable editable) {
         }
      });
      sendButton.setOnClickListener(new ThrottledClickListener() {
         @Override
         public void onSafeClick(View view) {
            submitComment();
         }
      });
      // The keyboard's send action submits the same way as the send button and consumes the event;
      // other actions fall through to default handling.
      sendMsgEdit.setOnEditorActionListener((v, actionId, event) -> {
         if (actionId == EditorInfo.IME_ACTION_SEND) {
            submitComment();
            return true;
         }
         return false;
      });
      commonWordsButton.setOnClickListener(new ThrottledClickListener() {
         @Override
         public void onSafeClick(View view) {
            EventTracker.track("live_phrases_click");
            // With over-page data cached, the popup lists its common words, and a chosen word is
            // sent at once through sendMessage. Without that data, a tap only starts loadOverPage,
            // and a later tap can show the popup.
            if (overPageResult != null) {
               CommonWordsPopup popup = new CommonWordsPopup(hostContext);
               popup.onWordSelected = content -> sendMessage(content);
               List<String> commonWords = overPageResult.getCommonWords();
               CommonWordsPopup.WordsAdapter wordsAdapter = popup.adapter;
               // A null word list empties the adapter's existing list instead of replacing it.
               if (commonWords == null) {
                  wordsAdapter.words.clear();
               } else {
                  wordsAdapter.words = commonWords;
               }
               wordsAdapter.notifyDataSetChanged();
               popup.showAtLocation(LiveVideoView.this, Gravity.BOTTOM, 0, 0);
            } else {
               loadOverPage();
            }
         }
      });
      // Keyboard height changes update isInputMode and the send bar's visibility.
      KeyboardUtils.addKeyboardListener(hostContext, height -> updateKeyboardState(height));
      closeButton.setOnClickListener(new ThrottledClickListener() {
         @Override
         public void onSafeClick(View view) {
            EventTracker.track("live_quit_click");
            AdCloseHelper.Holder.INSTANCE.exit();
         }
      });
   }

   /**
    * Show on error
    */
   public final void showLoadError() {
      // A new dialog is built on every call. Confirm starts loadOverPage again and then dismisses;
      // cancel dismisses and exits the page.
      ErrorDialog dialog = new ErrorDialog(hostContext);
      TextView titleView = dialog.titleView;
      if (titleView != null) {
         titleView.setText("加载失败");
      }
      TextView messageView = dialog.messageView;
      if (messageView != null) {
         messageView.setText("直播间数据加载失败，请检查网络连接状态");
      }
      TextView cancelView = dialog.cancelView;
      if (cancelView != null) {
         cancelView.setText("退出");
      }
      dialog.onCancelListener = clicked -> exitPage(dialog, clicked);
      TextView confirmView = dialog.confirmView;
      if (confirmView != null) {
         confirmView.setText("重新加载");
      }
      dialog.onConfirmListener = clicked -> reloadOverPage(dialog, clicked);
      dialog.show();
   }

   /**
    * Dismisses the given dialog, then leaves the page through the shared AdCloseHelper instance.
    */
   public static void exitPage(ErrorDialog dialog, ErrorDialog clicked) {
      dialog.dismiss();
      AdCloseHelper.Holder.INSTANCE.exit();
   }

   /**
    * A tap is consumed by the first matching state. An open keyboard is hidden; otherwise an open
    * emoji panel closes together with the send bar; otherwise a love animation plays. So love
    * never triggers while the user is typing or picking emoji.
    */
   private void onRootClick(View view) {
      if (isInputMode) {
         hideKeyboard();
      } else if (inputPanel.emojiPanel.isShown()) {
         inputPanel.setPanelVisible(false);
         sendMsgLayout.setVisibility(View.GONE);
      } else if (loveLayout != null) {
         loveLayout.showLove();
         // The counter rises even when loveNumberView is absent; only the notification is skipped.
         int count = ++loveClickCount;
         if (loveNumberView != null) {
            onLoveCountChanged(count);
         }
      }
   }

   /**
    * Hook for subclasses that show the love count; it is called only when loveNumberView exists.
    */
   public void onLoveCountChanged(int count) {
   }

   /**
    * Reattaches the texture and ratio views, restarts the player, seeks to the position and
    * replaces the listener. Both the first start and every reload go through here, so
    * bufferingTimeout and retryCount carry over between attempts.
    */
   public void playVideo(int position) {
      seekPosition = position;
      videoPlayer.setVideoTextureView(playerView);
      videoPlayer.attachRatioFrameLayout(ratioFrameLayout);
      videoPlayer.restart();
      videoPlayer.seekToDefaultPosition(position);

      videoPlayer.setAudioListener(new IVideoListener() {
         @Override
         public void onPlayBuffering() {
            // Each buffering event restarts the 800 ms timer. BufferingTimeoutTask therefore runs
            // only when no further buffering, ready or end event arrives within 800 ms.
            if (bufferingTimeout != null) {
               mainHandler.removeCallbacks(bufferingTimeout);
            }
            bufferingTimeout = new BufferingTimeoutTask(LiveVideoView.this);
            mainHandler.postDelayed(bufferingTimeout, 800L);
         }

         @Override
         public void playEnd(int warnCode) {
            // The close controls are revealed whenever playback ends, whatever the code.
            LiveVideoView.this.showControls();
            if (bufferingTimeout != null) {
               mainHandler.removeCallbacks(bufferingTimeout);
               bufferingTimeout = null;
            }
            bufferingLayout.setVisibility(View.GONE);
            // end codes 2001 and 2002 are never retried automatically
            if (retryEnabled && warnCode != 2002
                  && warnCode != 2001 && (playErrorDialog == null
                  || !playErrorDialog.isShowing()) && retryCount < 3) {
               // Auto-reload needs retries enabled, no visible play-error dialog and fewer than 3
               // earlier attempts. With retryCount at 0, 1 and 2, the reloads come after 100, 200
               // and 300 ms, and a fourth end shows the dialog instead.
               scheduleReload();
            } else {
               showPlayError();
            }
         }

         @Override
         public void playReady() {
            if (bufferingTimeout != null) {
               mainHandler.removeCallbacks(bufferingTimeout);
               bufferingTimeout = null;
            }
            bufferingLayout.setVisibility(View.GONE);
         }
      });
   }

   /**
    * Increments first, so the delay is retryCount times 100 ms: the first reload waits 100 ms, the
    * second 200 ms. Any pending reload is removed, so only one is ever queued.
    */
   public void scheduleReload() {
      retryCount++;
      if (reloadRunnable != null) {
         mainHandler.removeCallbacks(reloadRunnable);
      }
      reloadRunnable = () -> reloadPlayer();
      mainHandler.postDelayed(reloadRunnable, retryCount * 100L);
   }

   public final void showControls() {
      dividerLine.setVisibility(View.VISIBLE);
      closeButton.setVisibility(View.VISIBLE);
   }

   /**
    * Hands pollTick to the shared DebouncingHandler; that scheduler decides when and how often it
    * runs.
    */
   public final void onPageShown() {
      scheduler.postDebounced(() -> pollTick());
   }

   private void pollTick() {
      displayPendingMessage();
   }

   /**
    * Asks for messages newer than maxMsgId for the current ad. The call is kept in liveRequest so
    * cancelPending can cancel it, and its callback posts the next call, which closes the polling
    * loop.
    */
   public final void requestMessages() {
      if (!destroyed) {
         LiveApi api = LiveApi.Holder.INSTANCE;
         Map<String, Object> args = new HashMap<>();
         args.put("adId", adDetail.adId);
         args.put("maxMsgId", maxMsgId);
         liveRequest = api.service.getLiveData(api.buildBody(args));
         liveRequest.enqueue(new LiveDataCallback(this));
      }
   }

   /**
    * Each call posts a new delayed requestMessages and records it so cancelPending can remove it;
    * the delay is read from pollIntervalMs at call time.
    */
   public final void scheduleMessagePoll() {
      pollRunnable = this::requestMessages;
      mainHandler.postDelayed(pollRunnable, pollIntervalMs);
   }

   /**
    * Success is ignored and a failure shows its message as a toast. The panel, send bar and
    * keyboard close at once, without waiting for the response.
    */
   public final void sendMessage(String content) {
      LiveApi.Holder.INSTANCE.sendComment(adDetail.adId, content, getNickname()).enqueue(new ApiNoopCallback<Object>() {
         @Override
         public void onError(ApiError error) {
            super.onError(error);
            ToastUtil.showToast(error.message);
         }
      });
      inputPanel.setPanelVisible(false);
      sendMsgLayout.setVisibility(View.GONE);
      hideKeyboard();
   }

   /**
    * Empty input is ignored. The text is tracked, sent and then cleared.
    */
   public final void submitComment() {
      String content = sendMsgEdit.getText()
            .toString();
      if (TextUtils.isEmpty(content)) {
         return;
      }
      Map<String, Object> args = Collections.singletonMap("content", content);
      EventTracker.track("live_published_click", args);
      sendMessage(sendMsgEdit.getText()
            .toString());
      sendMsgEdit.setText("");
   }

   /**
    * When the keyboard closes, the send bar stays visible if the emoji panel is showing, so
    * switching from keyboard to emoji keeps it on screen. INVISIBLE keeps its layout space.
    */
   private void updateKeyboardState(int keyboardHeight) {
      isInputMode = keyboardHeight > 0;
      if (isInputMode) {
         sendMsgLayout.setVisibility(View.VISIBLE);
      } else if (!inputPanel.emojiPanel.isShown()) {
         sendMsgLayout.setVisibility(View.INVISIBLE);
      }
   }

   /**
    * Uses the edit field's window token; isInputMode changes later, when the keyboard listener
    * reports the new height.
    */
   public final void hideKeyboard() {
      InputMethodManager inputManager =
            (InputMethodManager) hostContext.getSystemService(Context.INPUT_METHOD_SERVICE);
      if (inputManager != null) {
         inputManager.hideSoftInputFromWindow(sendMsgEdit.getWindowToken(), 0);
      }
   }

   /**
    * Clears destroyed so polling can run again, records the reward threshold, shows the first
    * countdown and starts the buffering spinner. It then shows cached over-page data or fetches
    * it.
    */
   public void startCountDown(int rewardDuration) {
      this.destroyed = false;
      this.rewardDuration = rewardDuration;

      this.videoStartTime = hostContext.startTime;
      // Watched seconds are the whole seconds of startTime plus the whole seconds of player
      // position. For example, 5000 ms and 12500 ms give 5 + 12 = 17.
      updateCountDown(videoStartTime / 1000 + (videoPlayer.getCurrentPosition() / 1000));

      RotateAnimation rotateAnimation =
            new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                  0.5f);
      rotateAnimation.setDuration(600);
      rotateAnimation.setInterpolator(new LinearInterpolator());
      rotateAnimation.setRepeatCount(Animation.INFINITE);
      View loadingView = findViewById(R.id.xlx_voice_iv_buffering);
      loadingView.startAnimation(rotateAnimation);

      if (overPageResult != null) {
         showOverPage(overPageResult);
      } else {
         loadOverPage();
      }
   }

   public void bindLiveData(LiveVideoDataInfo dataInfo) {
      // 展示用户人数
      watchCountView.setText(String.format("%d人观看", dataInfo.getNumMap().getUserNum()));
      List<LiveVideoDataInfo.ImListDTO> imList = dataInfo.getImList();
      if (imList != null && !imList.isEmpty()) {
         // The first element's id becomes the next maxMsgId. The list is then reversed in place,
         // so the element listed first is queued last. A null or empty list leaves maxMsgId and
         // the queue unchanged.
         maxMsgId = imList.get(0)
               .getMsgId();
         Collections.reverse(imList);
         commentQueue.addAll(imList);
      }
   }

   /**
    * Tags are rebuilt on each call: the old tag views are removed, then one inflated view per tag
    * is added in list order.
    */
   public void bindOverPageData(OverPageResult overPageResult) {
      ImageLoader.getInstance().loadImage(hostContext, overPageResult.getSponsorLogo(), liveIcon);
      liveNameView.setText(overPageResult.getAdName());
      sendHintView.setText(overPageResult.getChetTip());
      List<OverPageResult.AdTagDTO> adTags = overPageResult.getAdTags();
      tagLayout.removeAllViews();
      for (OverPageResult.AdTagDTO adTag : adTags) {
         View tagView =
               LayoutInflater.from(hostContext).inflate(R.layout.xlx_voice_layout_live_video_tag,
                     tagLayout, false);
         ImageLoader.getInstance().loadImage(hostContext, adTag.getIcon(), (ImageView) tagView.findViewById(R.id.xlx_voice_iv_tag_icon));
         ((TextView) tagView.findViewById(R.id.xlx_voice_tv_tag)).setText(adTag.getText());
         tagLayout.addView(tagView);
      }
   }

   public void showOverPage(OverPageResult overPageResult) {
      bindOverPageData(overPageResult);

      onPageShown();
      // Same request as requestMessages, sent directly so the first batch arrives without waiting
      // a poll interval.
      if (!destroyed) {
         LiveApi api = LiveApi.Holder.INSTANCE;
         Map<String, Object> args = new HashMap<>();
         args.put("adId", adDetail.adId);
         args.put("maxMsgId", maxMsgId);
         liveRequest = api.service.getLiveData(api.buildBody(args));
         liveRequest.enqueue(new LiveDataCallback(this));
      }

      // For any value other than 1, showControls is posted after closeShowTime seconds; for
      // example, 5 becomes 5000 ms.
      if (overPageResult.getShowClose() != 1) {
         mainHandler.postDelayed(this::showControls, overPageResult.getCloseShowTime() * 1000L);
      }

      // Emoji arrive as one space-separated string, and each token becomes one entry; two adjacent
      // spaces yield an empty entry.
      inputPanel.setEmojiList(Arrays.asList(overPageResult.getEmojiList()
            .split(" ")));
   }

   /**
    * Returns the AdSlot nickname, or an empty string when no slot is set.
    */
   public String getNickname() {
      AdSlot adSlot = SpeechVoiceManager.getVoiceManager()
            .getAdSlot();
      if (adSlot != null) {
         return adSlot.getNickname();
      }
      return "";
   }

   /**
    * If a slide is running or the view is already fully opaque, only the hide timer restarts.
    * Otherwise the view turns opaque and slides in over 800 ms, from the left when slideRun is
    * true and from the right when it is false. SlideAnimationListener receives the same arguments.
    */
   public void slideView(View targetView, boolean slideRun) {
      if (isAnimating(slideAnimatorSet) || targetView.getAlpha() == 1) {
         hideViewDelayed(targetView, slideRun);
         return;
      }

      targetView.setAlpha(1);

      slideAnimatorSet = new AnimatorSet();
      ObjectAnimator xAnim =
            ObjectAnimator.ofFloat(targetView, "translationX", (slideRun ? -1 : 1) * targetView.getWidth(), 0);
      xAnim.setDuration(800);

      slideAnimatorSet.playSequentially(xAnim);
      slideAnimatorSet.addListener(new SlideAnimationListener(this, targetView, slideRun));
      slideAnimatorSet.start();
   }

   /**
    * Slides in from the left over 800 ms, holds for 3000 ms, then fades over 200 ms, about 4 s in
    * total. The set is returned so the caller can cancel it.
    */
   public AnimatorSet startSlideInFadeOut(View view) {
      view.setAlpha(1.0F);
      AnimatorSet animatorSet = new AnimatorSet();
      ObjectAnimator xAnim =
            ObjectAnimator.ofFloat(view, "translationX", view.getWidth() * -1.0F, 0.0F);
      xAnim.setDuration(800L);
      ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1.0F, 0.0F);
      alpha.setDuration(200L);
      alpha.setStartDelay(3000L);
      animatorSet.playSequentially(xAnim, alpha);
      animatorSet.start();
      return animatorSet;
   }

   /**
    * Restarting the 3000 ms timer on each call means the view hides 3 s after the last call, not
    * after the first.
    */
   public final void hideViewDelayed(View targetView, boolean hideAlpha) {
      if (hideRunnable != null) {
         mainHandler.removeCallbacks(hideRunnable);
      }
      hideRunnable = () -> hideView(hideAlpha, targetView);
      mainHandler.postDelayed(hideRunnable, 3000L);
   }

   /**
    * With hideAlpha true the view only fades over 200 ms; with false it fades and slides right by
    * its own width over 400 ms.
    */
   private void hideView(boolean hideAlpha, View view) {
      // Cleared first so that cancelPending does not try to remove a task that has already run.
      hideRunnable = null;

      if (hideAlpha) {
         view.animate()
               .alpha(0)
               .setDuration(200)
               .start();
      } else {
         AnimatorSet animatorSet = new AnimatorSet();
         ObjectAnimator alpha =
               ObjectAnimator.ofFloat(view, "alpha", 1, 0);
         ObjectAnimator slideOut = ObjectAnimator.ofFloat(view, "translationX", 0, view.getWidth());
         animatorSet.setDuration(400);
         animatorSet.playTogether(alpha, slideOut);
         animatorSet.start();
      }
   }

   /**
    * isStarted also covers an animator's start-delay phase, before isRunning becomes true.
    */
   public boolean isAnimating(Animator animator) {
      return animator != null && (animator.isRunning() || animator.isStarted());
   }

   /**
    * Animates only when adDetail exists and its downloadAction is "1". The view pulses from 1 to
    * scale and back, 500 ms each way, around its centre, forever.
    */
   public void scaleView(View view, float scale) {
      if (adDetail == null || !adDetail.downloadAction.equals("1")) {
         return;
      }

      ScaleAnimation sa =
            new ScaleAnimation(1.0f, scale, 1.0f, scale, Animation.RELATIVE_TO_SELF, 0.5f,
                  Animation.RELATIVE_TO_SELF, 0.5f);
      sa.setDuration(500);
      sa.setRepeatMode(Animation.REVERSE);
      sa.setRepeatCount(Animation.INFINITE);

      view.startAnimation(sa);
   }

   /**
    * A position above rewardDuration claims the reward only while rewardGranted is false. The flag
    * is set before the claim returns, so a second call cannot claim again. Otherwise the remaining
    * seconds are shown; for example, 30 − 17 gives 13.
    */
   public void updateCountDown(long videoPositionSeconds) {
      if (videoPositionSeconds > rewardDuration) {
         if (!hostContext.rewardGranted) {
            LiveApi api = LiveApi.Holder.INSTANCE;
            api.service.claimReward(api.buildBody(Collections.singletonMap("logId", adDetail.logId)))
                  .enqueue(new RewardClaimTask(this));
         }
         countDownView.setText("已获得奖励");
         hostContext.rewardGranted = true;
         dividerLine.setVisibility(View.VISIBLE);
         closeButton.setVisibility(View.VISIBLE);
      } else {
         long remaining = rewardDuration - videoPositionSeconds;
         countDownView.setText(String.format("%ss后领奖", remaining));
      }
   }

   /**
    * A tick moves at most one message into the list and scrolls to it. lastMessageTime is
    * refreshed even when the queue was empty, so after a quiet spell a new message can wait up to
    * 700 ms. The countdown is refreshed until the reward is granted.
    */
   public void displayPendingMessage() {
      boolean fastQueue = commentQueue.size() > 3;
      boolean timeExpired = SystemClock.elapsedRealtime() - lastMessageTime > 700;
      // a crowded queue is drained on every tick, otherwise at most one message per 700 ms
      if (fastQueue || timeExpired) {
         LiveVideoDataInfo.ImListDTO itemWrapper = commentQueue.poll();
         if (itemWrapper != null) {
            commentAdapter.items.add(itemWrapper);
            commentAdapter.notifyItemInserted(commentAdapter.items.size() - 1);
            commentList.scrollToPosition(commentAdapter.items.size() - 1);
         }
         lastMessageTime = SystemClock.elapsedRealtime();
      }
      if (!hostContext.rewardGranted) {
         long currentPosition = videoPlayer.getCurrentPosition();
         long position = videoStartTime / 1000 + (currentPosition / 1000);
         updateCountDown(position);
      }
   }

   /**
    * Starts a new load before dismissing; a second failure opens a new error dialog.
    */
   private void reloadOverPage(ErrorDialog dialog, ErrorDialog clicked) {
      loadOverPage();
      dialog.dismiss();
   }

   /**
    * Replays from seekPosition, which is the position the last playVideo call received, not where
    * playback stopped.
    */
   private void reloadPlayer() {
      playVideo(seekPosition);
   }

   /**
    * Fetches over-page data by the ad's logId. Success caches it, adopts its poll interval and
    * shows it; failure shows a toast and the load-error dialog.
    */
   public final void loadOverPage() {
      OverPageLoader overPageLoader = new OverPageLoader();
      overPageLoader.load(adDetail.logId,
            new ApiResultCallback<OverPageResult>() {
               @Override
               public void onError(ApiError error) {
                  ToastUtil.showToastUnlessHidden(error.message, false);
                  showLoadError();
               }

               @Override
               public void onSuccess(OverPageResult data) {
                  overPageResult = data;
                  pollIntervalMs = overPageResult.getImPollMilliseconds();
                  showOverPage(overPageResult);
               }
            });
   }

   /**
    * Setting destroyed makes every later requestMessages return early, so a response that still
    * arrives ends the loop after one more post. Only the poll, the request, the reload and the
    * hide task are removed here.
    */
   public void cancelPending() {
      destroyed = true;
      if (pollRunnable != null) {
         mainHandler.removeCallbacks(pollRunnable);
         pollRunnable = null;
      }
      if (liveRequest != null) {
         liveRequest.cancel();
         liveRequest = null;
      }
      if (reloadRunnable != null) {
         mainHandler.removeCallbacks(reloadRunnable);
      }
      if (hideRunnable != null) {
         mainHandler.removeCallbacks(hideRunnable);
      }
   }

   /**
    * Must run before startCountDown, loadOverPage or any message request, because all of them read
    * adDetail fields.
    */
   public void setAdData(SingleAdDetailResult detailResult, OverPageResult overPageResult) {
      this.adDetail = detailResult;
      this.overPageResult = overPageResult;
   }

   /**
    * Static setter used by LiveDataCallback; it returns the value it stored.
    */
   public static boolean setRetryEnabled(LiveVideoView liveVideoView, boolean enabled) {
      liveVideoView.retryEnabled = enabled;
      return enabled;
   }

   /**
    * One dialog is reused across failures, and its texts and listeners are reset on each call.
    * playEnd checks whether it is showing, so no automatic reload starts while it is up.
    */
   public final void showPlayError() {
      ErrorDialog dialog = playErrorDialog;
      if (dialog == null) {
         dialog = new ErrorDialog(hostContext);
      }
      playErrorDialog = dialog;
      TextView titleView = dialog.titleView;
      if (titleView != null) {
         titleView.setText("播放失败");
      }
      TextView messageView = playErrorDialog.messageView;
      if (messageView != null) {
         messageView.setText("直播加载失败，请检查网络连接状态");
      }
      TextView cancelView = playErrorDialog.cancelView;
      if (cancelView != null) {
         cancelView.setText("退出");
      }
      TextView confirmView = playErrorDialog.confirmView;
      if (confirmView != null) {
         confirmView.setText("重试");
      }
      playErrorDialog.onCancelListener = clicked -> exitOnError(clicked);
      playErrorDialog.onConfirmListener = clicked -> retryPlayback(clicked);
      playErrorDialog.show();
   }

   /**
    * Resetting retryCount gives a fresh run of three automatic reloads, the first after 100 ms.
    */
   private void retryPlayback(ErrorDialog dialog) {
      dialog.dismiss();
      retryCount = 0;
      scheduleReload();
   }

   private void exitOnError(ErrorDialog dialog) {
      dialog.dismiss();
      EventTracker.track("live_quit_click");
      AdCloseHelper.Holder.INSTANCE.exit();
   }

   /**
    * Renders each message as a styled nickname prefix followed by the message text.
    */
   public class CommentAdapter extends RecyclerAdapter<LiveVideoDataInfo.ImListDTO> {

      public CommentAdapter() {
         super(R.layout.xlx_voice_layout_live_video_comment);
      }

      @Override
      public void bindItem(RecyclerAdapter.ViewHolder helper, LiveVideoDataInfo.ImListDTO item) {
         SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
         // Type 1 gets a coloured nickname and colon. Any other type gets the nickname padded with
         // spaces, styled by NicknameSpan at 10dp and followed by two spaces. Both spans stop one
         // character early, so the trailing pad space stays unstyled.
         if (item.getMsgType() == 1) {
            String str = item.getNickname() + "：";
            SpannableString spannableString = new SpannableString(str);
            ForegroundColorSpan foregroundColorSpan =
                  new ForegroundColorSpan(Color.parseColor("#74CDCF"));
            spannableString.setSpan(foregroundColorSpan, 0, str.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spannableString);
         } else {
            String str = String.format(" %s ", item.getNickname());
            NicknameSpan nicknameSpan = new NicknameSpan(this, str);
            SpannableString spannableString = new SpannableString(str);
            spannableString.setSpan(nicknameSpan, 0, str.length() - 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.xlx_voice_dp_10));
            spannableString.setSpan(absoluteSizeSpan, 0, str.length() - 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spannableString);
            spannableStringBuilder.append("  ");
         }
         spannableStringBuilder.append(item.getMsg());
         helper.setText(R.id.xlx_voice_tv_comment, spannableStringBuilder);
      }

   }

}
