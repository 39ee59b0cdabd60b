/*
 * Adapts the framework's SsjjFNAdapter calls to UCGameSdk. Init, login, logout, the exit dialog,
 * payment and role reporting are passed to the SDK, and results come back later through
 * eventReceiver. Its handlers relay them on the activity's UI thread to the listeners stored by
 * init, setUserListener, showPlatformExitDialog and pay. init must run first, because it records
 * mActivity, registers eventReceiver and starts SDK initialisation, and many later calls post
 * their work to mActivity. Login and account switch both end in handleLoginSuccess; a switch is
 * also checked over HTTP in loginAuth before it is confirmed to the SDK. Payment fetches an order
 * id, then a signature, before opening the SDK pay screen.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCLogLevel;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.lanvelor.fnsdk.core.LogUtil;
import com.lanvelor.fnsdk.core.SsjjFNAdapter;
import com.lanvelor.fnsdk.core.SsjjFNException;
import com.lanvelor.fnsdk.core.SsjjFNListener;
import com.lanvelor.fnsdk.core.SsjjFNLogManager;
import com.lanvelor.fnsdk.core.SsjjFNParams;
import com.lanvelor.fnsdk.core.SsjjFNSplashManager;
import com.lanvelor.fnsdk.core.SsjjFNUtility;
import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.entity.SsjjFNTag;
import com.lanvelor.fnsdk.core.entity.SsjjFNUser;
import com.lanvelor.fnsdk.core.http.FNHttp;
import com.lanvelor.fnsdk.core.http.FNHttpOnResponseListener;
import com.lanvelor.fnsdk.core.http.FNHttpResponse;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitDialogListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNOrderListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUpdateListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;

public class FNAdapterUC extends SsjjFNAdapter {

    /**
     * Last activity passed to init, login, logout, pay or showUserCenter; UI-thread posts and SDK
     * calls in event handlers go through it, so it must be set by init before any SDK event
     * arrives.
     */
    private Activity mActivity;
    /**
     * Order id built in pay as server order id + "_" + product uid; it is overwritten by each pay
     * call.
     */
    private String mFNSDKOrderId;
    /**
     * True only after handleLoginSuccess ran its listener branch; cleared by login failure, logout
     * and exit events. login uses it to replay an existing session instead of opening the SDK
     * login again.
     */
    private boolean mIsLogin = false;
    private SsjjFNUserListener mUserListener;
    private SsjjFNExitDialogListener mExitListener;
    private SsjjFNPayListener mPayListener;
    private SsjjFNInitListener mInitListener;
    /**
     * User built from the last session id; login hands it back when mIsLogin is true, and it is
     * cleared together with mIsLogin.
     */
    private SsjjFNUser mUser;
    /**
     * mSid is the latest session id from a login or switch event and is sent back to the SDK by
     * loginAuth. mUid is "" after handleLoginSuccess until logLoginFinish stores the game's user
     * id, which the logging and role calls then use.
     */
    private String mSid, mUid;
    /**
     * HandleType.LOGIN or SWITCH_USER of the latest handleLoginSuccess, only written to logs.
     */
    private int mHandleType;
    /**
     * Pull-up data read from the launching intent in the private init and handed to initSdk as
     * "pullup_info".
     */
    String mPullupInfo = "";
    /**
     * Set when init finds a duplicate launch and finishes the activity; the lifecycle hooks then
     * only log, and onDestroy skips unregistering the receiver that this instance never
     * registered.
     */
    boolean mRepeatCreate = false;

    // /////////////////////// 角色信息 ///////////////////
    public String mRoleId = "";
    /**
     * Role name and level kept from logEnterGame, logCreateRole or logRoleLevel; the asynchronous
     * getRoleInfo callbacks read these fields, not the method arguments.
     */
    public String mRoleName = "";
    public String mRoleLevel = "";
    /**
     * Server id and name of the current role; logRoleLevel updates only the id, so the name stays
     * from the last enter-game or create-role call.
     */
    private String mServerId = "";
    private String mServerName = "";

    FNAdapterUC() {
        FNConfig.fn_gameId = FNConfigUC.fn_gameId;
        FNConfig.fn_platformId = FNConfigUC.fn_platformId;
        FNConfig.fn_platformTag = FNConfigUC.fn_platformTag;

        if (!FNConfigUC.notifyUrl.startsWith("https")) {
            FNConfigUC.notifyUrl = FNConfigUC.notifyUrl.replace("http", "https");
        }
    }

    /**
     * Reports support by passing funcName and the two tags, logout and showPlatformExitDialog, to
     * the inherited isIn check.
     */
    @Override
    public boolean isSurportFunc(String funcName) {
        return isIn(funcName, SsjjFNTag.FUNC_logout, SsjjFNTag.FUNC_showPlatformExitDialog);
    }

    /**
     * Entry point that must come before login, pay or logging. The listener is stored so the
     * init-success and init-failure events can report to it. With no network it returns at once
     * and a dialog takes over.
     */
    @Override
    public void init(final Activity activity, SsjjFNInitListener listener) {
        this.mActivity = activity;
        this.mInitListener = listener;
        if (!checkNetworkStatus(activity, listener)) {
            return;
        }
        // A launch with FLAG_ACTIVITY_BROUGHT_TO_FRONT is a second copy of an already running
        // activity. It is finished before any SDK setup, so the SDK is not initialised or
        // registered twice.
        if ((activity.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            LogUtil.i("onCreate with flag FLAG_ACTIVITY_BROUGHT_TO_FRONT");
            mRepeatCreate = true;
            activity.finish();
            return;
        }

        Logger.init(activity);
        // Registering eventReceiver before the private init calls initSdk lets the init success
        // and failure events reach mInitListener.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SsjjFNLogManager.getInstance().logAppOpen(activity);

                // 初始化闪屏
                SsjjFNSplashManager.showSplash(activity);

                UCGameSdk.defaultSdk().registerSDKEventReceiver(eventReceiver);
                sendEventLog("fn_test", "registerSDKEventReceiver", "");
                init(activity);
            }
        });
    }

    /**
     * Returns true when SsjjFNUtility.checkNet passes. Otherwise it shows a dialog that cannot be
     * cancelled and returns false. "Exit" finishes every activity and kills the process. "Retry"
     * runs the public init again, which checks the network again and may show the dialog again.
     * The check reads mActivity, which init has just set to the same activity.
     */
    private boolean checkNetworkStatus(final Activity activity, final SsjjFNInitListener initListener) {
        if (!SsjjFNUtility.checkNet(mActivity)) {
            final AlertDialog.Builder alertDialogBuilder = getAlertDialogBuilder(mActivity);
            alertDialogBuilder.setTitle("网络连接异常，可尝试以下操作");
            alertDialogBuilder.setMessage("1、检查网络连接是否正常\n2、游戏是否开启网络权限");
            alertDialogBuilder.setPositiveButton("退出游戏", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    FNApplication.finishAllActivity();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
            });
            alertDialogBuilder.setNegativeButton("重试", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            init(activity, initListener);
                        }
                    });
                }
            });
            AlertDialog dialog = alertDialogBuilder.create();
            dialog.setCancelable(false);
            dialog.show();
            return false;
        }
        return true;
    }

    /**
     * Looks through AlertDialog's nested classes for the first one whose name ends in "Builder"
     * and calls its (Context, int) constructor with the device-default light theme. Any reflection
     * failure is swallowed, and a missing match also leaves builder null; both fall back to the
     * plain one-argument constructor, so the result is never null.
     */
    private static AlertDialog.Builder getAlertDialogBuilder(Context context) {
        AlertDialog.Builder builder = null;

        // 通过反射创建带主题参数的Builder，失败时使用默认构造
        try {
            Class<?>[] clazzs = AlertDialog.class.getDeclaredClasses();
            for (Class<?> c : clazzs) {
                if (c.getName().endsWith("Builder")) {
                    Constructor<?> constructor = c.getConstructor(Context.class, int.class);
                    builder = (AlertDialog.Builder) constructor.newInstance(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                    break;
                }
            }
        } catch (Exception e) {
        }

        if (builder == null) {
            builder = new AlertDialog.Builder(context);
        }
        return builder;
    }

    /**
     * Shared end of login and account switch. It records the sid and type, then builds a user
     * whose uid and name are empty; ext holds a JSON object with the sid and the configured cp,
     * game, server and platform ids. The listener step, and setting mIsLogin, run only when a user
     * listener is set. LOGIN reports onLoginSucceed. SWITCH_USER reports onSwitchUser and then
     * starts loginAuth, so the switch is confirmed to the SDK only after the HTTP check.
     */
    private void handleLoginSuccess(final String sid, final int type) {
        Log.i("fnsdk", "handleLoginSuccess type=" + type);
        sendEventLog("fn_test", "handleLoginSuccess", "sid:" + sid + "|type:" + type);
        this.mSid = sid;
        this.mHandleType = type;
        JSONObject tempJson = new JSONObject();
        try {
            tempJson.put("uid", "");
            tempJson.put("userName", "");
            tempJson.put("sid", sid);
            tempJson.put("cpId", FNConfigUC.cpId);
            tempJson.put("gameId", FNConfigUC.gameId);
            tempJson.put("channelId", "2");
            tempJson.put("serverId", FNConfigUC.serverId);
            tempJson.put("versionSDK", "8.0.4");

            tempJson.put("fnpid", FNConfigUC.fn_platformId);
            tempJson.put("fngid", FNConfigUC.fn_gameId);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        final SsjjFNUser user = new SsjjFNUser();
        user.uid = "";
        user.name = "";
        user.ext = tempJson.toString();
        // mUid becomes "" here and keeps that value until logLoginFinish supplies the real id.
        mUid = user.uid;
        mUser = user;
        if (mUserListener != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mIsLogin = true;
                    switch (type) {
                        case HandleType.LOGIN: {
                            mUserListener.onLoginSucceed(user);
                            LogUtil.i("SDK登录成功");
                            Log.i("fnsdk", "SDK登录成功");
                            sendEventLog("fn_test", "login_succ", "sid:" + sid + "|type:" + type);
                            break;
                        }
                        case HandleType.SWITCH_USER: {
                            mUserListener.onSwitchUser(user);
                            LogUtil.i("SDK切换账号成功");
                            Log.i("fnsdk", "SDK切换账号成功");
                            sendEventLog("fn_test", "switch_succ", "sid:" + sid + "|type:" + type);
                            loginAuth(user);
                            break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Each lifecycle hook delegates to the base adapter and, for a finished duplicate launch, only
     * adds a log line.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mRepeatCreate) {
            LogUtil.i("onStart is repeat activity!");
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (mRepeatCreate) {
            LogUtil.i("onRestart is repeat activity!");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mRepeatCreate) {
            LogUtil.i("onStop is repeat activity!");
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (mRepeatCreate) {
            LogUtil.i("onNewIntent is repeat activity!");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mRepeatCreate) {
            LogUtil.i("onActivityResult is repeat activity!");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mRepeatCreate) {
            Log.i("onResume", "onResume is repeat activity!");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mRepeatCreate) {
            LogUtil.i("onPause is repeat activity!");
        }
    }

    /**
     * The duplicate instance returns before unregistering, matching init, which returned before
     * registering.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mRepeatCreate) {
            LogUtil.i("onDestroy is repeat activity!");
            return;
        }

        UCGameSdk.defaultSdk().unregisterSDKEventReceiver(eventReceiver);
    }

    /**
     * Second init stage, run on the UI thread. Pull-up info is read from the intent's data URI
     * and, when that is empty, from the "data" extra. SCREEN_ORIENTATION 1 selects landscape and
     * any other value selects portrait. fee_type is added only for paid games. The outcome arrives
     * as init success or failure events, and a missing-activity exception is only printed.
     */
    private void init(final Activity activity) {
        this.mActivity = activity;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = mActivity.getIntent();
                mPullupInfo = intent.getDataString();
                if (TextUtils.isEmpty(mPullupInfo)) {
                    mPullupInfo = intent.getStringExtra("data");
                }
                ParamInfo gameInfo = new ParamInfo();
                gameInfo.setGameId(FNConfigUC.gameId);
                gameInfo.setEnablePayHistory(FNConfigUC.SUPPORT_CHARGE_HISTORY);
                gameInfo.setEnableUserChange(FNConfigUC.SHOW_CHANGE_ACCOUNT);
                gameInfo.setOrientation(FNConfigUC.SCREEN_ORIENTATION == 1 ? UCOrientation.LANDSCAPE : UCOrientation.PORTRAIT);
                SDKParams params = new SDKParams();
                params.put("logLevel", UCLogLevel.DEBUG);
                params.put("debugMode", FNConfigUC.DEBUG_MODE); // 设置调试模式
                params.put("gameParams", gameInfo);
                params.put("pullup_info", mPullupInfo); // 传入拉起信息参数
                if (FNConfigUC.isPaidGame) {
                    params.put("fee_type", 1);
                }
                try {
                    UCGameSdk.defaultSdk().initSdk(activity, params);
                    sendEventLog("fn_test", "init", "");
                } catch (AliLackActivityException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Releases the Logger and completes the listener at once; the SDK's own exit dialog is shown
     * only through showPlatformExitDialog.
     */
    @Override
    public void exit(SsjjFNExitListener listener) {
        Logger.release();
        if (null != listener) {
            listener.onCompleted();
        }
    }

    @Override
    public void showPlatformExitDialog(SsjjFNExitDialogListener listener) {
        mExitListener = listener;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The result of the exit dialog arrives through events 15 and 16 to
                    // mExitListener, not through a return value. When the SDK cannot show it,
                    // the player's exit goes ahead.
                    UCGameSdk.defaultSdk().exit(mActivity, null);
                } catch (AliLackActivityException | AliNotInitException e) {
                    e.printStackTrace();
                    if (mExitListener != null) {
                        mExitListener.onExit();
                    }
                }
            }
        });
    }

    /**
     * If a session is already recorded, the stored user is replayed to the listener without
     * opening the SDK. If mIsLogin is true but mUser is null, the flag is cleared and login is
     * posted again, so the second pass opens the SDK login. The SDK result arrives as login
     * success or failure events; only exceptions thrown here are reported from this method.
     */
    @Override
    public void login(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SsjjFNLogManager.getInstance().logBeforeLogin();
                mActivity = activity;

                if (mIsLogin) {
                    if (mUser != null) {
                        if (mUserListener != null) {
                            LogUtil.i("已经登录，不重复登录");
                            mUserListener.onLoginSucceed(mUser);
                        }
                    } else {
                        mIsLogin = false;
                        login(mActivity);
                    }
                } else {
                    try {
                        sendEventLog("fn_test", "login", "");
                        UCGameSdk.defaultSdk().login(activity, null);
                    } catch (AliNotInitException | AliLackActivityException e) {
                        if (mUserListener != null) {
                            mUserListener.onLoginFailed(e.getMessage());
                        }
                    }
                }
            }
        });
    }

    /**
     * Logs the server's auth data with mHandleType, so the log shows whether it follows a login or
     * a switch.
     */
    @Override
    public void setOauthData(Activity activity, String params) {
        super.setOauthData(activity, params);
        LogUtil.i("setOauthData: " + params + ", mHandleType: " + mHandleType);
        sendEventLog("fn_test", "setOauthData", "type:" + mHandleType);
        Log.i("fnsdk", "setOauthData: " + params);
    }

    /**
     * Delegates to the base adapter; account switches requested inside the SDK arrive through the
     * switch event handled by onAccountSwitchRequest.
     */
    @Override
    public void switchUser(Activity activity) {
        super.switchUser(activity);
    }

    /**
     * Asks the SDK to log out; success and failure come back as logout events. If the call throws,
     * onLogoutException is reported straight away.
     */
    @Override
    public void logout(final Activity activity) {
        mActivity = activity;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    sendEventLog("fn_test", "logout", "");
                    UCGameSdk.defaultSdk().logout(activity, null);
                } catch (AliLackActivityException | AliNotInitException e) {
                    e.printStackTrace();
                    if (mUserListener != null) {
                        mUserListener.onLogoutException(e.getMessage());
                    }
                }

            }
        });
    }

    @Override
    public void setUserListener(SsjjFNUserListener listener) {
        this.mUserListener = listener;
    }

    @Override
    public void checkAndUpdateVersion(Activity activity, SsjjFNUpdateListener listener) {
        super.checkAndUpdateVersion(activity, listener);
    }

    /**
     * Three asynchronous steps. First it asks the log manager for an order id, sending
     * {"callback": "c__<callbackInfo>s__<serverId>u__<uid>"}. Next it requests a signature from
     * UCSDK behind a progress dialog that cannot be cancelled. Last it opens UCGameSdk pay.
     * Failures at each step call listener.onFailed. Closing the pay screen reports onCancel
     * through mPayListener from the pay-exit event.
     */
    @Override
    public void pay(final Activity activity, final SsjjFNProduct productInfo, final SsjjFNPayListener listener) {
        mActivity = activity;
        mPayListener = listener;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final String callbackInfo = "c__" + productInfo.callbackInfo + "s__" + productInfo.serverId + "u__" + productInfo.uid;

                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("callback", callbackInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // 获取订单号
                SsjjFNLogManager.getInstance().getOrderId(productInfo, jsonObj.toString(), new SsjjFNOrderListener() {
                    @Override
                    public void onException(final SsjjFNException e) {
                        // A failed order id request is logged and reported to the pay listener.
                        Log.d("mFNSDKOrderId", e.getMessage());
                        if (listener != null) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onFailed(e.getMessage());
                                }
                            });
                        }
                    }

                    @Override
                    public void onCompleted(final Bundle values) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Example: orderId "A123" and uid "u9" give mFNSDKOrderId
                                // "A123_u9" and cpOrderId "A123". Only the text before the first
                                // underscore becomes cpOrderId. The callback string is then
                                // "A123_u9SSJJ" followed by the product's callbackInfo. This inner
                                // callbackInfo hides the outer one, and only this inner value goes
                                // to the SDK.
                                mFNSDKOrderId = values.getString("orderId") + "_" + productInfo.uid;
                                final String cpOrderId = mFNSDKOrderId.split("_")[0];
                                final String callbackInfo = mFNSDKOrderId + "SSJJ" + productInfo.callbackInfo;
                                final String roleId = productInfo.roleId;
                                final String roleName = productInfo.roleName;
                                final String grade = productInfo.level;
                                final String amount = productInfo.price;
                                final String serverId = productInfo.serverId;
                                final String accountId = productInfo.uid;

                                // Kept on screen until the signature callback dismisses it, so the
                                // player cannot start a second payment meanwhile.
                                final ProgressDialog payDialog = ProgressDialog.show(activity, "", "准备支付...", true);
                                payDialog.setCancelable(false);

                                UCSDK.getInstance().getPaySign(activity, roleId, roleName, grade, amount, serverId, cpOrderId, accountId, callbackInfo, new SsjjFNListener() {
                                    @Override
                                    public void onCallback(int reason, String sign, SsjjFNParams values) {
                                        if (payDialog != null && payDialog.isShowing()) {
                                            payDialog.dismiss();
                                        }

                                        // A reason of 0 means a sign was obtained. Any other value
                                        // reports failure through the listener, as do the
                                        // exceptions from UCGameSdk pay.
                                        if (reason == 0) {
                                            SDKParams sdkParams = new SDKParams();
                                            sdkParams.put("callbackInfo", callbackInfo);// 此参数自定义
                                            sdkParams.put("serverId", serverId);
                                            sdkParams.put("roleId", roleId);
                                            sdkParams.put("roleName", roleName);
                                            sdkParams.put("grade", grade);
                                            sdkParams.put("notifyUrl", FNConfigUC.notifyUrl); // 此参数自定义
                                            sdkParams.put("amount", amount);
                                            sdkParams.put("cpOrderId", cpOrderId);
                                            sdkParams.put("accountId", accountId);
                                            // The signature from getPaySign is declared as MD5 and
                                            // sent with the same field values it was requested
                                            // for; changing any field here without also changing
                                            // the signed fields would break the match.
                                            sdkParams.put("signType", "MD5");
                                            sdkParams.put("sign", sign);
                                            try {
                                                UCGameSdk.defaultSdk().pay(activity, sdkParams);
                                            } catch (IllegalArgumentException | AliLackActivityException | AliNotInitException e) {
                                                if (listener != null) {
                                                    listener.onFailed(e.getMessage());
                                                }
                                            }
                                        } else {
                                            if (listener != null) {
                                                listener.onFailed("get sign fail!");
                                            }
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Only records the activity; no user center is opened.
     */
    @Override
    public void showUserCenter(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Stores the game's user id for the later selectServer, role and level logs, which otherwise
     * send "".
     */
    @Override
    public void logLoginFinish(String userUid) {
        mUid = userUid;
        // 登录事件
        SsjjFNLogManager.getInstance().logLoginFinish(userUid);
    }

    @Override
    public void logSelectServer(String serverId, String serverName, String selectTime) {
        SsjjFNLogManager.getInstance().logSelectServer(serverId, mUid, serverName, selectTime);
    }

    /**
     * Stores role and server details, then reports them by one of two paths. With server
     * submission enabled, RoleHelper2 sends them. Otherwise UCSDK.getRoleInfo fetches the role's
     * creation_time and submitRoleDataToUC submits the data. When the lookup fails, the data is
     * submitted with an empty creation time and a false result flag. A response without
     * creation_time throws JSONException, and then nothing is submitted.
     */
    @Override
    public void logEnterGame(String roleId, String roleName, String level, String serverId, String serverName) {

        mRoleId = roleId;
        mRoleName = roleName;
        mRoleLevel = level;

        mServerId = serverId;
        mServerName = serverName;

        if (FNConfigUC.isSubmitRoleInfoByServer) { // 服务器提交角色数据
            RoleHelper2.sendRoleInfo(mActivity, mUid, mServerId, mServerName, mRoleId);
        } else { // 调用UC提供的方法来提交角色数据
            // 上报用户数据
            UCSDK.getInstance().getRoleInfo(mActivity, mUid, mServerId, mRoleId, new UCSDK.RoleInfoListener() {
                @Override
                public void onSucceed(JSONObject jsonObject) {
                    try {
                        LogUtil.i("getRoleInfo succ: " + jsonObject.toString());
                        String rcTime = jsonObject.getString("creation_time");
                        // Keeps the first 10 characters: "1234567890123" becomes "1234567890";
                        // shorter values pass unchanged.
                        if (rcTime.length() > 10) {
                            // 只取前10位
                            rcTime = rcTime.substring(0, 10);
                        }
                        submitRoleDataToUC(mRoleId, mRoleName, mRoleLevel, mServerId, mServerName, rcTime, "enterGame", true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String msg) {
                    LogUtil.e(msg);
                    submitRoleDataToUC(mRoleId, mRoleName, mRoleLevel, mServerId, mServerName, "", "enterGame", false);
                }
            });
        }
    }

    /**
     * Same flow as logEnterGame, with two differences: it also logs role creation, and it starts
     * the level at "1". A "level" in the lookup response overwrites mRoleLevel before the data is
     * submitted.
     */
    @Override
    public void logCreateRole(String roleId, String roleName, String serverId, String serverName) {
        mRoleId = roleId;
        mRoleName = roleName;
        mRoleLevel = "1";

        mServerId = serverId;
        mServerName = serverName;

        SsjjFNLogManager.getInstance().logCreateRole(roleName, mUid, serverId);

        if (FNConfigUC.isSubmitRoleInfoByServer) { // 服务器提交角色数据
            RoleHelper2.sendRoleInfo(mActivity, mUid, mServerId, mServerName, mRoleId);
        } else { // 调用UC提供的方法来提交角色数据
            UCSDK.getInstance().getRoleInfo(mActivity, mUid, serverId, mRoleId, new UCSDK.RoleInfoListener() {
                @Override
                public void onSucceed(JSONObject jsonObject) {
                    try {
                        LogUtil.i("getRoleInfo succ: " + jsonObject.toString());
                        String rcTime = jsonObject.getString("creation_time");
                        if (rcTime.length() > 10) {
                            // 只取前10位
                            rcTime = rcTime.substring(0, 10);
                        }
                        if (jsonObject.has("level")) {
                            mRoleLevel = jsonObject.getInt("level") + "";
                        }
                        submitRoleDataToUC(mRoleId, mRoleName, mRoleLevel, mServerId, mServerName, rcTime, "createRole", true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String msg) {
                    // Unlike the other two failure callbacks, any exception from the submission is
                    // caught and printed here.
                    try {
                        LogUtil.e(msg);
                        submitRoleDataToUC(mRoleId, mRoleName, mRoleLevel, mServerId, mServerName, "", "createRole", false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Updates level and server id only, so the role id, role name and server name come from an
     * earlier logEnterGame or logCreateRole call; before either of those they are empty strings.
     */
    @Override
    public void logRoleLevel(String roleLevel, String serverId) {
        mRoleLevel = roleLevel;
        mServerId = serverId;
        SsjjFNLogManager.getInstance().logRoleLevel(roleLevel, mUid, serverId);

        if (FNConfigUC.isSubmitRoleInfoByServer) { // 服务器提交角色数据
            RoleHelper2.sendRoleInfo(mActivity, mUid, mServerId, mServerName, mRoleId);
        } else { // 调用UC提供的方法来提交角色数据
            UCSDK.getInstance().getRoleInfo(mActivity, mUid, mServerId, mRoleId, new UCSDK.RoleInfoListener() {
                @Override
                public void onSucceed(JSONObject jsonObject) {
                    try {
                        LogUtil.i("getRoleInfo succ: " + jsonObject.toString());
                        String rcTime = jsonObject.getString("creation_time");
                        if (rcTime.length() > 10) {
                            // 只取前10位
                            rcTime = rcTime.substring(0, 10);
                        }
                        submitRoleDataToUC(mRoleId, mRoleName, mRoleLevel, mServerId, mServerName, rcTime, "roleLevel", true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String msg) {
                    LogUtil.e(msg);
                    submitRoleDataToUC(mRoleId, mRoleName, mRoleLevel, mServerId, mServerName, "", "roleLevel", false);
                }
            });
        }
    }

    /**
     * Parses level and creation time into longs before submitting. Both parses share one try, so a
     * bad level skips the time parse. With roleLevel "abc", level stays 1 and ctime stays the
     * current epoch seconds. With roleCTime "", the level is kept and ctime falls back to the
     * current seconds. The logged result is false unless submitRoleData returns normally, and then
     * it equals submitResult, the outcome of the role lookup. The finally block records a line in
     * every case.
     */
    @Deprecated
    private void submitRoleDataToUC(final String roleId,
                                    final String roleName,
                                    final String roleLevel,
                                    final String serverId,
                                    final String serverName,
                                    final String roleCTime,
                                    final String action,
                                    final boolean submitResult) {
        long level = 1;
        long ctime = System.currentTimeMillis() / 1000;
        try {
            level = Long.parseLong(roleLevel);
            ctime = Long.parseLong(roleCTime);
        } catch (Exception e) {
            // ignore
        }
        SDKParams data = new SDKParams();
        data.put("roleId", roleId);
        data.put("roleName", roleName);
        data.put("roleLevel", level);
        data.put("roleCTime", ctime);
        data.put("zoneId", serverId);
        data.put("zoneName", serverName);
        // 提交失败时记录的结果为false
        boolean result = false;
        try {
            // 将角色信息提交SDK后台
            UCGameSdk.defaultSdk().submitRoleData(mActivity, data);
            result = submitResult;
        } catch (AliLackActivityException e) {
            LogUtil.e("activity为空");
        } catch (IllegalArgumentException e) {
            LogUtil.e("传入参数错误");
        } catch (AliNotInitException e) {
            LogUtil.e("没初始化");
        } finally {
            Logger.record("submit role data in [" + action + "], result is " + result + ", data: [ " +
                    "roleId=" + roleId + ", " +
                    "roleName=" + roleName + ", " +
                    "roleLevel=" + roleLevel + ", " +
                    "serverId=" + serverId + ", " +
                    "serverName=" + serverName + ", " +
                    "roleCTime=" + roleCTime +
                    " ]");
        }
    }

    /**
     * Runs only for account switches. It sends the user's name, uid and ext JSON, which carries
     * the sid, as a GET to the login endpoint. Only a response with code 1 confirms the switch:
     * its content.uid goes to switchAccountCallback on the UI thread, together with mSid. mSid
     * holds the newest sid, even if another switch arrived in the meantime. Any other code, or a
     * malformed body, only prints a trace, and the SDK is not told.
     */
    private void loginAuth(final SsjjFNUser user) {
        LogUtil.i("客户端主动请求登录验证: " + user.uid + ", " + user.name);

        FNHttp.create()
                .url("https://api.game-sdk.example/sdk/api/login.php")
                .method("GET")
                .addParam("name", user.name)
                .addParam("uid", user.uid)
                .addParam("ext", user.ext)
                .onResponse(new FNHttpOnResponseListener() {
                    @Override
                    public void onResponse(FNHttpResponse resp) {
                        LogUtil.i("=========回传response=============" + resp.data);
                        try {
                            final JSONObject jsonObject = new JSONObject(resp.data);
                            if (jsonObject.getInt("code") == 1) {
                                final String uid = jsonObject.getJSONObject("content").getString("uid");
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        LogUtil.i("需要将服务端验证结果回调给SDK");
                                        Log.i("fnsdk", "需要将服务端验证结果回调给SDK");
                                        try {
                                            SDKParams sdkParams = new SDKParams();
                                            sdkParams.put("success", true);
                                            sdkParams.put("sid", mSid);
                                            sdkParams.put("account_id", uid);
                                            UCGameSdk.defaultSdk().switchAccountCallback(mActivity, sdkParams);
                                            LogUtil.i("服务端验证结果回调给SDK成功");
                                            Log.i("fnsdk", "服务端验证结果回调给SDK成功");
                                            sendEventLog("fn_test", "loginAuth", "type:" + mHandleType);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).exec(mActivity);

    }

    private SDKEventReceiver eventReceiver = new SDKEventReceiver() {

        /**
         * sdk初始化成功
         */
        @Subscribe(event = 1)
        private void onInitSucc() {
            if (mInitListener != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mInitListener.onSucceed();
                        sendEventLog("fn_test", "onInitSucc", "");
                    }
                });
            }
        }

        /**
         * sdk初始化失败
         */
        @Subscribe(event = 2)
        private void onInitFailed(final String data) {
            if (mInitListener != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mInitListener.onFailed(data);
                        sendEventLog("fn_test", "onInitFailed", data);
                    }
                });
            }
        }

        /**
         * 登录成功
         */
        @Subscribe(event = 4)
        private void onLoginSucc(final String sid) {
            // Not guarded by a listener check here; handleLoginSuccess stores the session and
            // skips only the listener step when none is set.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sendEventLog("fn_test", "onLoginSucc", "sid:" + sid);
                    handleLoginSuccess(sid, HandleType.LOGIN);
                }
            });
        }

        /**
         * 登录失败
         */
        @Subscribe(event = 5)
        private void onLoginFailed(final String desc) {
            // Clears the session only when a user listener exists, since the whole reset runs
            // inside the listener branch.
            if (mUserListener != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sendEventLog("fn_test", "onLoginFailed", desc);
                        mUserListener.onLoginFailed(desc);
                        mUser = null;
                        mIsLogin = false;
                    }
                });
            }
        }

        /**
         * sdk账户切换
         */
        @Subscribe(event = 23)
        private void onAccountSwitchRequest(final String sid) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i("fnsdk", "onAccountSwitchRequest");
                    sendEventLog("fn_test", "onAccountSwitchRequest", "sid:" + sid);
                    handleLoginSuccess(sid, HandleType.SWITCH_USER);
                }
            });
        }

        /**
         * 登出成功
         */
        @Subscribe(event = 13)
        private void onLogoutSucc() {
            // Session state is cleared only when a user listener is set.
            if (mUserListener != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sendEventLog("fn_test", "onLogoutSucc", "");
                        mUser = null;
                        mIsLogin = false;
                        mUserListener.onLogout();

                    }
                });
            }
        }

        /**
         * 登出失败
         */
        @Subscribe(event = 14)
        private void onLogoutFailed() {
            if (mUserListener != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sendEventLog("fn_test", "onLogoutFailed", "");
                        mUserListener.onLogoutException("");
                    }
                });
            }
        }

        /**
         * 退出成功
         */
        @Subscribe(event = 15)
        private void onExitSucc(final String data) {
            // Ends the session before reporting the confirmed exit to the stored exit listener.
            if (mExitListener != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sendEventLog("fn_test", "onExitSucc", data);
                        mUser = null;
                        mIsLogin = false;
                        mExitListener.onExit();
                    }
                });
            }
        }

        /**
         * 取消退出
         */
        @Subscribe(event = 16)
        private void onExitCanceled(final String data) {
            if (mExitListener != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sendEventLog("fn_test", "onExitCanceled", data);
                        mExitListener.onCancel();
                    }
                });
            }
        }

        /**
         * 支付界面关闭
         */
        @Subscribe(event = 8)
        private void onPayUserExit(final OrderInfo orderInfo) {
            // Called without posting to the UI thread, unlike the other handlers; it reports the
            // pay screen closing as a cancel to the listener from the latest pay call.
            if (mPayListener != null) {
                mPayListener.onCancel();
            }
        }

        /**
         * 订单创建成功
         */
        @Subscribe(event = 7)
        private void onCreateOrderSucc(final OrderInfo orderInfo) {
        }

        private String createOrderString(OrderInfo orderInfo) {
            return "";
        }
    };

    public static void sendEventLog(String eventId, String eventName, String params) {
    }

    /**
     * Distinguishes the two ways into handleLoginSuccess: LOGIN reports onLoginSucceed, and
     * SWITCH_USER reports onSwitchUser and also runs loginAuth.
     */
    private class HandleType {
        public static final int LOGIN = 1;
        public static final int SWITCH_USER = 2;
    }
}
