package com.lanvelor.fnsdk.platform;

/** This game's settings for the UC channel. */
public class FNConfigUC {
    public static String fn_gameId = "1001";
    public static String fn_platformId = "55";
    public static String fn_platformTag = "uc";

    /** Where UC reports payments; the adapter rewrites an http address to https. */
    public static String notifyUrl = "http://api.game-sdk.example/sdk/api/uc_notify.php";

    public static int cpId = 100001;
    public static int gameId = 800001;
    public static int serverId = 0;

    public static boolean SUPPORT_CHARGE_HISTORY = true;
    public static boolean SHOW_CHANGE_ACCOUNT = true;
    /** 1: landscape; any other value: portrait. */
    public static int SCREEN_ORIENTATION = 1;
    public static boolean DEBUG_MODE = false;
    public static boolean isPaidGame = false;
    /** true: the API server submits role data; false: the adapter submits it to UC. */
    public static boolean isSubmitRoleInfoByServer = false;
}
