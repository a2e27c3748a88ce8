package com.meltara.speech.voicereadsdk.bean.resp;

import com.meltara.speech.voicereadsdk.bean.JsonParcelable;

/**
 * The server's settings of the detail page.
 */
public class PageConfig extends JsonParcelable {
    public static final Creator<PageConfig> CREATOR = creator(PageConfig.class);
}
