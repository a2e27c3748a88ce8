/*
 * Base for shopping landing pages with buy, replay and back buttons. onCreate sets up the views
 * and then binds the ad's goods info: the buy text, the click handlers, the page-show report and
 * the timing of the back button. The reward check through RewardVerifier runs when the back button
 * becomes available, either at once or after the goods' close-show delay. A pending delay is
 * cancelled in onDestroy.
 */
package app.reward;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.req.BaseAppInfo;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertGoodsInfo;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import java.util.HashMap;

import api.EventTracker;
import voice.base.BaseActivity;
import voice.service.DownloadReporter;
import voice.support.AdCloseHelper;
import voice.support.RewardVerifier;
import voice.support.ShoppingLauncher;
import voice.support.StatusBarUtil;
import voice.support.ThrottledClickListener;

public abstract class LandingPageActivity extends BaseActivity {

    public TextView shopButton;

    public TextView replayButton;

    public Handler handler = new Handler();

    /**
     * Set only when a close delay is used. onDestroy removes it from the handler so it cannot run
     * after the page is gone.
     */
    public Runnable hideTask;

    public View backButton;

    public SingleAdDetailResult detailResult;

    public String backgroundFile;

    public abstract int getLayoutId();

    public void bindGoods() {
        // Without goods nothing is bound: no handlers, no reports, and the back button keeps its
        // layout state.
        if (detailResult != null && detailResult.advertGoods != null) {
            AdvertGoodsInfo advertGoods = detailResult.advertGoods;

            HashMap<String, Object> argsMap = new HashMap<>();
            argsMap.put("type", "7");
            argsMap.put("landing_type", 0);
            EventTracker.track("landing_page_view", argsMap);
            shopButton.setText(advertGoods.getBuyButton());

            // The delay is in seconds. A value of 5 hides the back button, shows it after 5000 ms
            // and then verifies the reward. A value of 0 or less verifies at once and leaves the
            // button as laid out.
            int pageCloseShowTime = detailResult.advertGoods.getPageCloseShowTime();
            if (pageCloseShowTime > 0) {
                hideTask = () -> showBackButton();
                backButton.setVisibility(View.GONE);
                handler.postDelayed(hideTask, pageCloseShowTime * 1000);
            } else {
                reportShown();
            }
            backButton.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSafeClick(View view) {
                    EventTracker.track("landing_back_click");
                    AdCloseHelper.Holder.INSTANCE.exit();
                }
            });
            shopButton.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onSafeClick(View view) {
                    EventTracker.track("shopping_click");

                    // The click report uses from-page "3" with the ad, log and tag ids, and is
                    // sent before the shopping app is opened.
                    BaseAppInfo data = new BaseAppInfo();
                    data.setAdId(detailResult.adId);
                    data.setLogId(detailResult.logId);
                    data.setTagId(detailResult.tagId);
                    data.setFromPage("3");
                    DownloadReporter.reportClick(data);
                    ShoppingLauncher.openShoppingApp(LandingPageActivity.this, detailResult.logId,
                            detailResult.advertGoods.getBuyUrlType(), detailResult.advertGoods.getBuyUrl(),
                            detailResult.advertGoods.getPackageNames(), detailResult.advertGoods.getUnInstallTips());
                }
            });
            try {
                DownloadReporter.reportPageShow(detailResult.logId, detailResult.tagId);
            } catch (Throwable e) {
            }
        }
    }

    private void showBackButton() {
        backButton.setVisibility(View.VISIBLE);
        reportShown();
    }

    /**
     * Needs a non-null detailResult. It is reached once per bind, either directly or through
     * showBackButton.
     */
    public void reportShown() {
        RewardVerifier.verifyReward(detailResult.logId, detailResult.openLogId,
                detailResult.icpmOne, false);
    }

    public void initViews() {
        backButton = findViewById(R.id.xlx_voice_back);
        shopButton = findViewById(R.id.xlx_voice_tv_go_tiktok);
        replayButton = findViewById(R.id.xlx_voice_tv_replay);

        replayButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View view) {
                EventTracker.track("shopping_replay");
                // Result code 658 is returned to the caller before the page finishes.
                setResult(658);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back key is ignored on this page
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucent(this);
        setContentView(getLayoutId());
        // Extras are read before bindGoods, which needs detailResult. backgroundFile is only
        // stored here.
        detailResult = getIntent().getParcelableExtra("data");
        backgroundFile = getIntent().getStringExtra("EXTRA_BACKGROUND_FILE");
        initViews();
        bindGoods();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hideTask != null) {
            handler.removeCallbacks(hideTask);
        }
    }
}
