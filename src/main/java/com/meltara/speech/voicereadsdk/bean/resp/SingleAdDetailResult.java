/*
 * Carries one ad as the server sends it, as a JsonParcelable that pages pass between them as an
 * extra. Pages read the public fields directly, and the nested classes group the optional
 * settings: guide tip, install tips, live room, landing back show and web parameters. Subclasses
 * can override isMultipleReward to mark a different kind of ad, as MultipleRewardAdResult does.
 */
package com.meltara.speech.voicereadsdk.bean.resp;

import com.meltara.speech.voicereadsdk.bean.AdReward;
import com.meltara.speech.voicereadsdk.bean.JsonParcelable;
import com.meltara.speech.voicereadsdk.bean.RewardConfig;

import java.util.HashMap;
import java.util.List;

/**
 * One ad as the server sends it; the pages get it as the "data" extra.
 */
public class SingleAdDetailResult extends JsonParcelable {
    /**
     * Each subclass declares its own CREATOR, as MultipleRewardAdResult does, so that unparcelling
     * builds that subclass rather than this base type.
     */
    public static final Creator<SingleAdDetailResult> CREATOR = creator(SingleAdDetailResult.class);

    public String adId;
    public String logId;
    public String tagId;
    public String packageName;
    public String adName;
    public String adContent;
    public String downloadUrl;
    public String advertType;
    public String taskType;
    /** "1" when the page's download button pulses. */
    public String downloadAction;
    public String adUrl;
    public boolean urlScheme;
    public boolean h5Download;
    public boolean screenshotTask;
    public String openLogId;
    public float icpmOne;
    public float icpmTwo;
    public int readingNoReward;
    /**
     * Keyed by icpm. RewardConverter returns the entry for an ad's icpm before it computes a
     * reward from the reward config. The field starts as an empty map rather than null.
     */
    public HashMap<Float, AdReward> rewardMap = new HashMap<>();
    public RewardConfig rewardConfig;
    public GuideTip guideTip;
    public InstallTips installTips;
    public BrowseConfig browseConfig;
    public InteractConfig interactConfig;
    public AdvertLive advertLive;
    public AdvertGoodsInfo advertGoods;
    public String downloadTipsText;
    /** When set, the ad's slogan is read first and the page does not report the show itself. */
    public boolean readFirstSloganForce;
    public int readFirst;
    /**
     * Created up front, like webParams below, so isShow reads false and tenpayReferer reads null
     * until data sets them.
     */
    public LandingBackShow landingBackShow = new LandingBackShow();
    public WebParams webParams = new WebParams();

    public String getTagId() {
        return tagId;
    }

    /**
     * Returns false here, and MultipleRewardAdResult overrides it to return true. Code holding the
     * base type can then tell the two kinds apart without instanceof.
     */
    public boolean isMultipleReward() {
        return false;
    }

    public static class GuideTip {
        private String guideShowModel;
        private int autoEjectLayerType;

        public String getGuideShowModel() {
            return guideShowModel;
        }

        public int getAutoEjectLayerType() {
            return autoEjectLayerType;
        }
    }

    public static class InstallTips {
        private String installTipPic;

        public String getInstallTipPic() {
            return installTipPic;
        }
    }

    /** The live room a live ad leads to. */
    public static class AdvertLive {
        private String liveLink;
        private String unInstallTips;
        private List<String> packageNames;
        private String durationTip;

        public String getLiveLink() {
            return liveLink;
        }

        public String getUnInstallTips() {
            return unInstallTips;
        }

        public List<String> getPackageNames() {
            return packageNames;
        }

        /** "${duration}" stands for the seconds still to watch. */
        public String getDurationTip() {
            return durationTip;
        }
    }

    public static class LandingBackShow {
        public boolean isShow;
    }

    public static class WebParams {
        public String tenpayReferer;
    }
}
