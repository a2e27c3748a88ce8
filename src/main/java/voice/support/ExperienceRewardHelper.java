package voice.support;

import android.app.Activity;
import android.content.Intent;

import com.meltara.speech.voicereadsdk.bean.IAdData;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardExperienceGuideActivity;

public class ExperienceRewardHelper {

    /**
     * Opens the experience guide, answered under request 273. Opened as the experience begins,
     * it can be clicked through at once; opened by itself (autoEject), only its countdown ends it.
     */
    public static void handleExperience(Activity activity, IAdData adData, boolean onBeginExperience, boolean autoEject) {
        Intent intent = new Intent(activity, SpeechVoiceMultipleRewardExperienceGuideActivity.class);
        intent.putExtra("data", adData.convertSingleAdDetail());
        intent.putExtra("EXTRA_CLICK_ENABLED", onBeginExperience && !autoEject);
        activity.startActivityForResult(intent, 273);
    }
}
