/*
 * Checks entry points and helpers of the SDK. The host's `VoiceAdListener` hears `onAdShow` once
 * when a detail page is set up, and the SDK keeps the test application as its context. Toasts stay
 * hidden when the config turns them off, and `dpToPx` truncates. Permission checks follow what the
 * host app has been granted.
 */
package com.meltara.speech.voicereadsdk.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.meltara.speech.voicereadsdk.bean.VoiceConfig;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.core.AppHolder;
import testsupport.SdkTest;
import voice.support.DimensionUtil;
import voice.support.PermissionUtil;
import voice.support.ToastUtil;

@RunWith(RobolectricTestRunner.class)
public class SpeechVoiceSdkTest extends SdkTest {

    /** The host's listener hears a page of the SDK it set up once shown. */
    @Test
    public void hostListenerHearsThePageShown() {
        List<String> shown = new ArrayList<>();
        SpeechVoiceSdk.getAdManger().setVoiceAdListener(new VoiceAdListener() {
            @Override
            public void onAdShow() {
                shown.add("shown");
            }

            @Override
            public void onRewardVerify(String tagId, float rewardAmount, int rewardType, boolean isMultipleReward) {
            }
        });
        // Setting up the detail page with an ad is enough to call `onAdShow` once.
        Robolectric.buildActivity(SpeechVoiceDetailActivity.class, new Intent().putExtra("data", ad("a1"))).setup();
        assertEquals(List.of("shown"), shown);
        assertSame(app, AppHolder.context);
    }

    @Test
    public void toastsStayHiddenWhenTheConfigSaysSo() {
        // The config's first argument is `false`. Neither the plain toast helper nor the
        // conditional one shows anything after this.
        SpeechVoiceSdk.init(app, new VoiceConfig(false, server.baseUrl()));
        ToastUtil.showToast("hidden");
        ToastUtil.showToastUnlessHidden("", false);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void dpToPxTruncates() {
        // At xhdpi the density is 2, so 2.75 dp gives 5.5 px, which truncates to 5.
        assertEquals(5, DimensionUtil.dpToPx(2.75f));
    }

    @Test
    public void permissionFollowsTheHostGrant() {
        // Robolectric grants nothing at first, so the result changes only after the grant.
        assertFalse(PermissionUtil.hasPermission("android.permission.RECORD_AUDIO"));
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        assertTrue(PermissionUtil.hasPermission("android.permission.RECORD_AUDIO"));
    }
}
