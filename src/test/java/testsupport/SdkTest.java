package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.meltara.speech.download.DownloadController;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meltara.speech.voicereadsdk.bean.RewardConfig;
import com.meltara.speech.voicereadsdk.bean.VoiceConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.entrance.VoiceAdListener;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import standin.AdServer;

/**
 * Initialises the SDK as the host does, against the stand-in ad server on 127.0.0.1.
 */
public abstract class SdkTest {

    public static AdServer server;
    public Application app;

    @Before
    public void initSdk() throws Exception {
        if (server == null) {
            server = new AdServer(0).start();
        }
        server.requests.clear();
        // FileProvider keeps the roots of the first test's files directory; each test has its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        app = RuntimeEnvironment.getApplication();
        SpeechVoiceSdk.init(app, new VoiceConfig(true, server.baseUrl()));
        // The device has been up a while, as a real one has, so a first click is not throttled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Waits until the ad's download is complete and handed on, so it does not reach the next test. */
    public void awaitDownloaded(SingleAdDetailResult detail) {
        await(DownloadController.create(app, detail.adId, detail.logId, detail.packageName)::isDownloaded);
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        await(() -> true);
    }

    /** Lets the launcher open the package, as an installed app's launcher page does. */
    public void addLauncher(String packageName) {
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName), launcher);
    }

    /** The host's listener, keeping each reward as "tagId amount type multiple". */
    public static List<String> recordRewards() {
        List<String> rewards = new ArrayList<>();
        SpeechVoiceSdk.getAdManger().setVoiceAdListener(new VoiceAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onRewardVerify(String tagId, float rewardAmount, int rewardType, boolean isMultipleReward) {
                rewards.add(tagId + " " + rewardAmount + " " + rewardType + " " + isMultipleReward);
            }
        });
        return rewards;
    }

    /** An ad whose app the stand-in server serves. */
    public static SingleAdDetailResult ad(String adId) {
        SingleAdDetailResult detail = new SingleAdDetailResult();
        detail.adId = adId;
        detail.logId = "log-" + adId;
        detail.tagId = "tag-" + adId;
        detail.packageName = "com.ad." + adId;
        detail.adName = "App " + adId;
        detail.adContent = "About " + adId;
        detail.downloadUrl = server.baseUrl() + "download/" + adId + ".apk";
        detail.icpmOne = 0.5f;
        detail.icpmTwo = 0.8f;
        detail.rewardConfig = new Gson().fromJson("{tagId:'tag-" + adId + "',rewardName:'元'}", RewardConfig.class);
        return detail;
    }

    /** Runs the main looper for that much of its time. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper, then until the condition holds, for at most five seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static List<AdServer.Request> requests(String path) {
        List<AdServer.Request> found = new ArrayList<>();
        synchronized (server.requests) {
            for (AdServer.Request request : server.requests) {
                if (request.path.equals(path)) {
                    found.add(request);
                }
            }
        }
        return found;
    }

    /** The params of the tracked event of that name, waited for. */
    public static JsonObject awaitEvent(String name) {
        await(() -> requests("/api/event/track").stream().anyMatch(r -> r.body.get("event").getAsString().equals(name)));
        return requests("/api/event/track").stream().filter(r -> r.body.get("event").getAsString().equals(name))
                .findFirst().get().body.getAsJsonObject("params");
    }

    /** The first request the server got at path, waited for. */
    public static AdServer.Request awaitRequest(String path) {
        await(() -> !requests(path).isEmpty());
        return requests(path).get(0);
    }
}
