/*
 * Times message dispatches as a Printer whose println calls alternate between start and end,
 * without reading the text. A start records wall-clock and thread CPU time and schedules whichever
 * of the secondary, tertiary and analytics tasks suit the current SharedServices.timer context.
 * The matching end cancels all three and, if wall time exceeded thresholdMillis, posts a
 * SlowDispatchTask with both time pairs to the main handler. Calls made while a debugger is
 * attached change nothing, not even the start/end flag.
 */
package com.ixvonix.lib;

import android.os.Debug;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Printer;

public final class LooperMonitor implements Printer {
    public final Prefs reporter;
    public final long thresholdMillis;
    public long wallStartMillis;
    public long cpuStartMillis;
    public boolean dispatching;

    public LooperMonitor(Prefs reporter, long thresholdMillis) {
        this.reporter = reporter;
        this.thresholdMillis = thresholdMillis;
    }

    @Override
    public final void println(String x) {
        Intrinsics.checkParameterIsNotNull(x, "x");
        if (Debug.isDebuggerConnected()) {
            return;
        }
        if (!this.dispatching) {
            this.wallStartMillis = System.currentTimeMillis();
            this.cpuStartMillis = SystemClock.currentThreadTimeMillis();
            this.dispatching = true;
            ThreadContext context = SharedServices.timer;
            // Throws if SharedServices.timer was never set; the throw null that follows is never
            // reached, because the call itself throws.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            // Each check reads SharedServices.timer again, and the three conditions are
            // independent, so one start can schedule several tasks.
            if (context.isMainThread()) {
                DelayedTask secondary = SharedServices.secondary;
                if (secondary != null) {
                    secondary.schedule();
                }
            }
            ThreadContext context1 = SharedServices.timer;
            if (context1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            if (!(context1 instanceof MainThreadContext)) {
                DelayedTask tertiary = SharedServices.tertiary;
                if (tertiary != null) {
                    tertiary.schedule();
                }
            }
            ThreadContext context2 = SharedServices.timer;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            if (context2.isBackground()) {
                DelayedTask analytics = SharedServices.analytics;
                if (analytics != null) {
                    analytics.schedule();
                }
            }
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            this.dispatching = false;
            long wallStart = this.wallStartMillis;
            // Report dispatches that took longer than the configured threshold
            if (currentTimeMillis - wallStart > this.thresholdMillis) {
                long cpuStart = this.cpuStartMillis;
                // Thread CPU time is read only when a report is due.
                long cpuEnd = SystemClock.currentThreadTimeMillis();
                Handler handler = (Handler) MainHandlers.instance.handler;
                handler.post(new SlowDispatchTask(this, wallStart, currentTimeMillis, cpuStart, cpuEnd));
            }
            // Cancels run whether or not the matching task was scheduled at the start.
            DelayedTask secondary = SharedServices.secondary;
            if (secondary != null) {
                secondary.cancel();
            }
            DelayedTask tertiary = SharedServices.tertiary;
            if (tertiary != null) {
                tertiary.cancel();
            }
            DelayedTask analytics = SharedServices.analytics;
            if (analytics != null) {
                analytics.cancel();
            }
        }
    }
}
