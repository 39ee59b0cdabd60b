/*
 * Wraps two API server calls for the UC channel: getRoleInfo fetches a role's record by GET, and
 * getPaySign posts the pay params to be signed. Each request runs on FNHttp's worker thread, where
 * the answer is parsed with FNHttpResponse.content. The result is then handed to the listener
 * through activity.runOnUiThread. No state is kept between calls.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;

import com.lanvelor.fnsdk.core.SsjjFNException;
import com.lanvelor.fnsdk.core.SsjjFNListener;
import com.lanvelor.fnsdk.core.SsjjFNLogManager;
import com.lanvelor.fnsdk.core.SsjjFNParams;
import com.lanvelor.fnsdk.core.http.FNHttp;
import com.lanvelor.fnsdk.core.http.FNHttpOnResponseListener;
import com.lanvelor.fnsdk.core.http.FNHttpResponse;

import org.json.JSONObject;

import java.util.Map;

/** What the UC channel asks of the API server: role info and pay signs. Results come on the UI thread. */
public class UCSDK {

    private static final UCSDK INSTANCE = new UCSDK();

    public interface RoleInfoListener {
        void onSucceed(JSONObject jsonObject);

        void onFailed(String msg);
    }

    public static UCSDK getInstance() {
        return INSTANCE;
    }

    /** The role as the API server knows it: "creation_time" in ms and, once reported, "level". */
    public void getRoleInfo(final Activity activity, String uid, String serverId, String roleId, final RoleInfoListener listener) {
        // A GET, so the ids and these params travel in the query string.
        SsjjFNLogManager.withIds(FNHttp.create().url(SsjjFNLogManager.API + "uc_role_info.php").method("GET"))
                .addParam("uid", uid)
                .addParam("serverId", serverId)
                .addParam("roleId", roleId)
                .onResponse(new FNHttpOnResponseListener() {
                    @Override
                    public void onResponse(FNHttpResponse resp) {
                        try {
                            // content is the role object from the answer; a refusal, a bad body or
                            // an unreachable server ends in onFailed with the exception's message.
                            final JSONObject content = resp.content();
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onSucceed(content);
                                }
                            });
                        } catch (final SsjjFNException e) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onFailed(e.getMessage());
                                }
                            });
                        }
                    }
                }).exec(activity);
    }

    /**
     * Has the API server sign the pay params. The listener gets reason 0 with the sign, or 1 with
     * the reason of the refusal; values holds the params sent.
     */
    public void getPaySign(final Activity activity, String roleId, String roleName, String grade, String amount,
                           String serverId, String cpOrderId, String accountId, String callbackInfo,
                           final SsjjFNListener listener) {
        // values is a HashMap, so params go into the request in hash order, not this put order.
        // Null arguments stay null here but are sent as "".
        final SsjjFNParams values = new SsjjFNParams();
        values.put("roleId", roleId);
        values.put("roleName", roleName);
        values.put("grade", grade);
        values.put("amount", amount);
        values.put("serverId", serverId);
        values.put("cpOrderId", cpOrderId);
        values.put("accountId", accountId);
        values.put("callbackInfo", callbackInfo);
        FNHttp http = FNHttp.create().url(SsjjFNLogManager.API + "uc_sign.php").method("POST");
        for (Map.Entry<String, String> value : values.entrySet()) {
            http.addParam(value.getKey(), value.getValue());
        }
        http.onResponse(new FNHttpOnResponseListener() {
            @Override
            public void onResponse(FNHttpResponse resp) {
                // reason stays 0 only if content() succeeds and holds a "sign" string. getString
                // throws for a missing key, and the catch turns that into reason 1 with the
                // message as msg. Example: an answer with code 0 and msg "no role" gives reason 1,
                // msg "no role".
                int reason = 0;
                String sign;
                try {
                    sign = resp.content().getString("sign");
                } catch (Exception e) {
                    reason = 1;
                    sign = e.getMessage();
                }
                // Copied into finals because the anonymous Runnable can capture only effectively
                // final locals.
                final int result = reason;
                final String msg = sign;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onCallback(result, msg, values);
                    }
                });
            }
        }).exec(activity);
    }
}
