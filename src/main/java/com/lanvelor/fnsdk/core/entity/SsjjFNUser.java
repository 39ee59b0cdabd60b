package com.lanvelor.fnsdk.core.entity;

public class SsjjFNUser {
    public String uid;
    public String name;
    /** Channel data as JSON text, passed on for the game's server to verify. */
    public String ext;
}
