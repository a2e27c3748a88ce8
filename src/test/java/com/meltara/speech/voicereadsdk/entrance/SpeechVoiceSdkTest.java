package com.meltara.speech.voicereadsdk.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.meltara.speech.voicereadsdk.bean.AdSlot;
import com.meltara.speech.voicereadsdk.bean.VoiceConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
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

    /** A1: what the host sets is what the SDK's pages read back. */
    @Test
    public void hostSetupIsGivenBack() {
        VoiceAdListener listener = new VoiceAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onRewardVerify(String tagId, float rewardAmount, int rewardType, boolean isMultipleReward) {
            }
        };
        SpeechVoiceManager manager = SpeechVoiceSdk.getAdManger();
        manager.setVoiceAdListener(listener);
        manager.setAdSlot(new AdSlot("reader"));

        assertSame(manager, SpeechVoiceManager.getVoiceManager());
        assertSame(app, manager.getContext());
        assertSame(app, AppHolder.context);
        assertSame(listener, SpeechVoiceManager.getVoiceManager().getVoiceAdListener());
        assertEquals("reader", SpeechVoiceManager.getVoiceManager().getAdSlot().getNickname());
        ToastUtil.showToast("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toastsStayHiddenWhenTheConfigSaysSo() {
        SpeechVoiceSdk.init(app, new VoiceConfig(false, server.baseUrl()));
        ToastUtil.showToast("hidden");
        ToastUtil.showToastUnlessHidden("", false);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void dpToPxTruncates() {
        assertEquals(5, DimensionUtil.dpToPx(2.75f));
    }

    @Test
    public void permissionFollowsTheHostGrant() {
        assertFalse(PermissionUtil.hasPermission("android.permission.RECORD_AUDIO"));
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        assertTrue(PermissionUtil.hasPermission("android.permission.RECORD_AUDIO"));
    }
}
