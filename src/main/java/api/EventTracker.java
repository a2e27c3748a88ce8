package api;

import java.util.HashMap;
import java.util.Map;

import net.ApiNoopCallback;

/**
 * Sends a named user event, with optional params, to the ad server.
 */
public class EventTracker {

    public static void track(String name) {
        track(name, new HashMap<>());
    }

    public static void track(String name, Map<String, ?> params) {
        LiveApi api = LiveApi.Holder.INSTANCE;
        Map<String, Object> body = new HashMap<>();
        body.put("event", name);
        body.put("params", params);
        api.service.track(api.buildBody(body)).enqueue(new ApiNoopCallback<>());
    }
}
