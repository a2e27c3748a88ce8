package com.meltara.speech.voicereadsdk.component;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltara.speech.voicereadsdk.bean.AdReward;
import com.meltara.speech.voicereadsdk.bean.RewardConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns an ad's icpm into the reward shown and paid. The server's own reward for the icpm wins;
 * otherwise it is icpm times the config's rate, times the level for a multiple-reward ad. What was
 * given out is kept per reward config, so a page recreated after process death shows the same
 * rewards.
 */
public class RewardConverter {

    private static final String STATE_KEY = "STATE_REWARD_CONVERTER";
    private static HashMap<String, AdReward> given = new HashMap<>();

    public static AdReward getReward(Map<Float, AdReward> rewardMap, RewardConfig config, float icpm, int level,
                                     boolean multipleReward) {
        AdReward reward = rewardMap != null ? rewardMap.get(icpm) : null;
        if (reward != null) {
            return reward;
        }
        String key = new Gson().toJson(config) + icpm + "/" + level + "/" + multipleReward;
        reward = given.get(key);
        if (reward == null) {
            float rate = config != null ? config.getRewardRate() : 1;
            reward = new AdReward(icpm * rate * (multipleReward ? level : 1),
                    config != null && config.getRewardName() != null ? config.getRewardName() : "");
            given.put(key, reward);
        }
        return reward;
    }

    public static void onSaveInstanceState(Bundle outState) {
        outState.putString(STATE_KEY, new Gson().toJson(given));
    }

    public static void onRestoreInstanceState(Bundle savedInstanceState) {
        String saved = savedInstanceState.getString(STATE_KEY);
        if (saved != null) {
            given = new Gson().fromJson(saved, new TypeToken<HashMap<String, AdReward>>() {
            }.getType());
        }
    }
}
