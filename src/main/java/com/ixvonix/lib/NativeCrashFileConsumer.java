/*
 * Consumer that passes each consumed file, together with the stored reporter and crash, to one of
 * two static Gd methods: a when mode is 0 and b for every other mode.
 */
package com.ixvonix.lib;

import io.appmetrica.analytics.coreapi.internal.backport.Consumer;
import io.appmetrica.analytics.impl.Gd;
import io.appmetrica.analytics.ndkcrashesapi.internal.NativeCrash;

import java.io.File;

public final class NativeCrashFileConsumer implements Consumer {
    public final int mode;
    public final Gd reporter;
    public final NativeCrash crash;
    
    public NativeCrashFileConsumer(final Gd reporter, final NativeCrash crash, final int mode) {
        this.mode = mode;
        this.reporter = reporter;
        this.crash = crash;
    }

    @Override
    public final void consume(final Object o) {
        // mode is fixed at construction, so an instance always calls the same method.
        switch (mode) {
            case 0: {
                // The consumed object must be a File, or the cast throws ClassCastException.
                Gd.a(this.reporter, this.crash, (File) o);
                return;
            }
            default: {
                Gd.b(this.reporter, this.crash, (File) o);
                return;
            }
        }
    }
}
