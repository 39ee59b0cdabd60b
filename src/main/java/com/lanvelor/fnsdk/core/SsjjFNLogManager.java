/*
 * Builds every data report and order request as a POST under API, stamped with the game's ids by
 * withIds, and sends it through FNHttp on a worker thread. logAppOpen stores the context that
 * later requests run with. The per-event methods all funnel into logEvent, which turns name/value
 * pairs into form params. Answers are checked with FNHttpResponse.content: reports only log
 * success or failure, while getOrderId hands the order id or the exception to its listener, off
 * the UI thread.
 */
package com.lanvelor.fnsdk.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.http.FNHttp;
import com.lanvelor.fnsdk.core.http.FNHttpOnResponseListener;
import com.lanvelor.fnsdk.core.http.FNHttpResponse;
import com.lanvelor.fnsdk.core.listener.SsjjFNOrderListener;
import com.lanvelor.fnsdk.platform.FNConfig;

/** Sends the game's data events to the FNSDK API server and asks it for order ids. */
public class SsjjFNLogManager {

    /**
     * Built from FNHttp.API_HOST, so the fnsdk.api property that FNHttp.request checks also
     * redirects every path below it.
     */
    public static final String API = FNHttp.API_HOST + "/sdk/api/";

    private static final SsjjFNLogManager INSTANCE = new SsjjFNLogManager();

    /**
     * Set only by logAppOpen and passed to every exec; shared by all callers of the singleton.
     */
    private Context mContext;

    public static SsjjFNLogManager getInstance() {
        return INSTANCE;
    }

    public void logAppOpen(Activity activity) {
        // The application context is kept so the stored reference does not hold on to the
        // activity.
        mContext = activity.getApplicationContext();
        logEvent("app_open");
    }

    public void logBeforeLogin() {
        logEvent("before_login");
    }

    public void logLoginFinish(String uid) {
        logEvent("login_finish", "uid", uid);
    }

    public void logSelectServer(String serverId, String uid, String serverName, String selectTime) {
        logEvent("select_server", "serverId", serverId, "uid", uid, "serverName", serverName, "selectTime", selectTime);
    }

    public void logCreateRole(String roleName, String uid, String serverId) {
        logEvent("create_role", "roleName", roleName, "uid", uid, "serverId", serverId);
    }

    public void logRoleLevel(String roleLevel, String uid, String serverId) {
        logEvent("role_level", "roleLevel", roleLevel, "uid", uid, "serverId", serverId);
    }

    /** Asks the API server for a new order id: onCompleted gets it as "orderId". */
    public void getOrderId(SsjjFNProduct product, String ext, final SsjjFNOrderListener listener) {
        withIds(FNHttp.create().url(API + "order.php").method("POST"))
                .addParam("uid", product.uid)
                .addParam("price", product.price)
                .addParam("serverId", product.serverId)
                .addParam("roleId", product.roleId)
                .addParam("ext", ext)
                .onResponse(new FNHttpOnResponseListener() {
                    @Override
                    public void onResponse(FNHttpResponse resp) {
                        String orderId;
                        try {
                            // optString yields "" when the answer lacks orderId, so onCompleted
                            // may get an empty id. A refused, unreadable or failed answer goes to
                            // onException instead; both run on FNHttp's worker thread.
                            orderId = resp.content().optString("orderId");
                        } catch (SsjjFNException e) {
                            listener.onException(e);
                            return;
                        }
                        Bundle values = new Bundle();
                        values.putString("orderId", orderId);
                        listener.onCompleted(values);
                    }
                }).exec(mContext);
    }

    /** The request with the game's ids, as the log, order, role and role info calls carry them. */
    public static FNHttp withIds(FNHttp http) {
        // FNConfig is read each time a request is built, so ids set later reach only later
        // requests; a null id is sent as "".
        return http.addParam("fn_gameId", FNConfig.fn_gameId)
                .addParam("fn_platformId", FNConfig.fn_platformId)
                .addParam("fn_platformTag", FNConfig.fn_platformTag);
    }

    private void logEvent(final String event, String... namesAndValues) {
        FNHttp http = withIds(FNHttp.create().url(API + "log.php").method("POST")).addParam("event", event);
        // Reads the varargs as name, value pairs; an odd trailing name has no value and is
        // dropped. Example: logSelectServer passes 8 strings, so i runs 0, 2, 4, 6 and adds four
        // params after event.
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            http.addParam(namesAndValues[i], namesAndValues[i + 1]);
        }
        http.onResponse(new FNHttpOnResponseListener() {
            @Override
            public void onResponse(FNHttpResponse resp) {
                try {
                    // The content itself is not used: the call only checks that the answer had
                    // code 1.
                    resp.content();
                    LogUtil.i("log " + event + " sent");
                } catch (SsjjFNException e) {
                    LogUtil.e("log " + event + " failed: " + e.getMessage());
                }
            }
        }).exec(mContext);
    }
}
