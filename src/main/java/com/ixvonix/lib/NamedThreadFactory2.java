/*
 * A thread factory whose naming scheme depends on the kind given at construction. Kinds 0 and 1
 * number their threads from an AtomicInteger that starts at 1, so names stay unique even when
 * newThread is called concurrently. Kind 2 gives every thread the same fixed name.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final int kind;
    // A thread counter for kinds 0 and 1, a fixed thread name for kind 2.
    public Serializable nameSource;

    public NamedThreadFactory2(int kind) {
        this.kind = kind;
        // Kinds other than 0, 1 and 2 leave nameSource unset, and newThread handles them in its
        // default branch, the same as kind 2.
        switch (kind) {
        case 0:
        case 1:
            this.nameSource = new AtomicInteger(1);
            break;
        case 2:
            this.nameSource = "BlockCanary-".concat("File-IO");
            break;
        }
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (this.kind) {
        case 0:
            StringBuilder sb = new StringBuilder();
            sb.append("LoadingTask");
            sb.append(" #");
            // getAndIncrement returns the value before it is incremented, so the first thread is
            // named "LoadingTask #1" and the second "LoadingTask #2".
            sb.append(((AtomicInteger) this.nameSource).getAndIncrement());
            return new Thread(r, sb.toString());
        case 1:
            StringBuilder sb2 = new StringBuilder();
            sb2.append("ConcurrencyUtil");
            sb2.append("#");
            sb2.append(((AtomicInteger) this.nameSource).getAndIncrement());
            return new Thread(r, sb2.toString());
        default:
            // Only this branch checks the runnable argument before the thread is created.
            Checks.requireArg(r, "runnable");
            return new Thread(r, (String) this.nameSource);
        }
    }
}
