package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.meltara.speech.voicereadsdk.bean.VoiceConfig;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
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
    public void initSdk() throws IOException {
        if (server == null) {
            server = new AdServer(0).start();
        }
        server.requests.clear();
        app = RuntimeEnvironment.getApplication();
        SpeechVoiceSdk.init(app, new VoiceConfig(true, server.baseUrl()));
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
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

    /** The one request the server got at path, waited for. */
    public static AdServer.Request awaitRequest(String path) {
        await(() -> !requests(path).isEmpty());
        return requests(path).get(0);
    }
}
