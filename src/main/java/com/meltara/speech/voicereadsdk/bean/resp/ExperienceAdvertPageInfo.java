/*
 * Page config passed between screens as JSON through JsonParcelable, so every nested type must be
 * one Gson can serialize and parse back. Any field missing from the JSON keeps Java's default of
 * 0, false or null, so a maintainer should expect null lists and configs as well as zero counts.
 * The int fields are flags or counts whose values are not explained here.
 */
package com.meltara.speech.voicereadsdk.bean.resp;

import com.meltara.speech.voicereadsdk.bean.JsonParcelable;

import java.util.List;

/**
 * What the experience page shows and allows, as the server configures it.
 */
public class ExperienceAdvertPageInfo extends JsonParcelable {
    /**
     * Android finds a Parcelable's creator through a public static field named CREATOR. Without
     * it, this bean could not be read back from an intent extra.
     */
    public static final Creator<ExperienceAdvertPageInfo> CREATOR = creator(ExperienceAdvertPageInfo.class);

    private int surplusNeedSeconds;
    private int autoBeginExperienceWaitTime;
    private int beginExperienceMode;
    private int canDownloadPause;
    private int checkAppDirectoryExist;
    private boolean openDownloadUserConfirm;
    private String downloadingClickTip;
    private String giveUpQuitTip;
    private String prepareExperienceTips;
    /**
     * Returned by its getter as this same list, not a copy. It is null when the JSON has no guide
     * list.
     */
    private List<Guide> guideList;
    /**
     * CompleteDialog.bindConfig accepts this as null and then leaves its title empty.
     */
    private CompleteDialogConfig completeDialogConfig;
    private DownloadH5Config downloadH5Config;
    private ScreenshotMantleGuide screenshotMantleGuide;

    public int getSurplusNeedSeconds() {
        return surplusNeedSeconds;
    }

    public int getAutoBeginExperienceWaitTime() {
        return autoBeginExperienceWaitTime;
    }

    public int getBeginExperienceMode() {
        return beginExperienceMode;
    }

    public int getCanDownloadPause() {
        return canDownloadPause;
    }

    public int getCheckAppDirectoryExist() {
        return checkAppDirectoryExist;
    }

    public boolean isOpenDownloadUserConfirm() {
        return openDownloadUserConfirm;
    }

    public String getDownloadingClickTip() {
        return downloadingClickTip;
    }

    public String getGiveUpQuitTip() {
        return giveUpQuitTip;
    }

    public String getPrepareExperienceTips() {
        return prepareExperienceTips;
    }

    public List<Guide> getGuideList() {
        return guideList;
    }

    public CompleteDialogConfig getCompleteDialogConfig() {
        return completeDialogConfig;
    }

    public DownloadH5Config getDownloadH5Config() {
        return downloadH5Config;
    }

    public ScreenshotMantleGuide getScreenshotMantleGuide() {
        return screenshotMantleGuide;
    }

    /**
     * Each guide entry carries only a title.
     */
    public static class Guide {
        private String title;

        public String getTitle() {
            return title;
        }
    }

    /**
     * showType is an int whose values are not interpreted in this class.
     */
    public static class CompleteDialogConfig {
        private int showType;
        private String title;

        public int getShowType() {
            return showType;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Config for the H5 download case: a wait value and the tips text, both passed through
     * unchanged.
     */
    public static class DownloadH5Config {
        private int waitSecond;
        private String tips;

        public int getWaitSecond() {
            return waitSecond;
        }

        public String getTips() {
            return tips;
        }
    }
}
