/*
 * Holds a goods ad's texts, picture, buttons, buy link and backup packages as values that can only
 * be read. Nothing here interprets them; the reading code decides how each one is used.
 */
package com.meltara.speech.voicereadsdk.bean.resp;

import java.util.List;

/**
 * The goods a goods ad sells, and how to reach the shop.
 */
public class AdvertGoodsInfo {
    private String goodsName;
    private String subtitle;
    private String goodsIntroduction;
    private String goodPic;
    private String buyButton;
    private String pageButton;
    private int pageCloseShowTime;
    /** 2 opens the first installed backup package with the URL on the clipboard. */
    private int buyUrlType;
    private String buyUrl;
    /**
     * The order matters, because the first installed package is the one that gets opened. The
     * getter returns this list itself, not a copy.
     */
    private List<String> packageNames;
    private String unInstallTips;

    public String getGoodsName() {
        return goodsName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getGoodsIntroduction() {
        return goodsIntroduction;
    }

    public String getGoodPic() {
        return goodPic;
    }

    public String getBuyButton() {
        return buyButton;
    }

    public String getPageButton() {
        return pageButton;
    }

    public int getPageCloseShowTime() {
        return pageCloseShowTime;
    }

    public int getBuyUrlType() {
        return buyUrlType;
    }

    public String getBuyUrl() {
        return buyUrl;
    }

    /**
     * Callers that change the returned list also change this bean.
     */
    public List<String> getPackageNames() {
        return packageNames;
    }

    public String getUnInstallTips() {
        return unInstallTips;
    }
}
