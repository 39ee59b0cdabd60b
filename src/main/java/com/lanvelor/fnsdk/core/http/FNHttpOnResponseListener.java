package com.lanvelor.fnsdk.core.http;

public interface FNHttpOnResponseListener {

    /** Called off the UI thread once the request has ended. */
    void onResponse(FNHttpResponse resp);
}
