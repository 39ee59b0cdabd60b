/*
 * Posts one role to the API server's role.php with the game's ids, the uid, server and role id.
 * The answer is only logged, on the request's worker thread, and nothing reaches the caller. The
 * FNAdapterUC tests expect this path when FNConfigUC.isSubmitRoleInfoByServer is true.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;

import com.lanvelor.fnsdk.core.LogUtil;
import com.lanvelor.fnsdk.core.SsjjFNException;
import com.lanvelor.fnsdk.core.SsjjFNLogManager;
import com.lanvelor.fnsdk.core.http.FNHttp;
import com.lanvelor.fnsdk.core.http.FNHttpOnResponseListener;
import com.lanvelor.fnsdk.core.http.FNHttpResponse;

/** Has the API server submit a role to the channel. */
public class RoleHelper2 {

    public static void sendRoleInfo(Activity activity, String uid, String serverId, String serverName, String roleId) {
        SsjjFNLogManager.withIds(FNHttp.create().url(SsjjFNLogManager.API + "role.php").method("POST"))
                .addParam("uid", uid)
                .addParam("serverId", serverId)
                .addParam("serverName", serverName)
                .addParam("roleId", roleId)
                .onResponse(new FNHttpOnResponseListener() {
                    @Override
                    public void onResponse(FNHttpResponse resp) {
                        // content() throws for any code other than 1 or a body that is not JSON,
                        // including the empty body a failed request leaves.
                        try {
                            resp.content();
                            LogUtil.i("sendRoleInfo succ");
                        } catch (SsjjFNException e) {
                            LogUtil.e("sendRoleInfo fail: " + e.getMessage());
                        }
                    }
                }).exec(activity);
    }
}
