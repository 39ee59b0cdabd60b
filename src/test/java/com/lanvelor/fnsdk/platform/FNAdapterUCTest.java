/*
 * Tests FNAdapterUC's jobs on Robolectric, one job per test. A single ApiServerStub serves the
 * whole class, with FNHttp redirected to it through the fnsdk.api property. Because its received
 * lists accumulate across tests, tests compare against counts taken before they act or filter by a
 * uid of their own, such as "byserver". Each test gets a fresh activity and adapter with the
 * game's user listener attached. tearDown calls onDestroy and resets isSubmitRoleInfoByServer, the
 * one config flag tests change. Adapter work is asynchronous, so tests wait on game.await,
 * Game.until or Game.settle before asserting.
 */
package com.lanvelor.fnsdk.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.http.FNHttp;
import com.lanvelor.fnsdk.stub.ApiServerStub;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The jobs of FNAdapterUC as the game calls them, against the UC SDK and API server stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class FNAdapterUCTest {

    /**
     * Static and started once for the class, so what it received piles up across tests.
     */
    private static ApiServerStub api;
    /**
     * receivers() and lastParams() on it show what the adapter registered with and sent to UC.
     */
    private final UCGameSdk sdk = UCGameSdk.defaultSdk();
    private final Game game = new Game(false);
    private Activity activity;
    private FNAdapterUC adapter;

    @BeforeClass
    public static void startApi() throws Exception {
        api = ApiServerStub.start(0);
        System.setProperty(FNHttp.API_PROPERTY, api.base());
    }

    @AfterClass
    public static void stopApi() {
        api.stop();
        System.clearProperty(FNHttp.API_PROPERTY);
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new FNAdapterUC();
        adapter.setUserListener(game.userListener());
    }

    @After
    public void tearDown() {
        // onDestroy after every test keeps receivers added by init from piling up on the shared
        // SDK.
        adapter.onDestroy();
        // Reset because roleReportsBySubmitOnServer turns it on and the value is static.
        FNConfigUC.isSubmitRoleInfoByServer = false;
    }

    private void init() throws InterruptedException {
        adapter.init(activity, game.initListener());
        // "init on" matches both the onSucceed and the onFailed line.
        game.await("init on");
    }

    private JSONObject login() throws Exception {
        adapter.login(activity);
        // The awaited line is "onLoginSucceed " followed by the user's ext JSON.
        return new JSONObject(game.await("onLoginSucceed").substring("onLoginSucceed ".length()));
    }

    /**
     * Clicks a button on the most recent dialog, which must be an AlertDialog.
     */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    // ---- init, lifecycle, function query

    @Test
    public void initSucceedsAndOnDestroyUnregisters() throws Exception {
        // Counted first because the SDK instance and its receivers are shared with other tests.
        int before = sdk.receivers().size();
        init();
        assertEquals(Collections.singletonList("init onSucceed"), game.callbacks);
        assertTrue(activity.getApplication() instanceof FNApplication);
        // init must add exactly one receiver and onDestroy remove exactly that one.
        assertEquals(before + 1, sdk.receivers().size());
        adapter.onDestroy();
        assertEquals(before, sdk.receivers().size());
    }

    @Test
    public void offlineInitAsksAndRetryRunsInitAgain() throws Exception {
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // No active network: init is expected to show a dialog that cannot be cancelled and to
        // call no listener yet.
        shadowOf(cm).setActiveNetworkInfo(null);
        adapter.init(activity, game.initListener());
        Game.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(game.callbacks.isEmpty());

        // The network comes back before the negative button is pressed, so the retried init finds
        // it and succeeds.
        shadowOf(cm).setActiveNetworkInfo(network);
        press(DialogInterface.BUTTON_NEGATIVE);
        game.await("init onSucceed");
    }

    @Test
    public void broughtToFrontFinishesWithNoCallback() throws Exception {
        // A launch intent with FLAG_ACTIVITY_BROUGHT_TO_FRONT: init is expected to finish the
        // activity without a callback or a new receiver.
        Intent intent = new Intent(Intent.ACTION_MAIN).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        activity = Robolectric.buildActivity(Activity.class, intent).setup().get();
        int before = sdk.receivers().size();
        adapter.init(activity, game.initListener());
        Game.settle();
        assertTrue(activity.isFinishing());
        assertTrue(game.callbacks.isEmpty());
        assertEquals(before, sdk.receivers().size());
    }

    @Test
    public void onlyLogoutAndExitDialogAreSupported() {
        assertTrue(adapter.isSurportFunc("logout"));
        assertTrue(adapter.isSurportFunc("showPlatformExitDialog"));
        assertFalse(adapter.isSurportFunc("pay"));
        assertFalse(adapter.isSurportFunc("showUserCenter"));
    }

    // ---- login, logout, exit

    @Test
    public void loginGivesUserWithSidInExt() throws Exception {
        init();
        JSONObject ext = login();
        assertFalse(ext.getString("sid").isEmpty());
        // The ext JSON must carry the UC and FNSDK ids from FNConfigUC, the latter as strings
        // under fnpid and fngid.
        assertEquals(FNConfigUC.cpId, ext.getInt("cpId"));
        assertEquals(FNConfigUC.gameId, ext.getInt("gameId"));
        assertEquals(FNConfigUC.serverId, ext.getInt("serverId"));
        assertEquals(FNConfigUC.fn_platformId, ext.getString("fnpid"));
        assertEquals(FNConfigUC.fn_gameId, ext.getString("fngid"));
    }

    @Test
    public void secondLoginReplaysCachedUser() throws Exception {
        init();
        String sid = login().getString("sid");
        game.callbacks.clear();
        // A second login with no logout in between must give the same sid.
        assertEquals(sid, login().getString("sid"));
    }

    @Test
    public void loginFailureReportsAndNextLoginAsksSdk() throws Exception {
        init();
        String sid = login().getString("sid");
        // Event 5 with a message must reach the game as onLoginFailed with that message, and the
        // next login must then start a new session.
        sdk.sendEvent(5, "user cancelled");
        assertEquals("onLoginFailed user cancelled", game.await("onLoginFailed"));
        game.callbacks.clear();
        assertNotEquals(sid, login().getString("sid"));
    }

    @Test
    public void logoutReportsAndDropsSession() throws Exception {
        init();
        String sid = login().getString("sid");
        adapter.logout(activity);
        game.await("onLogout");
        game.callbacks.clear();
        // After logout a new login must give a new sid.
        assertNotEquals(sid, login().getString("sid"));
    }

    @Test
    public void exitDialogCancelThenExitDropsSession() throws Exception {
        init();
        String sid = login().getString("sid");
        adapter.showPlatformExitDialog(game.exitDialogListener());
        // Cancel must give onCancel and keep the session; the later exit choice must give onExit
        // and end the session, as the new sid shows.
        press(DialogInterface.BUTTON_NEGATIVE);
        game.await("exit dialog onCancel");
        adapter.showPlatformExitDialog(game.exitDialogListener());
        press(DialogInterface.BUTTON_POSITIVE);
        game.await("exit dialog onExit");
        game.callbacks.clear();
        assertNotEquals(sid, login().getString("sid"));
    }

    @Test
    public void exitReleasesRecordLog() throws Exception {
        init();
        adapter.exit(game.exitListener());
        // No await here: exit's onCompleted must already have run when exit returns.
        assertEquals(Arrays.asList("init onSucceed", "exit onCompleted"), game.callbacks);
        Logger.record("after exit");
        // After exit the record log is released, so this line reaches only the Android log, not
        // the file.
        assertFalse(Game.record(activity).contains("after exit"));
    }

    // ---- pay

    @Test
    public void payGetsOrderAndSignAndUnpaidCancels() throws Exception {
        init();
        adapter.pay(activity, Game.product("payer"), game.payListener());
        // The test expects onCancel for this product, after an order id and a sign were obtained,
        // with the progress dialog already dismissed.
        assertEquals("pay onCancel", game.await("pay on"));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertFalse(progress.isShowing());
        SDKParams pay = sdk.lastParams("pay");
        String cpOrderId = (String) pay.get("cpOrderId");
        // cpOrderId must be all digits, and callbackInfo must be that id followed by the exact
        // suffix below.
        assertTrue(cpOrderId.matches("\\d+"));
        assertEquals(cpOrderId + "_payerSSJJgold60", pay.get("callbackInfo"));
        assertEquals("payer", pay.get("accountId"));
        assertEquals("6", pay.get("amount"));
        // FNConfigUC's http notifyUrl must reach UC rewritten to https, and the sign must be 32
        // characters.
        assertTrue(((String) pay.get("notifyUrl")).startsWith("https://"));
        assertEquals(32, ((String) pay.get("sign")).length());
    }

    @Test
    public void refusedSignFailsPay() throws Exception {
        init();
        SsjjFNProduct product = Game.product("nosign");
        // An empty roleId is expected to get the sign refused, which pay reports with this fixed
        // message.
        product.roleId = "";
        adapter.pay(activity, product, game.payListener());
        assertEquals("pay onFailed get sign fail!", game.await("pay on"));
    }

    @Test
    public void refusedOrderFailsPay() throws Exception {
        init();
        SsjjFNProduct product = Game.product("noprice");
        // An empty price is expected to get the order refused. The failure must name price and be
        // logged under the mFNSDKOrderId tag, and no sign request for this account may reach
        // uc_sign.php.
        product.price = "";
        adapter.pay(activity, product, game.payListener());
        String failed = game.await("pay on");
        assertTrue(failed.startsWith("pay onFailed "));
        assertTrue(failed.contains("price"));
        assertTrue(ShadowLog.getLogsForTag("mFNSDKOrderId").stream().anyMatch(l -> l.msg.contains("price")));
        assertTrue(api.received("uc_sign.php").stream().noneMatch(s -> "noprice".equals(s.get("accountId"))));
    }

    // ---- account switch

    @Test
    public void accountSwitchSendsServerUidBackToSdk() throws Exception {
        init();
        sdk.sendEvent(23, "switch-sid");
        assertTrue(game.await("onSwitchUser").contains("switch-sid"));
        // Waits for a callback carrying this sid, since an earlier test may have left another one
        // as lastParams.
        Game.until("switchAccountCallback", () -> sdk.lastParams("switchAccountCallback") != null
                && "switch-sid".equals(sdk.lastParams("switchAccountCallback").get("sid")));
        SDKParams callback = sdk.lastParams("switchAccountCallback");
        // success must be true, with a non-empty account_id from the server.
        assertEquals(true, callback.get("success"));
        assertFalse(((String) callback.get("account_id")).isEmpty());
    }

    @Test
    public void accountSwitchWithoutSidSendsNoCallback() throws Exception {
        init();
        SDKParams before = sdk.lastParams("switchAccountCallback");
        // Counted so the wait below can see this switch's own login.php request.
        int asked = api.received("login.php").size();
        sdk.sendEvent(23, "");
        game.await("onSwitchUser");
        Game.until("login.php", () -> api.received("login.php").size() > asked);
        // Gives any callback time to appear before checking that none was sent; assertSame shows
        // lastParams is unchanged.
        Game.settle();
        assertSame(before, sdk.lastParams("switchAccountCallback"));
    }

    // ---- role and data reports

    /** The record log's lines for the action and role, oldest first. */
    private List<String> recordLines(String action, String roleId) {
        List<String> lines = new ArrayList<>();
        for (String line : Game.record(activity).split("\n")) {
            // The trailing comma keeps roleId=rA from matching a line with roleId=rAB.
            if (line.contains("[" + action + "]") && line.contains("roleId=" + roleId + ",")) {
                lines.add(line);
            }
        }
        return lines;
    }

    private String awaitRecord(final String action, final String roleId) throws InterruptedException {
        Game.until(action, () -> !recordLines(action, roleId).isEmpty());
        List<String> lines = recordLines(action, roleId);
        // Returns the newest matching line, since repeated actions add lines to the same file.
        return lines.get(lines.size() - 1);
    }

    @Test
    public void roleReportsSubmitToUc() throws Exception {
        init();
        // Sets the uid for the role reports below.
        adapter.logLoginFinish("roler");
        adapter.logCreateRole("rA", "Ann", "s2", "Two");
        assertTrue(awaitRecord("createRole", "rA").contains("result is true"));
        SDKParams data = sdk.lastParams("submitRoleData");
        // roleCTime must have ten digits, a count of seconds, while getRoleInfo gives
        // creation_time in ms.
        assertEquals(10, data.get("roleCTime").toString().length());
        // A new role must be submitted at level 1, as a Long.
        assertEquals(1L, data.get("roleLevel"));
        assertEquals("s2", data.get("zoneId"));

        adapter.logEnterGame("rA", "Ann", "4", "s2", "Two");
        assertTrue(awaitRecord("enterGame", "rA").contains("result is true"));
        // enterGame must reuse the creation time the role already has.
        assertEquals(data.get("roleCTime"), sdk.lastParams("submitRoleData").get("roleCTime"));
        adapter.logRoleLevel("5", "s2");
        assertTrue(awaitRecord("roleLevel", "rA").contains("result is true"));
        assertEquals(5L, sdk.lastParams("submitRoleData").get("roleLevel"));
    }

    @Test
    public void failedRoleInfoRecordsFalse() throws Exception {
        init();
        // No logLoginFinish here, so the role info lookup is expected to fail. The report must
        // still be submitted to UC, with "result is false" in the record.
        adapter.logEnterGame("rNoUid", "Nobody", "2", "s2", "Two");
        assertTrue(awaitRecord("enterGame", "rNoUid").contains("result is false"));
        assertEquals("rNoUid", sdk.lastParams("submitRoleData").get("roleId"));
    }

    @Test
    public void levelFromRoleInfoReplacesOneForNewRole() throws Exception {
        init();
        adapter.logLoginFinish("leveler");
        adapter.logRoleLevel("7", "s3");
        // Waits until the level report has reached log.php, so createRole can find level 7 for
        // this uid instead of starting at 1.
        Game.until("level report", () -> api.received("log.php").stream()
                .anyMatch(e -> "leveler".equals(e.get("uid")) && "role_level".equals(e.get("event"))));
        adapter.logCreateRole("rL", "Lev", "s3", "Three");
        assertTrue(awaitRecord("createRole", "rL").contains("roleLevel=7,"));
        assertEquals(7L, sdk.lastParams("submitRoleData").get("roleLevel"));
    }

    @Test
    public void roleReportsBySubmitOnServer() throws Exception {
        // Set before init and reset in tearDown.
        FNConfigUC.isSubmitRoleInfoByServer = true;
        init();
        adapter.logLoginFinish("byserver");
        adapter.logCreateRole("rS", "Sam", "s4", "Four");
        adapter.logEnterGame("rS", "Sam", "1", "s4", "Four");
        adapter.logRoleLevel("2", "s4");
        // Filtered by this test's uid, since role.php entries from other tests stay in the
        // server's list.
        Game.until("role.php", () -> api.received("role.php").stream().filter(r -> "byserver".equals(r.get("uid"))).count() == 3);
        for (Map<String, String> role : api.received("role.php")) {
            if ("byserver".equals(role.get("uid"))) {
                assertEquals("rS", role.get("roleId"));
                assertEquals("s4", role.get("serverId"));
                assertEquals("Four", role.get("serverName"));
            }
        }
        Game.settle();
        // After settling, no createRole record line may exist for rS: the UC submit path must not
        // have been used.
        assertTrue(recordLines("createRole", "rS").isEmpty());
    }

    @Test
    public void dataReportsReachServerWithGameIds() throws Exception {
        // Taken before init because app_open is expected among the reports that follow it.
        final int from = api.received("log.php").size();
        init();
        login();
        adapter.logLoginFinish("reporter");
        adapter.logSelectServer("s5", "Five", "1765000000");
        // Four reports are expected: app_open, before_login, login_finish and select_server.
        Game.until("4 events", () -> api.received("log.php").size() >= from + 4);
        List<String> events = new ArrayList<>();
        for (Map<String, String> event : api.received("log.php").subList(from, from + 4)) {
            assertEquals(FNConfigUC.fn_gameId, event.get("fn_gameId"));
            assertEquals(FNConfigUC.fn_platformId, event.get("fn_platformId"));
            events.add(event.get("event"));
            if ("select_server".equals(event.get("event")) && "reporter".equals(event.get("uid"))) {
                assertEquals("s5", event.get("serverId"));
                assertEquals("Five", event.get("serverName"));
                assertEquals("1765000000", event.get("selectTime"));
            }
        }
        // containsAll, not an ordered list, since each report runs on its own FNHttp thread and
        // can arrive in any order.
        assertTrue(events.containsAll(Arrays.asList("app_open", "before_login", "login_finish", "select_server")));
    }
}
