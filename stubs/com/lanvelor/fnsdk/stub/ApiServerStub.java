// Stand-in for the game's FNSDK API server (https://api.game-sdk.example/sdk/api/), a game's server
// that can't be had here. It runs on this machine (JDK httpserver, loopback only), computes every
// answer from the request and keeps what it received. Point the SDK at it with the system property
// fnsdk.api set to base().
package com.lanvelor.fnsdk.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Answers each request under /sdk/api/ from its query and form body, merged into one key-sorted
 * map; a pair without '=' gets the value "". After answering, it records that map with the file
 * name under "path" for received. Known files answer {"code":1,"content":...}, or
 * {"code":0,"msg":...} when a required field is absent or empty; any other file, or a
 * JSONException such as an ext that is not JSON, gives an empty 404. login.php takes the uid as
 * the first 12 hex digits of the MD5 of the sid in ext, and order.php numbers orders up from
 * 1000001. uc_sign.php returns the MD5 of every sent field joined as key=value in key order, with
 * SIGN_KEY appended; accountId=7 therefore comes before amount=100. uc_role_info.php reports when
 * it first saw the role, and the roleLevel of the last role_level log.php event for that uid and
 * server.
 */
public class ApiServerStub {

    /** The stand-in's own key for pay signs. */
    static final String SIGN_KEY = "stand-in-sign-key";
    private static final String PATH = "/sdk/api/";

    private final HttpServer server;
    private final List<Map<String, String>> received = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    private final Map<String, Long> firstSeen = new ConcurrentHashMap<>();
    private final Map<String, String> levels = new ConcurrentHashMap<>();
    private final AtomicLong orders = new AtomicLong();

    private ApiServerStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> params = params(exchange);
                String file = exchange.getRequestURI().getPath().substring(PATH.length());
                JSONObject answer;
                try {
                    answer = answer(file, params);
                } catch (JSONException e) {
                    answer = null;
                }
                params.put("path", file);
                received.add(params);
                byte[] body = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    /** Starts the stand-in on the given port of the loopback address; 0 takes a free one. */
    public static ApiServerStub start(int port) throws IOException {
        return new ApiServerStub(port);
    }

    /** The address to give the system property fnsdk.api. */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The params of each request made to the file (e.g. "log.php"), in the order they came. */
    public List<Map<String, String>> received(String file) {
        List<Map<String, String>> list = new ArrayList<>();
        synchronized (received) {
            for (Map<String, String> params : received) {
                if (file.equals(params.get("path"))) {
                    list.add(params);
                }
            }
        }
        return list;
    }

    private JSONObject answer(String file, Map<String, String> params) throws JSONException {
        switch (file) {
            case "login.php": {
                String sid = new JSONObject(params.containsKey("ext") ? params.get("ext") : "{}").optString("sid");
                if (sid.isEmpty()) {
                    return refuse("sid is missing");
                }
                return accept(new JSONObject().put("uid", md5(sid).substring(0, 12)));
            }
            case "order.php": {
                String missing = missing(params, "uid", "price");
                if (missing != null) {
                    return refuse(missing + " is missing");
                }
                return accept(new JSONObject().put("orderId", String.valueOf(1000000 + orders.incrementAndGet())));
            }
            case "uc_sign.php": {
                String missing = missing(params, "accountId", "amount", "callbackInfo", "cpOrderId", "roleId", "serverId");
                if (missing != null) {
                    return refuse(missing + " is missing");
                }
                StringBuilder text = new StringBuilder();
                for (Map.Entry<String, String> param : new TreeMap<>(params).entrySet()) {
                    text.append(param.getKey()).append('=').append(param.getValue());
                }
                return accept(new JSONObject().put("sign", md5(text + SIGN_KEY)));
            }
            case "uc_role_info.php": {
                String missing = missing(params, "uid", "serverId", "roleId");
                if (missing != null) {
                    return refuse(missing + " is missing");
                }
                String role = params.get("uid") + "|" + params.get("serverId");
                firstSeen.putIfAbsent(role + "|" + params.get("roleId"), System.currentTimeMillis());
                JSONObject content = new JSONObject().put("creation_time", firstSeen.get(role + "|" + params.get("roleId")));
                if (levels.containsKey(role)) {
                    content.put("level", Integer.parseInt(levels.get(role)));
                }
                return accept(content);
            }
            case "log.php":
                if ("role_level".equals(params.get("event"))) {
                    levels.put(params.get("uid") + "|" + params.get("serverId"), params.get("roleLevel"));
                }
                return accept(new JSONObject());
            case "role.php":
                return accept(new JSONObject());
            default:
                return null;
        }
    }

    private static JSONObject accept(JSONObject content) throws JSONException {
        return new JSONObject().put("code", 1).put("content", content);
    }

    private static JSONObject refuse(String msg) throws JSONException {
        return new JSONObject().put("code", 0).put("msg", msg);
    }

    private static String missing(Map<String, String> params, String... names) {
        for (String name : names) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                return name;
            }
        }
        return null;
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new TreeMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                body.write(buf, 0, n);
            }
        }
        for (String form : new String[]{query, body.toString("UTF-8")}) {
            if (form == null || form.isEmpty()) {
                continue;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return params;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
