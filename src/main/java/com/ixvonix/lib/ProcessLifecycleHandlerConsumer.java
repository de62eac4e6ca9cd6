/*
 * Consumer that passes a Handler it receives to one of two static ProcessLifecycleOwner methods,
 * along with the owner it was built with. The int mode picks the method: 0 calls b, and any other
 * value calls a.
 */
package com.ixvonix.lib;

import android.os.Handler;

import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ProcessLifecycleHandlerConsumer implements Consumer {
    public final int mode;
    public final ProcessLifecycleOwner owner;

    public ProcessLifecycleHandlerConsumer(ProcessLifecycleOwner processLifecycleOwner, int i) {
        this.mode = i;
        this.owner = processLifecycleOwner;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // The accepted object is cast to Handler, so another argument type fails the cast.
        switch (this.mode) {
            case 0:
                ProcessLifecycleOwner.b(this.owner, (Handler) obj);
                return;
            default:
                ProcessLifecycleOwner.a(this.owner, (Handler) obj);
                return;
        }
    }
}
