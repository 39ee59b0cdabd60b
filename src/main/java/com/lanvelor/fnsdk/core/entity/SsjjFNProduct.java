package com.lanvelor.fnsdk.core.entity;

/** What the game sells in one payment, and for whom. */
public class SsjjFNProduct {
    public String uid;
    public String price;
    public String serverId;
    public String roleId;
    public String roleName;
    public String level;
    public String callbackInfo;
}
