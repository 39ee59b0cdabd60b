/*
 * Sets the contract between the game and one channel's SDK. A channel adapter subclasses it,
 * implementing the abstract init, account, pay, exit and data-report jobs. It overrides only the
 * optional jobs and Activity lifecycle hooks its channel needs. Results go back through the
 * listener passed to each call, or, for account events, through the one given to setUserListener.
 * isIn lets an adapter answer isSurportFunc by checking a name against a fixed list, such as the
 * SsjjFNTag names.
 */
package com.lanvelor.fnsdk.core;

import android.app.Activity;
import android.content.Intent;

import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitDialogListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUpdateListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;

/**
 * What the game calls on its channel. Each channel's adapter implements the abstract jobs; the
 * bodies here are what a channel gets for a function it reports unsupported: nothing is done.
 */
public abstract class SsjjFNAdapter {

    /**
     * Expects names such as those in SsjjFNTag; the UC adapter's tests expect true only for logout
     * and showPlatformExitDialog.
     */
    public abstract boolean isSurportFunc(String funcName);

    public abstract void init(Activity activity, SsjjFNInitListener listener);

    public abstract void setUserListener(SsjjFNUserListener listener);

    public abstract void login(Activity activity);

    public abstract void logout(Activity activity);

    /**
     * The listener has no success call: it only hears onFailed or onCancel.
     */
    public abstract void pay(Activity activity, SsjjFNProduct productInfo, SsjjFNPayListener listener);

    public abstract void exit(SsjjFNExitListener listener);

    public abstract void showPlatformExitDialog(SsjjFNExitDialogListener listener);

    public abstract void showUserCenter(Activity activity);

    public abstract void logLoginFinish(String userUid);

    public abstract void logSelectServer(String serverId, String serverName, String selectTime);

    public abstract void logCreateRole(String roleId, String roleName, String serverId, String serverName);

    public abstract void logEnterGame(String roleId, String roleName, String level, String serverId, String serverName);

    public abstract void logRoleLevel(String roleLevel, String serverId);

    public void setOauthData(Activity activity, String params) {
    }

    public void switchUser(Activity activity) {
    }

    public void checkAndUpdateVersion(Activity activity, SsjjFNUpdateListener listener) {
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /**
     * The UC adapter's tests expect its override to remove the receiver its init registered with
     * the UC SDK.
     */
    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Whether name is one of names. */
    protected static boolean isIn(String name, String... names) {
        // Compares each entry with equals in order and stops at the first match; a null name
        // matches nothing, and an empty names list gives false. Example: isIn("pay", "logout",
        // "showPlatformExitDialog") checks both entries and returns false.
        for (String n : names) {
            if (n.equals(name)) {
                return true;
            }
        }
        return false;
    }
}
