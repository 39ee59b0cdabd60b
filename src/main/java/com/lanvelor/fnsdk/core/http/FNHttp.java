/*
 * Chained setters collect url, method, params and a listener. exec then starts a thread that runs
 * request and always calls the listener, with data left at "" when anything failed. request swaps
 * in the fnsdk.api host when that property is set and form-encodes the params in insertion order.
 * It sends them in the query for GET or as the body for POST, requires HTTP 200, and reads the
 * body as UTF-8.
 */
package com.lanvelor.fnsdk.core.http;

import android.content.Context;

import com.lanvelor.fnsdk.core.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One HTTP request, built step by step and run off the UI thread. GET params go in the query,
 * POST params in a form body. The body reaches the listener as {@link FNHttpResponse#data}.
 */
public class FNHttp {

    /** The host of the FNSDK API server, as the code names it. */
    public static final String API_HOST = "https://api.game-sdk.example";
    /** A system property that, when set, replaces {@link #API_HOST} in every request (e.g. http://127.0.0.1:8480). */
    public static final String API_PROPERTY = "fnsdk.api";

    private String url;
    private String method = "GET";
    /**
     * LinkedHashMap keeps params in the order added; adding a name again replaces its value but
     * keeps its first position.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    private FNHttpOnResponseListener listener;

    public static FNHttp create() {
        return new FNHttp();
    }

    public FNHttp url(String url) {
        this.url = url;
        return this;
    }

    public FNHttp method(String method) {
        this.method = method;
        return this;
    }

    public FNHttp addParam(String name, String value) {
        // Null is stored as "" so URLEncoder never sees null; the param is still sent, with an
        // empty value.
        params.put(name, value == null ? "" : value);
        return this;
    }

    public FNHttp onResponse(FNHttpOnResponseListener listener) {
        this.listener = listener;
        return this;
    }

    public void exec(Context context) {
        // Each exec starts its own thread, so answers to several requests can arrive in any order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                FNHttpResponse resp = new FNHttpResponse();
                try {
                    resp.data = request();
                } catch (Exception e) {
                    LogUtil.e("request " + url + " failed: " + e);
                }
                if (listener != null) {
                    listener.onResponse(resp);
                }
            }
        }, "FNHttp").start();
    }

    private String request() throws Exception {
        String target = url;
        String api = System.getProperty(API_PROPERTY);
        // Only URLs built on API_HOST are redirected, and the path is kept. With the property set
        // to base B, API_HOST + "/sdk/api/log.php" becomes B + "/sdk/api/log.php".
        if (api != null && !api.isEmpty() && target.startsWith(API_HOST)) {
            target = api + target.substring(API_HOST.length());
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            // Names and values are form-encoded, so spaces become +: params uid="a b" and
            // event="x" give uid=a+b&event=x.
            query.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        boolean post = "POST".equalsIgnoreCase(method);
        if (!post && query.length() > 0) {
            // A URL that already carries a query gets the params after & instead of ?.
            target += (target.contains("?") ? "&" : "?") + query;
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
        try {
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod(post ? "POST" : "GET");
            if (post) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(query.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            // Any status but 200, even another 2xx, is treated as failure.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + conn.getResponseCode());
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) != -1; ) {
                    body.write(buf, 0, n);
                }
                // The body is decoded as UTF-8 whatever charset the server names.
                return body.toString("UTF-8");
            }
        } finally {
            conn.disconnect();
        }
    }
}
