/*
 * Base for ad detail pages. onCreate takes the ad, over page, page config and retry-install data
 * from the intent, and requests the config and retry-install data from LiveApi when they are
 * absent. Between those two steps it runs the subclass init hooks. A PageLifecycleHelper made for
 * each page follows the activity's pause, resume and destroy. The record-audio permission result
 * is tracked and uploaded, and if the user can no longer be asked, a settings dialog follows.
 */
package app.reward;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.RetryInstallResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.component.AutoSizeCanceler;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import java.util.HashMap;

import api.EventTracker;
import api.LiveApi;
import voice.base.BaseActivity;
import net.ApiNoopCallback;
import voice.page.PageLifecycleHelper;
import voice.support.PermissionSettings;
import voice.support.PermissionUtil;
import voice.support.RetryInstallPopup;

public abstract class BaseDetailActivity extends BaseActivity implements DetailPage {

    public PageLifecycleHelper lifecycleHelper;

    public SingleAdDetailResult detailResult;

    public OverPageResult overPageResult;

    public PageConfig pageConfig;

    public RetryInstallResult retryInstallResult;

    /**
     * Read from the intent on each call and 0 when the extra is absent, in which case
     * showRetryInstall never shows the popup.
     */
    public int getPageCount() {
        return getIntent().getIntExtra("EXTRA_PAGE_COUNT", 0);
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initViews();

    public abstract void initListeners();

    public abstract void initAdapter();

    public void initExtra() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data extra must be present, because detailResult is dereferenced without a null
        // check a few lines below.
        detailResult = getIntent().getParcelableExtra("data");
        overPageResult = getIntent().getParcelableExtra("EXTRA_OVER_PAGE");
        pageConfig = getIntent().getParcelableExtra("EXTRA_PAGE_CONFIG");
        retryInstallResult = getIntent().getParcelableExtra("EXTRA_RETRY_INSTALL");

        setContentView(getLayoutId());
        // The show notification goes to the SDK's ad listener only when readFirstSloganForce is
        // off, and only if a listener is registered.
        if (!detailResult.readFirstSloganForce) {
            AutoSizeCanceler.stop(this);
            if (SpeechVoiceSdk.getAdManger().getVoiceAdListener() != null) {
                SpeechVoiceSdk.getAdManger().getVoiceAdListener().onAdShow();
            }
        }
        lifecycleHelper = new PageLifecycleHelper();
        // A config passed in goes straight into the helper's state. Otherwise it is requested, and
        // PageConfigSuccessCallback receives this activity for the reply.
        if (pageConfig == null) {
            LiveApi api = LiveApi.Holder.INSTANCE;
            api.service.getPageConfig(api.buildBody(null)).enqueue(new PageConfigSuccessCallback(this));
        } else {
            lifecycleHelper.state.pageConfig = pageConfig;
        }

        // Subclass hooks run in this fixed order: data, adapter, views, listeners, then the
        // optional initExtra. A hook may rely on what the earlier ones set up.
        initData();
        initAdapter();
        initViews();
        initListeners();
        initExtra();

        // Runs after the init hooks, so a passed-in result is shown over the finished views. A
        // missing result is fetched and handed to RetryInstallCallback with this activity.
        if (retryInstallResult == null) {
            LiveApi api = LiveApi.Holder.INSTANCE;
            api.service.getRetryInstall(api.buildBody(null)).enqueue(new RetryInstallCallback(this));
        } else {
            showRetryInstall(retryInstallResult);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Under request code 1 only the record-audio permission is checked. Status is 1 when it is
        // granted and 0 otherwise, and the same value is both tracked and uploaded.
        if (requestCode == 1) {
            int status = PermissionUtil.hasPermission("android.permission.RECORD_AUDIO") ? 1 : 0;

            HashMap<String, Object> argsMap = new HashMap<>();
            argsMap.put("issuccess", status);
            EventTracker.track("voice_auth_click", argsMap);

            LiveApi api = LiveApi.Holder.INSTANCE;
            HashMap<String, Object> statusMap = new HashMap<>();
            statusMap.put("status", status);
            api.service.uploadAuthStatus(api.buildBody(statusMap)).enqueue(new ApiNoopCallback<>());

            // The permission is still denied and the system would show no rationale, which happens
            // once the user has blocked further prompts, so the settings dialog is offered
            // instead.
            if (!PermissionUtil.hasPermission("android.permission.RECORD_AUDIO") && permissions.length > 0) {
                boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    this, permissions[0]);
                if (!showRationale) {
                    PermissionSettings.showDialog(this);
                }
            }
        }
    }

    public void showRetryInstall(RetryInstallResult retryInstallResult) {
        if (!TextUtils.isEmpty(retryInstallResult.getPackageName())) {
            View root = findViewById(android.R.id.content);
            // The ternary binds loosest here. With readFirst 1, the popup shows only on page 1.
            // Otherwise, prompt timing 1 shows it on page 1 and any other timing shows it on pages
            // above 1. Example: readFirst 0, timing 2 and page count 3 shows it, while page count
            // 1 does not.
            if (detailResult.readFirst == 1
                    ? getPageCount() == 1
                    : retryInstallResult.getPromptTiming() == 1 && getPageCount() == 1
                    || retryInstallResult.getPromptTiming() != 1 && getPageCount() > 1) {
                RetryInstallPopup.show(this, retryInstallResult, root);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is null if onCreate stopped before creating it.
        if (lifecycleHelper != null) {
            lifecycleHelper.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (lifecycleHelper != null) {
            lifecycleHelper.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lifecycleHelper != null) {
            lifecycleHelper.resume();
        }
    }
}
