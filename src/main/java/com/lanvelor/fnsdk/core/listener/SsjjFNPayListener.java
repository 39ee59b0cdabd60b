/*
 * Hears a payment's failure message or its cancellation; it has no success call.
 */
package com.lanvelor.fnsdk.core.listener;

public interface SsjjFNPayListener {

    void onFailed(String msg);

    void onCancel();
}
