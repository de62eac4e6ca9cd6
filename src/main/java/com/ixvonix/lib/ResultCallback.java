/*
 * Callback pair receiving either a failure's Throwable or a result object.
 */
package com.ixvonix.lib;

public interface ResultCallback {
    void onFailure(Throwable th);

    void onSuccess(Object obj);
}
