/*
 * A Runnable that defers one static call, picking the call by kind and passing the stored target,
 * tag, payload and timestamp. Kind 0 forwards a metric type and log entry. Kind 1 starts SDK
 * initialisation with a context and listener. Kind 2 makes a tracker call with a map payload, and
 * any other kind makes one with a string payload.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

import java.util.Map;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final long timestamp;
    public final Object payload;
    public final String tag;

    /**
     * The parameter order differs from the stored fields. Each branch of run casts target and
     * payload to the types its call expects.
     */
    public DispatchTask(Object target, String tag, Object payload, long timestamp, int kind) {
        this.kind = kind;
        this.target = target;
        this.tag = tag;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                AnalyticsClient.d((Sdk.SDKMetric.SDKMetricType) this.target, this.timestamp, (LogEntry) this.payload, this.tag);
                return;
            case 1:
                InMobiSdk.a((Context) this.target, this.tag, (SdkInitializationListener) this.payload, this.timestamp);
                return;
            case 2:
                com.my.tracker.obfuscated.f0.u((com.my.tracker.obfuscated.f0) this.target, this.tag, (Map) this.payload, this.timestamp);
                return;
            default:
                com.my.tracker.obfuscated.f0.d((com.my.tracker.obfuscated.f0) this.target, this.tag, (String) this.payload, this.timestamp);
                return;
        }
    }

    /**
     * Shortcut for kind 0, with the metric type as target and the log entry as payload.
     */
    public DispatchTask(Sdk.SDKMetric.SDKMetricType metricType, long j, LogEntry logEntry, String str) {
        this.kind = 0;
        this.target = metricType;
        this.timestamp = j;
        this.payload = logEntry;
        this.tag = str;
    }
}
