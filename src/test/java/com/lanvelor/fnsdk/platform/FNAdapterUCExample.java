/*
 * Runs the whole game flow against FNAdapterUC in one Robolectric test. It starts an ApiServerStub
 * and points FNHttp at it through the fnsdk.api property. It then calls init, login, an account
 * switch, data and role reports, pay, logout, the exit dialog and exit in that order, printing
 * what UCGameSdk and the API server received. Adapter work finishes asynchronously, so each step
 * waits on game.await or Game.until before the next one relies on its result.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.uc.gamesdk.UCGameSdk;

import com.lanvelor.fnsdk.core.http.FNHttp;
import com.lanvelor.fnsdk.stub.ApiServerStub;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

/**
 * The example: it plays the game's part on Robolectric, calls each job of FNAdapterUC in turn and
 * prints what comes back. README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class FNAdapterUCExample {

    @Test
    public void playTheGame() throws Exception {
        ApiServerStub api = ApiServerStub.start(0);
        // Set before any adapter call, since FNHttp.request reads the property on every request.
        System.setProperty(FNHttp.API_PROPERTY, api.base());
        System.out.println("API server stand-in at " + api.base());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UCGameSdk sdk = UCGameSdk.defaultSdk();
        Game game = new Game(true);
        FNAdapterUC adapter = new FNAdapterUC();
        System.out.println("isSurportFunc: logout=" + adapter.isSurportFunc("logout")
                + " showPlatformExitDialog=" + adapter.isSurportFunc("showPlatformExitDialog")
                + " pay=" + adapter.isSurportFunc("pay"));

        System.out.println("init");
        adapter.setUserListener(game.userListener());
        adapter.init(activity, game.initListener());
        game.await("init on");

        System.out.println("login");
        adapter.login(activity);
        // The awaited text is "onLoginSucceed " followed by the user's ext JSON; its sid feeds the
        // switch event below.
        String sid = new JSONObject(game.await("onLoginSucceed").substring("onLoginSucceed ".length())).getString("sid");

        System.out.println("account switch from the SDK's own screen (event 23)");
        // Event 23 carries the current sid. The adapter is expected to report onSwitchUser and
        // later answer UC with switchAccountCallback, whose account_id becomes uid for the rest of
        // the run.
        sdk.sendEvent(23, sid);
        game.await("onSwitchUser");
        Game.until("switchAccountCallback", () -> sdk.lastParams("switchAccountCallback") != null);
        System.out.println("  UC switchAccountCallback: " + sdk.lastParams("switchAccountCallback"));
        String uid = (String) sdk.lastParams("switchAccountCallback").get("account_id");

        System.out.println("logLoginFinish(" + uid + "), logSelectServer");
        adapter.logLoginFinish(uid);
        adapter.logSelectServer("s1", "Server One", "1765000000");

        System.out.println("role reports submitted to UC");
        adapter.logCreateRole("r1", "Hero", "s1", "Server One");
        // Each role report waits for its record log line, so the next report follows a finished
        // one.
        Game.until("createRole", () -> Game.record(activity).contains("[createRole]"));
        adapter.logEnterGame("r1", "Hero", "1", "s1", "Server One");
        Game.until("enterGame", () -> Game.record(activity).contains("[enterGame]"));
        adapter.logRoleLevel("2", "s1");
        Game.until("roleLevel", () -> Game.record(activity).contains("[roleLevel]"));
        System.out.println("  UC submitRoleData: " + sdk.lastParams("submitRoleData"));

        System.out.println("role reports submitted by the API server");
        // With the flag on, the three reports go to role.php. The wait expects exactly three
        // there, since the earlier reports went to UC, and the flag is reset for the steps after.
        FNConfigUC.isSubmitRoleInfoByServer = true;
        adapter.logCreateRole("r2", "Mage", "s1", "Server One");
        adapter.logEnterGame("r2", "Mage", "1", "s1", "Server One");
        adapter.logRoleLevel("3", "s1");
        Game.until("role.php", () -> api.received("role.php").size() == 3);
        FNConfigUC.isSubmitRoleInfoByServer = false;
        for (Map<String, String> role : api.received("role.php")) {
            System.out.println("  API server got role: " + role);
        }

        System.out.println("pay");
        adapter.pay(activity, Game.product(uid), game.payListener());
        // Matches either "pay onFailed" or "pay onCancel".
        game.await("pay on");
        System.out.println("  UC pay: " + sdk.lastParams("pay"));

        System.out.println("logout");
        adapter.logout(activity);
        game.await("onLogout");

        System.out.println("showPlatformExitDialog, the player presses exit");
        adapter.showPlatformExitDialog(game.exitDialogListener());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        game.await("exit dialog on");

        System.out.println("data events the API server got");
        for (Map<String, String> event : api.received("log.php")) {
            System.out.println("  " + event);
        }

        System.out.println("exit");
        adapter.exit(game.exitListener());
        System.out.println("record log:\n" + Game.record(activity));
        // Cleans up so the property and the server do not carry over into later tests in the same
        // process.
        adapter.onDestroy();
        api.stop();
        System.clearProperty(FNHttp.API_PROPERTY);
    }
}
