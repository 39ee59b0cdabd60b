package com.lanvelor.fnsdk.core.listener;

import android.os.Bundle;

import com.lanvelor.fnsdk.core.SsjjFNException;

public interface SsjjFNOrderListener {

    /** The order was made: {@code values} holds its "orderId". */
    void onCompleted(Bundle values);

    void onException(SsjjFNException e);
}
