/*
 * Robolectric tests of the LiveApi service against the local ad server from the SdkTest base. They
 * cover a full round trip, a server error envelope, a cancelled call and a network failure. Each
 * test enqueues a call, waits with await until the main-thread answer arrives, and then checks the
 * decoded data or the ApiError fields.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.meltara.speech.voicereadsdk.bean.resp.LandingSuccess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ApiCall;
import net.ApiCallback;
import net.ApiError;
import net.ApiNoopCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AdServer;
import testsupport.SdkTest;

@RunWith(RobolectricTestRunner.class)
public class LiveApiTest extends SdkTest {

    /** Body from the params map, decoded bean, answer on the main thread. */
    @Test
    public void roundTripDecodesTheBeanOnTheMainThread() {
        LiveApi api = LiveApi.Holder.INSTANCE;
        List<Object> answers = new ArrayList<>();
        // Uses the same body builder as production code; the map becomes the JSON body that the
        // server records.
        api.service.requestLandingSuccess(api.buildBody(Collections.singletonMap("tagId", "t1")))
                .enqueue(new ApiCallback<LandingSuccess>() {
                    @Override
                    public void onSuccess(LandingSuccess data) {
                        // ApiCall posts answers to the main looper, so the callback must run
                        // there.
                        assertEquals(Looper.getMainLooper(), Looper.myLooper());
                        answers.add(data);
                    }
                });
        // Waits until the posted answer has run and been added to the list.
        await(() -> !answers.isEmpty());
        assertEquals(1, ((LandingSuccess) answers.get(0)).getGiveReadingReward());
        // awaitRequest returns the server's record of the request, showing that the tag id reached
        // it inside the JSON body.
        assertEquals("t1", awaitRequest("/api/reward/landingSuccess").body.get("tagId").getAsString());
    }

    @Test
    public void serverErrorReachesOnErrorWithItsCodeAndMessage() {
        LiveApi api = LiveApi.Holder.INSTANCE;
        List<ApiError> errors = new ArrayList<>();
        // Without a tag id the server refuses the request.
        api.service.requestLandingSuccess(api.buildBody(null)).enqueue(new ApiNoopCallback<LandingSuccess>() {
            @Override
            public void onError(ApiError error) {
                // Calling super keeps ApiCallback's logging of the failure.
                super.onError(error);
                errors.add(error);
            }
        });
        await(() -> !errors.isEmpty());
        assertEquals(500, errors.get(0).code);
        assertTrue(errors.get(0).message.startsWith("bad request"));
        // A server-side error carries no throwable, unlike a transport failure.
        assertNull(errors.get(0).getCause());
    }

    @Test
    public void cancelledCallAnswersNothing() throws Exception {
        LiveApi api = LiveApi.Holder.INSTANCE;
        List<Object> answers = new ArrayList<>();
        ApiCall<?> call = api.service.requestLandingSuccess(api.buildBody(Collections.singletonMap("tagId", "t2")));
        call.enqueue(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                answers.add(data);
            }

            @Override
            public void onError(ApiError error) {
                answers.add(error);
            }
        });
        // Cancelling right after enqueue means any response that later arrives is posted but then
        // dropped by the cancel check in deliver.
        call.cancel();
        assertTrue(call.isCanceled());
        // The sleep gives the server time to answer, and the trivial await gives queued
        // main-thread tasks a turn, so an empty list shows that the answers were suppressed.
        Thread.sleep(300);
        await(() -> true);
        assertTrue(answers.isEmpty());
    }

    @Test
    public void networkFailureCarriesTheIoCause() throws Exception {
        int port = Integer.parseInt(server.baseUrl().replaceAll("\\D+$", "").replaceAll(".*:", ""));
        server.stop();
        List<ApiError> errors = new ArrayList<>();
        try {
            api().service.reportClick(api().buildBody(null)).enqueue(new ApiCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                }

                @Override
                public void onError(ApiError error) {
                    errors.add(error);
                }
            });
            await(() -> !errors.isEmpty());
        } finally {
            // Restarting in finally keeps the server available to later tests even if the wait
            // fails.
            server = new AdServer(port).start();
        }
        // A code of -1 and an IOException cause mark a transport failure reported through
        // onFailure.
        assertEquals(-1, errors.get(0).code);
        assertTrue(errors.get(0).getCause() instanceof java.io.IOException);
    }

    private static LiveApi api() {
        return LiveApi.Holder.INSTANCE;
    }
}
