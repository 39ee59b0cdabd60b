// Stand-in for the UC game SDK (a sign-in and billing service that no registry serves). It runs no
// sign-in or payment: it checks each call as the SDK does, answers with the SDK's events, and keeps
// what it was given so that a run can read it.
package cn.uc.gamesdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Imitates the UC SDK as one shared instance that answers each call by sending numbered events,
 * through reflection, to the Subscribe methods of the registered receivers. initSdk must come
 * first: it sends event 1 and unlocks the other calls, or sends event 2 when gameParams is absent,
 * and any later call made before that success throws AliNotInitException. login shows no screen
 * and sends event 4 with a fresh random sid. logout sends event 13, or event 14 when no sid is
 * held, and pay sends event 8 once its keys pass. submitRoleData and switchAccountCallback send no
 * event. The parameters of initSdk, pay, submitRoleData and switchAccountCallback are kept for
 * lastParams.
 */
public class UCGameSdk {

    private static final UCGameSdk INSTANCE = new UCGameSdk();

    private final List<SDKEventReceiver> receivers = new ArrayList<>();
    private final Map<String, SDKParams> lastParams = new HashMap<>();
    private boolean initialized;
    private String sid;

    public static UCGameSdk defaultSdk() {
        return INSTANCE;
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.remove(receiver);
    }

    /** The receivers registered now. */
    public List<SDKEventReceiver> receivers() {
        return new ArrayList<>(receivers);
    }

    /** The parameters of the last call of the named method (pay, submitRoleData, ...), or null. */
    public SDKParams lastParams(String call) {
        return lastParams.get(call);
    }

    public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
        requireActivity(activity);
        lastParams.put("initSdk", params);
        if (params == null || params.get("gameParams") == null) {
            sendEvent(2, "gameParams is missing");
            return;
        }
        initialized = true;
        sendEvent(1, null);
    }

    public void login(Activity activity, String params) throws AliLackActivityException, AliNotInitException {
        check(activity);
        sid = UUID.randomUUID().toString().replace("-", "");
        sendEvent(4, sid);
    }

    public void logout(Activity activity, String params) throws AliLackActivityException, AliNotInitException {
        check(activity);
        if (sid == null) {
            sendEvent(14, null);
            return;
        }
        sid = null;
        sendEvent(13, null);
    }

    /** Asks the player with a two-button dialog: exit sends event 15, cancel sends event 16. */
    public void exit(Activity activity, String params) throws AliLackActivityException, AliNotInitException {
        check(activity);
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sid = null;
                        sendEvent(15, "exit");
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendEvent(16, "cancel");
                    }
                })
                .setCancelable(false)
                .show();
    }

    /** Checks the order and answers as a player who closed the pay screen unpaid: event 8. */
    public void pay(Activity activity, SDKParams params)
            throws IllegalArgumentException, AliLackActivityException, AliNotInitException {
        check(activity);
        requireKeys(params, "callbackInfo", "notifyUrl", "amount", "cpOrderId", "accountId", "signType", "sign");
        lastParams.put("pay", params);
        sendEvent(8, new OrderInfo());
    }

    public void submitRoleData(Activity activity, SDKParams params)
            throws IllegalArgumentException, AliLackActivityException, AliNotInitException {
        check(activity);
        requireKeys(params, "roleId", "roleName", "roleLevel", "roleCTime", "zoneId", "zoneName");
        lastParams.put("submitRoleData", params);
    }

    public void switchAccountCallback(Activity activity, SDKParams params)
            throws IllegalArgumentException, AliLackActivityException, AliNotInitException {
        check(activity);
        requireKeys(params, "success", "sid", "account_id");
        lastParams.put("switchAccountCallback", params);
    }

    /**
     * Sends an event to every registered receiver's methods that subscribe to it. The SDK's own
     * screens (account switch: 23, login failure: 5, ...) are played through this.
     */
    public void sendEvent(int event, Object arg) {
        for (SDKEventReceiver receiver : receivers()) {
            for (Method method : receiver.getClass().getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null || subscribe.event() != event) {
                    continue;
                }
                method.setAccessible(true);
                try {
                    if (method.getParameterTypes().length == 0) {
                        method.invoke(receiver);
                    } else {
                        method.invoke(receiver, arg);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("event " + event + " failed", e);
                }
            }
        }
    }

    private void check(Activity activity) throws AliLackActivityException, AliNotInitException {
        requireActivity(activity);
        if (!initialized) {
            throw new AliNotInitException();
        }
    }

    private static void requireActivity(Activity activity) throws AliLackActivityException {
        if (activity == null) {
            throw new AliLackActivityException();
        }
    }

    private static void requireKeys(SDKParams params, String... keys) {
        for (String key : keys) {
            Object value = params == null ? null : params.get(key);
            if (value == null || value.toString().isEmpty()) {
                throw new IllegalArgumentException(key + " is missing");
            }
        }
    }
}
