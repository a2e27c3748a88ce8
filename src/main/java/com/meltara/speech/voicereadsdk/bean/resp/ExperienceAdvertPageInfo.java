package com.meltara.speech.voicereadsdk.bean.resp;

import com.meltara.speech.voicereadsdk.bean.JsonParcelable;

/**
 * What the experience page shows and allows, as the server configures it.
 */
public class ExperienceAdvertPageInfo extends JsonParcelable {
    public static final Creator<ExperienceAdvertPageInfo> CREATOR = creator(ExperienceAdvertPageInfo.class);
}
