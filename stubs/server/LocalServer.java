// Stand-in for the app's own backend (its hosts in app/home2/ServerUrls, app/network/ApiUrls,
// app/util12/AdConstants2 and app/net/AdApiClient are placeholders no one can reach): a small HTTP
// server on the loopback address that answers the paths the app requests, in the JSON shapes the
// app parses. start() sets the system property "app.server.url" that every base URL of the app
// reads (see ServerUrls.local), so the app talks to this server; stop() clears it.
//
// Answers use the envelope the app checks: {"status":0,"msg":"","model":...,"ext":{wallet}}
// (status other than 0 is an error carrying "msg"). The fixed config answers are the JSON files
// beside this class (stubs/server/*.json, read from the project root or else from the class path);
// "{base}" in them becomes this server's base URL. Everything else is computed from what the user
// sent before, kept in memory until stop(). The requests' signature (_sign) is not checked. The
// reports the app sends (eventreport, SensorsData/Track, ...) are kept too: received(path).
//
// Users are told apart by the member id a request names ("id" for binduser/RewardDo/RewardDoubleDo,
// "state" for reward/deduct), else by the "_token" that binduser handed out, else by "memberId",
// "userId" or "uid", else by the device id "_imei2".
//
// Check-in: checkin-setting.json gives the coins of days 1-7 (checkinCoinList) and the check-ins a
// day allows (its checkinRemain); the answer fills in the user's day (checkinKeepDays), today's
// check-ins (checkinTimes), what remains today and the seconds to midnight once none remain. The
// first check-in of a day moves the user to the next day (7 wraps to 1) and each one adds that
// day's coins; its "mutiple" key lets Charge/MultipleDo add the same coins once more.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Base64;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public final class LocalServer {

    /** The system property the app's URL classes read. */
    public static final String PROPERTY = "app.server.url";

    /** Coins = 10000 per yuan, as the app shows them. */
    private static final double COINS_PER_YUAN = 10000.0;
    /** Check-in doubling: Charge/MultipleDo gives the check-in's coins (MULTIPLE - 1) times more. */
    private static final int MULTIPLE = 2;
    /** Money box: one coin a second since the last award, at most this many. */
    private static final int MONEY_BOX_CAP = 3000;
    /** Play minutes a day after which an identified minor is told to stop. */
    private static final int MINOR_MINUTES_A_DAY = 90;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static HttpServer server;
    private static LocalServer handler;
    private static String baseUrl;
    private static int lastPort;

    private final Map<String, Function<Map<String, String>, JsonObject>> routes = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Object[]> multipleKeys = new HashMap<>();
    private final Set<String> riskDevices = new HashSet<>();
    private final Map<String, List<Map<String, String>>> reports = new HashMap<>();
    private final Map<String, long[]> riskDays = new HashMap<>();
    private KeyPair alipayKey;
    private final JsonArray tracked = new JsonArray();

    private static final class User {
        final String id;
        final LocalDateTime created = LocalDateTime.now();
        String token;
        int coins;
        LocalDate coinsDate;
        int coinsToday;
        int checkinDay;
        LocalDate checkinDate;
        int checkinTimes;
        boolean firstClaimed;
        String wechatOpenId;
        String nickname = "";
        String icon = "";
        String alipayCode;
        String shareCode = "";
        String name;
        String idCard;
        boolean adult;
        LocalDate playDate;
        int playMinutesToday;
        int playMinutes;
        long moneyBoxSince = System.currentTimeMillis();
        LocalDate moneyBoxAwarded;
        final JsonArray withdraws = new JsonArray();

        User(String id) {
            this.id = id;
        }
    }

    /**
     * Starts the server on the loopback address (a free port, the previous one when it is free
     * again), sets the system property and returns the base URL, e.g. "http://127.0.0.1:40123/".
     * A server already running is kept and its URL returned.
     */
    public static synchronized String start() {
        if (server == null) {
            InetAddress loopback = InetAddress.getLoopbackAddress();
            try {
                server = HttpServer.create(new InetSocketAddress(loopback, lastPort), 0);
            } catch (IOException e) {
                try {
                    server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
                } catch (IOException e2) {
                    throw new IllegalStateException("local server cannot start", e2);
                }
            }
            handler = new LocalServer();
            server.createContext("/", handler::serve);
            server.start();
            lastPort = server.getAddress().getPort();
            String host = loopback instanceof Inet6Address ? "[" + loopback.getHostAddress() + "]" : loopback.getHostAddress();
            baseUrl = "http://" + host + ":" + lastPort + "/";
        }
        System.setProperty(PROPERTY, baseUrl);
        return baseUrl;
    }

    /** Stops the server, forgets what it was told and clears the system property. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            handler = null;
        }
        System.clearProperty(PROPERTY);
    }

    /**
     * The statistics events the app sent (SensorsData/Track) under this name since start(), oldest
     * first: each one's properties ("sensorData").
     */
    public static synchronized JsonArray tracked(String eventName) {
        JsonArray found = new JsonArray();
        if (handler != null) {
            synchronized (handler) {
                for (JsonElement e : handler.tracked) {
                    if (eventName.equals(e.getAsJsonObject().get("eventName").getAsString())) {
                        found.add(JsonParser.parseString(e.getAsJsonObject().get("sensorData").getAsString()));
                    }
                }
            }
        }
        return found;
    }

    /**
     * The reports sent to a report path (e.g. "eventreport") since start(), oldest first, each as
     * the parameters it carried.
     */
    public static List<Map<String, String>> received(String path) {
        LocalServer h = handler;
        if (h == null) {
            return new ArrayList<>();
        }
        synchronized (h) {
            return new ArrayList<>(h.reports.getOrDefault(path, new ArrayList<>()));
        }
    }

    private LocalServer() {
        // check-in and rewards
        routes.put("Home/GetCheckinSetting", this::checkinSetting);
        routes.put("Home/Checkin", this::checkin);
        routes.put("Charge/MultipleDo", this::multiple);
        routes.put("Home/DoFirst", this::newcomerReward);
        routes.put("binduser", this::bindUser);
        routes.put("RewardDo", p -> reward(user(p, "id"), number(p, "coin")));
        routes.put("RewardDoubleDo", p -> reward(user(p, "id"), 2 * number(p, "coin")));
        routes.put("reward", p -> reward(user(p, "state"), number(p, "coin")));
        routes.put("deduct", this::deduct);
        routes.put("RewardPreview", p -> ok(user(p, null), object("list", new JsonArray())));
        // withdraw, accounts and sharing
        routes.put("application/np-setting", this::npSetting);
        routes.put("application/per-with-draw-add", this::withdraw);
        routes.put("v2/Withdraw/WithdrawList", this::withdrawList);
        routes.put("share/bindwechat", this::bindWechat);
        routes.put("Share/BindAlipay", this::bindAlipay);
        // the Alipay app the sign-in goes to (alipay.json), and the RSA2 signature of the auth
        // string the app builds, with a key this server makes when it starts
        routes.put("AlipayPrivateKeyGet", p -> ok(user(p, null), config("alipay.json")));
        routes.put("Share/AlipayRsaSign", this::alipaySign);
        routes.put("v1/bindsharecode", this::bindShareCode);
        routes.put("v1/getuser", this::getUser);
        routes.put("home/share-stat-data", this::shareStats);
        // anti-addiction and the money box
        routes.put("game/game-time/game-time", this::playTime);
        routes.put("game/member-identity/member-identity", this::identity);
        routes.put("game/set-member-identity/set-member-identity", this::setIdentity);
        routes.put("SavingPot/Detail", p -> {
            User u = user(p, null);
            return ok(u, moneyBox(u));
        });
        routes.put("SavingPot/Award", this::moneyBoxAward);
        // ad config and anti-fraud
        routes.put("Jbhuowa", this::adConfig);
        // feature switches (FunctionManager), splash follow-ups (WithdrawManager), A/B groups by
        // scene "type" (LabelApi; abtest.json maps a type to its group, none gives "")
        routes.put("Config/Function", p -> ok(user(p, null), config("function-config.json")));
        routes.put("Config/Withdraw", p -> ok(user(p, null), config("withdraw-config.json")));
        // update check (DefaultAdHandler): update.json's build when its version is above the app's "_av"
        routes.put("CheckUpdate", p -> {
            JsonObject build = config("update.json");
            return ok(user(p, null), newer(build.get("version").getAsString(), p.getOrDefault("_av", "")) ? build : null);
        });
        routes.put("Config/AbTest", p -> {
            JsonElement group = config("abtest.json").get(p.getOrDefault("type", ""));
            return ok(user(p, null), object("type", number(p, "type"), "parameters", group == null ? "" : group.getAsString()));
        });
        routes.put("CheckIsMatch", p -> ok(user(p, null), object("isMatch", true)));
        routes.put("DefenceBrushConfig", p -> ok(user(p, null), object("isImplement", false, "checkTime", -1)));
        routes.put("DefenceBrushIsRisk", p -> ok(user(p, null), object("isImplement", false)));
        routes.put("RiskDeviceCollect", p -> { riskDevices.add(p.getOrDefault("device_key", "")); return ok(user(p, null), null); });
        routes.put("RiskDeviceCheck", p -> ok(user(p, null), object("hasRisk", riskDevices.contains(p.getOrDefault("device_key", "")))));
        routes.put("RiskDeviceDaysAdd", p -> riskDays(p, true));
        routes.put("RiskDeviceDaysCheck", p -> riskDays(p, false));
        // app screens
        routes.put("Home/AppOffNoticeWeb", p -> ok(user(p, null), null));
        routes.put("channel/screen-status", p -> ok(user(p, null), object("isScreen", true)));
        routes.put("v1/OtherTabs", p -> ok(user(p, null), object("tabs", object("usercenter", new JsonArray()))));
        routes.put("GetThreeDayNoInstallList", p -> ok(user(p, null), object("awakenSeconds", 180, "list", new JsonArray())));
        // reports: taken, kept (see received) and answered
        // statistics events: kept (see tracked) and answered
        routes.put("SensorsData/Track", p -> {
            // the app's signer sends the properties Base64-encoded as "_sensorData"
            String data = new String(Base64.getMimeDecoder().decode(p.getOrDefault("_sensorData", "")), StandardCharsets.UTF_8);
            tracked.add(object("eventName", p.getOrDefault("eventName", ""), "sensorData", data.isEmpty() ? "{}" : data));
            return ok(user(p, null), null);
        });
        for (String report : new String[]{"eventreport", "SaveSensorsProperties", "OptimizeEvent",
                "Home/SetMemberFlag", "home/Recommend2Summary0602", "blank", "sdk"}) {
            routes.put(report, p -> {
                reports.computeIfAbsent(report, k -> new ArrayList<>()).add(p);
                return ok(user(p, null), null);
            });
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath().substring(1);
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
            if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else if (body.contains("=")) {
                parseForm(body, params);
            }
            Function<Map<String, String>, JsonObject> route = routes.get(path);
            if (route != null) {
                JsonObject answer;
                synchronized (this) {
                    answer = route.apply(params);
                }
                send(exchange, 200, "application/json; charset=utf-8", answer.toString());
            } else if (path.equals("resource.json") || path.endsWith("/resource.json")) {
                // the game's resource list, at the base or in the app's folder, as Retrofit reads it
                send(exchange, 200, "application/json; charset=utf-8", config("resource.json").toString());
            } else if (path.startsWith("sdk/")) {
                // AdApiClient.sendEvent: sdk/<event>/<app id>/
                send(exchange, 200, "application/json; charset=utf-8", ok(user(params, null), null).toString());
            } else if (path.equals("home/share-code")) {
                // the invite picture the share boards show (ShareBoardActivityV2 asks ?id=&alias=)
                byte[] png = shareCodeImage(exchange.getRequestURI().getRawQuery());
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, png.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(png);
                }
            } else if (path.startsWith("update/") && path.endsWith(".apk")) {
                // an update's package (DownloadService): a zip holding update.json's version
                ByteArrayOutputStream apk = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(apk)) {
                    zip.putNextEntry(new ZipEntry("version"));
                    zip.write(config("update.json").get("version").getAsString().getBytes(StandardCharsets.UTF_8));
                }
                send(exchange, 200, "application/vnd.android.package-archive", apk.toByteArray());
            } else if (path.startsWith("res/") && !path.contains("..") && text(path) != null) {
                // the files that resource.json lists
                send(exchange, 200, "application/javascript; charset=utf-8", text(path));
            } else {
                send(exchange, 404, "application/json; charset=utf-8", "{\"status\":404,\"msg\":\"not found\"}");
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json; charset=utf-8", "{\"status\":500,\"msg\":\"" + e.getClass().getSimpleName() + "\"}");
        } finally {
            exchange.close();
        }
    }

    /**
     * A 200x200 PNG of 25x25 black and white squares drawn from the SHA-256 of the query, with the
     * three corner marks of a QR code. Not a scannable QR code (no QR encoder is on the class path),
     * but a picture that differs per member and flavour.
     */
    private static byte[] shareCodeImage(String query) throws IOException {
        byte[] bits;
        try {
            bits = MessageDigest.getInstance("SHA-256").digest(String.valueOf(query).getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        int modules = 25;
        int size = 8;
        BufferedImage image = new BufferedImage(modules * size, modules * size, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < modules; y++) {
            for (int x = 0; x < modules; x++) {
                int corner = x < 7 && y < 7 ? 0 : x >= modules - 7 && y < 7 ? 1 : x < 7 && y >= modules - 7 ? 2 : -1;
                boolean black;
                if (corner >= 0) {
                    int cx = Math.min(x, modules - 1 - x);
                    int cy = Math.min(y, modules - 1 - y);
                    int ring = Math.min(Math.min(cx, cy), Math.min(6 - cx, 6 - cy));
                    black = ring != 1;
                } else {
                    int bit = (y * modules + x) % (bits.length * 8);
                    black = (bits[bit / 8] >> (bit % 8) & 1) == 1;
                }
                int rgb = black ? 0x000000 : 0xFFFFFF;
                for (int dy = 0; dy < size; dy++) {
                    for (int dx = 0; dx < size; dx++) {
                        image.setRGB(x * size + dx, y * size + dy, rgb);
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        send(exchange, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** A file beside this class: stubs/server/name from the project root, else server/name on the class path. */
    private static String text(String name) {
        try {
            Path file = Paths.get("stubs", "server", name);
            if (Files.isRegularFile(file)) {
                return Files.readString(file);
            }
            try (InputStream in = LocalServer.class.getResourceAsStream(name)) {
                return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static JsonObject config(String name) {
        String text = text(name);
        if (text == null) {
            throw new IllegalStateException("missing " + name);
        }
        return JsonParser.parseString(text.replace("{base}", baseUrl)).getAsJsonObject();
    }

    // ---- users and envelopes ----

    private User user(Map<String, String> p, String idKey) {
        String id = idKey != null ? p.get(idKey) : null;
        if (empty(id)) {
            id = tokens.get(p.getOrDefault("_token", ""));
        }
        for (String key : new String[]{"memberId", "userId", "uid", "_imei2"}) {
            if (empty(id)) {
                id = p.get(key);
            }
        }
        return users.computeIfAbsent(empty(id) ? "guest" : id, User::new);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static int number(Map<String, String> p, String key) {
        try {
            return (int) Double.parseDouble(p.getOrDefault(key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject object(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object value = keysAndValues[i + 1];
            if (value instanceof JsonElement) {
                o.add(key, (JsonElement) value);
            } else if (value instanceof Number) {
                o.addProperty(key, (Number) value);
            } else if (value instanceof Boolean) {
                o.addProperty(key, (Boolean) value);
            } else {
                o.addProperty(key, value == null ? null : value.toString());
            }
        }
        return o;
    }

    /** The wallet every answer carries under "ext" (read by ApiRequest and BaseResponse). */
    private JsonObject ext(User u) {
        int today = LocalDate.now().equals(u.coinsDate) ? u.coinsToday : 0;
        double cash = u.coins / COINS_PER_YUAN;
        return object("uid", u.id, "coin", u.coins, "cash", cash, "bonusCash", cash, "today", today,
                "token", u.token == null ? "" : u.token, "ltype", 0, "sc", u.shareCode,
                "systime", LocalDateTime.now().format(TIME), "ts", String.valueOf(System.currentTimeMillis()));
    }

    private JsonObject ok(User u, JsonElement model) {
        JsonObject o = object("status", 0, "msg", "");
        o.add("model", model);
        o.add("ext", ext(u));
        return o;
    }

    private JsonObject fail(User u, String msg) {
        JsonObject o = object("status", 1, "msg", msg);
        o.add("ext", ext(u));
        return o;
    }

    private static void addCoins(User u, int coins) {
        if (!LocalDate.now().equals(u.coinsDate)) {
            u.coinsDate = LocalDate.now();
            u.coinsToday = 0;
        }
        u.coins += coins;
        u.coinsToday += coins;
    }

    private static long secondsToMidnight() {
        return Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay()).getSeconds();
    }

    // ---- check-in and rewards ----

    private JsonObject checkinSetting(Map<String, String> p) {
        User u = user(p, null);
        JsonObject m = config("checkin-setting.json");
        int perDay = m.get("checkinRemain").getAsInt();
        boolean today = LocalDate.now().equals(u.checkinDate);
        int times = today ? u.checkinTimes : 0;
        m.addProperty("checkinKeepDays", today ? u.checkinDay : u.checkinDay % 7 + 1);
        m.addProperty("checkinTimes", times);
        m.addProperty("checkinRemain", perDay - times);
        m.addProperty("checkinCountdown", times < perDay ? 0 : secondsToMidnight());
        if (u.firstClaimed) {
            m.addProperty("firstStatus", 0);
        }
        return ok(u, m);
    }

    private JsonObject checkin(Map<String, String> p) {
        User u = user(p, null);
        JsonObject s = config("checkin-setting.json");
        boolean today = LocalDate.now().equals(u.checkinDate);
        if (today && u.checkinTimes >= s.get("checkinRemain").getAsInt()) {
            return fail(u, "今日已签到，明日再来吧");
        }
        if (!today) {
            u.checkinDay = u.checkinDay % 7 + 1;
            u.checkinDate = LocalDate.now();
            u.checkinTimes = 0;
        }
        u.checkinTimes++;
        int coin = s.getAsJsonArray("checkinCoinList").get(u.checkinDay - 1).getAsInt();
        addCoins(u, coin);
        String key = UUID.randomUUID().toString();
        multipleKeys.put(key, new Object[]{u, coin});
        // "mutiple" is the extra multiple: the app shows "x(mutiple + 1)倍" and MultipleDo adds it
        return ok(u, object("coin", coin, "day", u.checkinDay, "mutiple", object("mutiple", MULTIPLE - 1, "key", key)));
    }

    private JsonObject multiple(Map<String, String> p) {
        Object[] granted = multipleKeys.remove(p.getOrDefault("code", ""));
        if (granted == null) {
            return fail(user(p, null), "奖励已领取");
        }
        User u = (User) granted[0];
        int coin = (Integer) granted[1] * (MULTIPLE - 1);
        addCoins(u, coin);
        return ok(u, object("coin", coin));
    }

    private JsonObject newcomerReward(Map<String, String> p) {
        User u = user(p, null);
        JsonObject s = config("checkin-setting.json");
        if (u.firstClaimed || s.get("firstStatus").getAsInt() != 1) {
            return fail(u, "新人奖励已领取");
        }
        u.firstClaimed = true;
        int coin = s.get("firstReward").getAsInt();
        addCoins(u, coin);
        return ok(u, object("coin", coin));
    }

    /** Logs in by device, or by a WeChat openid ("id") that finds the account bound to it. */
    private JsonObject bindUser(Map<String, String> p) {
        User u = null;
        for (User bound : users.values()) {
            if (bound.wechatOpenId != null && bound.wechatOpenId.equals(p.get("id"))) {
                u = bound;
            }
        }
        if (u == null) {
            u = user(p, "id");
        }
        if (u.token == null) {
            u.token = UUID.randomUUID().toString();
            tokens.put(u.token, u.id);
        }
        return ok(u, profile(u));
    }

    private JsonObject reward(User u, int coin) {
        if (coin <= 0) {
            return fail(u, "奖励金币数无效");
        }
        addCoins(u, coin);
        return ok(u, object("coin", coin));
    }

    private JsonObject deduct(Map<String, String> p) {
        User u = user(p, "state");
        int coin = number(p, "coin");
        if (coin <= 0 || coin > u.coins) {
            return fail(u, "金币不足");
        }
        u.coins -= coin;
        return ok(u, object("coin", coin));
    }

    // ---- withdraw, accounts and sharing ----

    private JsonObject npSetting(Map<String, String> p) {
        User u = user(p, null);
        JsonObject m = config("np-setting.json");
        if (u.withdraws.size() > 0) {
            // the newcomer withdraw is taken once
            m.addProperty("isnpwithdraw", false);
        }
        return ok(u, m);
    }

    private JsonObject withdraw(Map<String, String> p) {
        User u = user(p, null);
        long now = System.currentTimeMillis();
        u.withdraws.add(object("type", number(p, "type"), "drawtype", number(p, "drawtype"),
                "isactivate", number(p, "isactivate"), "amount", config("np-setting.json").get("npwithdraw").getAsInt(),
                "timestamp", now, "time", LocalDateTime.now().format(TIME), "status", 0, "message", "审核中"));
        JsonObject o = ok(u, object("result", true));
        o.addProperty("timestamp", now);
        return o;
    }

    private JsonObject withdrawList(Map<String, String> p) {
        User u = user(p, null);
        int wechat = u.wechatOpenId != null ? 1 : 0;
        return ok(u, object("bind", object("alipay", u.alipayCode != null ? 1 : 0, "wechat", wechat), "wechat", wechat,
                "list", u.withdraws.deepCopy(),
                "additional", object("isCheck", LocalDate.now().equals(u.checkinDate))));
    }

    private JsonObject bindWechat(Map<String, String> p) {
        User u = user(p, null);
        if (u.wechatOpenId != null) {
            return fail(u, "该微信号已绑定，无需重复绑定");
        }
        u.wechatOpenId = p.getOrDefault("openId", "");
        u.nickname = p.getOrDefault("nickname", "");
        u.icon = p.getOrDefault("headImgUrl", "");
        return ok(u, object("wechat", 1));
    }

    private JsonObject bindAlipay(Map<String, String> p) {
        User u = user(p, null);
        if (u.alipayCode != null) {
            return fail(u, "该支付宝已绑定，无需重复绑定");
        }
        u.alipayCode = p.getOrDefault("code", "");
        return ok(u, object("alipay", 1));
    }

    /** The content signed SHA256withRSA, Base64 and URL-encoded, ready to append as "&sign=". */
    private JsonObject alipaySign(Map<String, String> p) {
        User u = user(p, null);
        String content = p.getOrDefault("content", "");
        if (content.isEmpty()) {
            return fail(u, "签名内容为空");
        }
        try {
            if (alipayKey == null) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                alipayKey = generator.generateKeyPair();
            }
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(alipayKey.getPrivate());
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            String sign = Base64.getEncoder().encodeToString(signature.sign());
            return ok(u, object("sign", URLEncoder.encode(sign, StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            return fail(u, "签名失败");
        }
    }

    private JsonObject bindShareCode(Map<String, String> p) {
        User u = user(p, null);
        String code = p.getOrDefault("shareCode", "");
        if (!u.shareCode.isEmpty() || code.isEmpty() || code.equals(u.id)) {
            return fail(u, "邀请码无效或已绑定");
        }
        u.shareCode = code;
        return ok(u, object("shareCode", code));
    }

    private JsonObject getUser(Map<String, String> p) {
        User u = user(p, null);
        return ok(u, profile(u));
    }

    private static JsonObject profile(User u) {
        return object("id", u.id, "icon", u.icon, "nickname", u.nickname, "mobile", "", "name", u.name,
                "isNewMember", u.created.toLocalDate().equals(LocalDate.now()), "wechat", u.wechatOpenId != null ? 1 : 0,
                "alipay", u.alipayCode != null ? 1 : 0, "idcard", u.idCard, "shareCode", u.shareCode,
                "time", u.created.format(TIME));
    }

    private JsonObject shareStats(Map<String, String> p) {
        User u = user(p, null);
        int registered = 0;
        int activated = 0;
        for (User invited : users.values()) {
            if (invited.shareCode.equals(u.id)) {
                registered++;
                if (invited.checkinDay > 0) {
                    activated++;
                }
            }
        }
        return ok(u, object("registerCount", registered, "activateCount", activated));
    }

    // ---- anti-addiction and the money box ----

    private JsonObject playTime(Map<String, String> p) {
        User u = user(p, null);
        if (!LocalDate.now().equals(u.playDate)) {
            u.playDate = LocalDate.now();
            u.playMinutesToday = 0;
        }
        int minute = Math.max(0, number(p, "minute"));
        u.playMinutesToday += minute;
        u.playMinutes += minute;
        boolean stop = u.idCard != null && !u.adult && u.playMinutesToday >= MINOR_MINUTES_A_DAY;
        JsonObject o = ok(u, object("isantiaddiction", stop, "todayMinute", u.playMinutesToday, "totalMinute", u.playMinutes));
        // the app reads the server time from this key (AntiAddictionManager.syncPlayTime)
        o.addProperty("timestamp", System.currentTimeMillis());
        return o;
    }

    private JsonObject identity(Map<String, String> p) {
        User u = user(p, null);
        return ok(u, object("isIdentity", u.idCard != null, "is18", u.adult));
    }

    private JsonObject setIdentity(Map<String, String> p) {
        User u = user(p, null);
        String idCard = p.getOrDefault("idCard", "");
        LocalDate birth;
        try {
            birth = LocalDate.parse(idCard.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (RuntimeException e) {
            return fail(u, "身份证校验不通过");
        }
        u.idCard = idCard;
        u.name = p.getOrDefault("name", "");
        u.adult = !birth.plusYears(18).isAfter(LocalDate.now());
        return ok(u, object("result", true));
    }

    private JsonObject moneyBox(User u) {
        boolean awarded = LocalDate.now().equals(u.moneyBoxAwarded);
        int coins = (int) Math.min(MONEY_BOX_CAP, (System.currentTimeMillis() - u.moneyBoxSince) / 1000);
        return object("savingPot", coins, "isCanAward", !awarded && coins > 0, "countDownTime", awarded ? secondsToMidnight() : 0);
    }

    private JsonObject moneyBoxAward(Map<String, String> p) {
        User u = user(p, null);
        JsonObject box = moneyBox(u);
        if (!box.get("isCanAward").getAsBoolean()) {
            return fail(u, "明天才能领哦!");
        }
        int coins = box.get("savingPot").getAsInt();
        addCoins(u, coins);
        u.moneyBoxSince = System.currentTimeMillis();
        u.moneyBoxAwarded = LocalDate.now();
        return ok(u, object("result", true, "ext", object("coin", coins)));
    }

    // ---- ad config and anti-fraud ----

    private JsonObject adConfig(Map<String, String> p) {
        User u = user(p, null);
        JsonObject m = config("ad-config.json");
        m.add("template", config("app-config.json"));
        m.addProperty("register_time", u.created.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        return ok(u, m);
    }

    /** Whether dotted version a is above b, part by part ("1.10" > "1.9"; a missing part counts 0). */
    private static boolean newer(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long d = part(x, i) - part(y, i);
            if (d != 0) {
                return d > 0;
            }
        }
        return false;
    }

    private static long part(String[] parts, int i) {
        try {
            return i < parts.length ? Long.parseLong(parts[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Days on which a device was flagged for too many ads; "add" counts today once. */
    private JsonObject riskDays(Map<String, String> p, boolean add) {
        long[] days = riskDays.computeIfAbsent(p.getOrDefault("device_key", ""), k -> new long[2]);
        if (add && (days[1] == 0 || !LocalDate.now().equals(Instant.ofEpochMilli(days[1]).atZone(ZoneId.systemDefault()).toLocalDate()))) {
            days[0]++;
            days[1] = System.currentTimeMillis();
        }
        return ok(user(p, null), object("days", days[0], "updateTime", days[1]));
    }
}
