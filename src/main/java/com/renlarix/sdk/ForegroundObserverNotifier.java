/*
 * Per-observer callback whose single shared INSTANCE tells each lifecycle observer it is given
 * that the application is now in the foreground.
 */
package com.renlarix.sdk;

import com.ixvonix.lib.f07;
import com.ixvonix.lib.ke4;
import com.ixvonix.lib.lq7;
import com.ixvonix.lib.ti3;

import org.jetbrains.annotations.NotNull;

final class ForegroundObserverNotifier extends ke4 implements ti3 {
    public static final ForegroundObserverNotifier INSTANCE = new ForegroundObserverNotifier();

    public ForegroundObserverNotifier() {
        super(1);
    }

    @Override // com.ixvonix.lib.ti3
    public /* bridge */ /* synthetic */ Object invoke(Object obj) {
        // The cast means an argument that is not an ActivityLifecycleObserver fails with
        // ClassCastException.
        invoke((AppLifecycleHelper.ActivityLifecycleObserver) obj);
        return lq7.a;
    }

    public final void invoke(@NotNull AppLifecycleHelper.ActivityLifecycleObserver it) {
        f07.B(it, "it");
        it.onApplicationInForeground();
    }
}
