package com.lanvelor.fnsdk.core;

/** A result of the SDK layer: reason 0 is success, any other value a failure. */
public interface SsjjFNListener {

    void onCallback(int reason, String msg, SsjjFNParams values);
}
