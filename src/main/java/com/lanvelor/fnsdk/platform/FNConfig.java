package com.lanvelor.fnsdk.platform;

/** The game's ids as the FNSDK core sends them to the API server; the channel's adapter fills them. */
public class FNConfig {
    public static String fn_gameId = "";
    public static String fn_platformId = "";
    public static String fn_platformTag = "";
}
