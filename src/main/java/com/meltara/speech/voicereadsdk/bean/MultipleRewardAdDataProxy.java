/*
 * Wraps a multiple-reward result, which is passed on as a single ad detail, and keeps every
 * accessor of the single-ad proxy unchanged.
 */
package com.meltara.speech.voicereadsdk.bean;

import com.meltara.speech.voicereadsdk.bean.resp.MultipleRewardAdResult;

public class MultipleRewardAdDataProxy extends SingleAdDataProxy {

    public MultipleRewardAdDataProxy(MultipleRewardAdResult result) {
        super(result);
    }
}
