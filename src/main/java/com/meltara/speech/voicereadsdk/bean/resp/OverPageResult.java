package com.meltara.speech.voicereadsdk.bean.resp;

import com.meltara.speech.voicereadsdk.bean.JsonParcelable;

/**
 * The over page of an ad: what its landing and live pages show.
 */
public class OverPageResult extends JsonParcelable {
    public static final Creator<OverPageResult> CREATOR = creator(OverPageResult.class);
}
