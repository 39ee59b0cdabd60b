package com.lanvelor.fnsdk.core;

import java.util.HashMap;

/** Named values that come with an {@link SsjjFNListener} result. */
public class SsjjFNParams extends HashMap<String, String> {
}
