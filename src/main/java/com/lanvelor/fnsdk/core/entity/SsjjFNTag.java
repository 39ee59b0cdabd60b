package com.lanvelor.fnsdk.core.entity;

/** Names of the optional functions that an adapter may report supported. */
public class SsjjFNTag {
    public static final String FUNC_logout = "logout";
    public static final String FUNC_showPlatformExitDialog = "showPlatformExitDialog";
}
