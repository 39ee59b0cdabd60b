package com.lanvelor.fnsdk.core.listener;

/** Receives the result of a version check; this channel reports none. */
public interface SsjjFNUpdateListener {
}
