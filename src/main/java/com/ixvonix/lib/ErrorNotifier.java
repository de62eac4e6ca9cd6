/*
 * Runnable that passes a stored consumer and exception to one of two static methods of the SDK
 * repository, chosen by kind: 0 calls d, and any other value calls o.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ErrorNotifier implements Runnable {
    public final int kind;
    public final Consumer consumer;
    public final Exception exception;

    public ErrorNotifier(Consumer consumer, Exception exc, int i) {
        this.kind = i;
        this.consumer = consumer;
        this.exception = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SmaatoSdkRepository.d(this.consumer, this.exception);
                return;
            default:
                SmaatoSdkRepository.o(this.consumer, this.exception);
                return;
        }
    }
}
