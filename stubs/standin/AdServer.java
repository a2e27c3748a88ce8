/*
 * Stand-in for the ad server, which is not rebuilt: a plain HTTP server that answers each endpoint
 * of api.LiveService with the {code, message, data} envelope its callers expect, built from the
 * request, keeps every request it got, and serves a small APK at /download/app.apk.
 *
 * Start it with: mvn -q compile exec:java -Dexec.args=8080
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Each request outside /download/ has its body parsed as a JSON object (an empty body gives an
 * empty object), is logged in requests, and is routed by its exact path to a handler in answers.
 * The handlers share the counters, timing, messages and rewardedTags state and run one at a time
 * under this object's lock, though the four-thread pool takes requests in parallel. An unknown
 * path gets HTTP 404 with code 404. A handler that throws, as when a body field it reads is
 * missing, gets HTTP 200 with code 500 in the envelope. A /download/ request records its file name
 * without .apk as lastDownload, which /api/page/retryInstall then reports.
 */
public class AdServer {

    public static class Request {
        public final String path;
        public final JsonObject body;

        Request(String path, JsonObject body) {
            this.path = path;
            this.body = body;
        }
    }

    private static final Gson GSON = new Gson();

    public final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Function<JsonObject, Object>> answers = new HashMap<>();
    private final Set<String> rewardedTags = new HashSet<>();
    private final Map<String, Boolean> timing = new HashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();
    private final List<Map<String, Object>> messages = new ArrayList<>();
    /** Goods per live room's log id; a room not named here has three. */
    public final Map<String, Integer> roomGoods = new HashMap<>();
    private volatile String lastDownload;
    private final HttpServer server;

    public AdServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        for (String report : new String[]{"event/track", "event/adPage", "report/click", "report/pageShow",
                "report/liveView", "report/appInfo", "report/openFail", "landing/download", "page/authStatus", "task/reserve", "task/quit", "task/quitAsk", "task/quitMission"}) {
            answers.put("/api/" + report, body -> null);
        }
        // The landing reward is granted the first time a tag asks for it.
        answers.put("/api/reward/landingSuccess", body -> Collections.singletonMap("giveReadingReward",
                rewardedTags.add(body.get("tagId").getAsString()) ? 1 : 0));
        answers.put("/api/ad/overPage", body -> {
            JsonObject page = GSON.fromJson("{adName:'直播间',sponsorLogo:'',chetTip:'说点什么吧',emojiList:'😀 😁 👍',"
                    + "commonWords:['主播好','怎么下载'],adTags:[{icon:'',text:'官方'}],showClose:0,closeShowTime:5,"
                    + "imPollMilliseconds:1000,rewardDuration:30,appName:'应用',adIntroduce:'好用的应用',appButton:'立即下载',"
                    + "buttonMsg:'打开'}", JsonObject.class);
            page.add("logId", body.get("logId"));
            page.addProperty("requestTime", System.currentTimeMillis());
            page.addProperty("liveUrl", baseUrl() + "live/" + body.get("logId").getAsString() + ".mp4");
            return page;
        });
        // The live room: each comment is kept under the next message id; a poll gets the ones
        // newer than its maxMsgId, newest first, and counts as one more watcher.
        answers.put("/api/live/comment", body -> {
            Map<String, Object> message = new HashMap<>();
            message.put("msgId", String.valueOf(messages.size() + 1));
            message.put("msgType", 1);
            message.put("nickname", body.get("nickname").getAsString());
            message.put("msg", body.get("content").getAsString());
            messages.add(message);
            return null;
        });
        answers.put("/api/live/data", body -> {
            int maxMsgId = Integer.parseInt(body.get("maxMsgId").getAsString());
            List<Map<String, Object>> newer = new ArrayList<>(messages.subList(maxMsgId, messages.size()));
            Collections.reverse(newer);
            Map<String, Object> data = new HashMap<>();
            data.put("numMap", Collections.singletonMap("userNum",
                    counters.merge("watch:" + body.get("adId").getAsString(), 1, Integer::sum)));
            data.put("imList", newer);
            data.put("imPollMilliseconds", 1000);
            return data;
        });
        // A live room's watch is long enough from its second check on.
        answers.put("/api/live/check", body -> {
            boolean watched = counters.merge("live:" + body.get("logId").getAsString(), 1, Integer::sum) > 1;
            Map<String, Object> result = new HashMap<>();
            result.put("result", watched);
            result.put("needSecond", watched ? 0 : 30);
            result.put("showPopup", 1);
            return result;
        });
        answers.put("/api/live/accessory", body -> {
            List<Map<String, Object>> goods = new ArrayList<>();
            for (int i = 1; i <= roomGoods.getOrDefault(body.get("logId").getAsString(), 3); i++) {
                Map<String, Object> item = new HashMap<>();
                item.put("name", body.get("logId").getAsString() + " 商品" + i);
                item.put("price", "¥" + (9 * i + 0.9));
                goods.add(item);
            }
            return Collections.singletonMap("accessoryList", goods);
        });
        answers.put("/api/page/config", body -> new HashMap<>());
        // The app downloaded last is the one to remind of.
        answers.put("/api/page/retryInstall", body -> {
            Map<String, Object> result = new HashMap<>();
            result.put("adId", lastDownload);
            result.put("appName", lastDownload);
            result.put("packageName", lastDownload == null ? "" : lastDownload);
            result.put("promptTiming", 1);
            return result;
        });
        answers.put("/api/live/claimReward", body -> Collections.singletonMap("claimed",
                counters.merge("claim:" + body.get("logId").getAsString(), 1, Integer::sum) == 1));
        answers.put("/api/experience/pageInfo", body -> GSON.fromJson("{surplusNeedSeconds:60,canDownloadPause:1,"
                + "autoBeginExperienceWaitTime:3,guideList:[{title:'下载安装'},{title:'注册体验'}],"
                + "giveUpQuitTip:'${rewardName}已被您放弃',prepareExperienceTips:'请返回${appName}继续'}", JsonObject.class));
        // Experience timing per tag: running from a start until a pause; a step-2 report after a
        // start that was not paused completes the experience.
        answers.put("/api/experience/startTiming", body -> timing.put(body.get("tagId").getAsString(), true));
        answers.put("/api/experience/pauseTiming", body -> timing.put(body.get("tagId").getAsString(), false));
        // A browse is finished from its second check on; each draw check counts one more draw.
        answers.put("/api/browse/check", body -> Collections.singletonMap("result",
                counters.merge("browse:" + body.get("tagId").getAsString(), 1, Integer::sum) > 1));
        answers.put("/api/interact/check", body -> {
            int userTimes = counters.merge("draw:" + body.get("tagId").getAsString(), 1, Integer::sum);
            int needTimes = body.get("needTimes").getAsInt();
            Map<String, Object> result = new HashMap<>();
            result.put("userTimes", userTimes);
            result.put("needTimes", needTimes);
            result.put("advertIsSuccess", userTimes >= needTimes);
            return result;
        });
        answers.put("/api/experience/step", body -> {
            Map<String, Object> result = new HashMap<>();
            boolean complete = body.get("stepNum").getAsInt() == 2
                    && Boolean.TRUE.equals(timing.get(body.get("tagId").getAsString()));
            result.put("complete", complete);
            result.put("rewardType", complete ? 1 : 0);
            result.put("tips", complete ? "" : "体验时间不足，请继续体验");
            // An unfinished experience asks the page to show its raiders next time.
            result.put("autoEjectLayerType", complete ? 0 : 2);
            return result;
        });
        server.createContext("/", this::handle);
    }

    public AdServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/download/")) {
            lastDownload = path.substring("/download/".length()).replace(".apk", "");
            sendApk(exchange);
            return;
        }
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = text.isEmpty() ? new JsonObject() : GSON.fromJson(text, JsonObject.class);
        requests.add(new Request(path, body));
        Function<JsonObject, Object> answer = answers.get(path);
        Map<String, Object> envelope = new HashMap<>();
        if (answer == null) {
            envelope.put("code", 404);
            envelope.put("message", "no such endpoint: " + path);
        } else {
            try {
                synchronized (this) {
                    envelope.put("data", answer.apply(body));
                }
                envelope.put("code", 200);
                envelope.put("message", "ok");
            } catch (RuntimeException e) {
                envelope.put("code", 500);
                envelope.put("message", "bad request: " + e);
            }
        }
        send(exchange, answer == null ? 404 : 200, "application/json", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A small zip laid out as an APK, its second half sent a moment after the first, as over a slow link. */
    private static void sendApk(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(new byte[4096]);
            zip.closeEntry();
        }
        byte[] apk = bytes.toByteArray();
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, apk.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(apk, 0, apk.length / 2);
            out.flush();
            Thread.sleep(300);
            out.write(apk, apk.length / 2, apk.length - apk.length / 2);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) throws IOException {
        AdServer server = new AdServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("Stand-in ad server at " + server.baseUrl());
    }
}
