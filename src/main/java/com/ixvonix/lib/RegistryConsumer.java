/*
 * Applies one of two setup steps to a DiRegistry passed to accept(). When built with a context and
 * a flag, it forwards them to DiKpiDBHelper.b; when built with a flag and a log level, it forwards
 * them to DiLogLayer.a.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.kpi.DiKpiDBHelper;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.log.LogLevel;
import com.smaato.sdk.core.util.fi.Consumer;

public final class RegistryConsumer implements Consumer {

    public final int type;
    public final Object payload;
    public final boolean flag;

    public RegistryConsumer(Context context, boolean enabled) {
        type = 0;
        this.payload = context;
        this.flag = enabled;
    }

    public RegistryConsumer(boolean enabled, LogLevel level) {
        type = 1;
        this.flag = enabled;
        this.payload = level;
    }

    @Override
    public final void accept(Object diRegistry) {
        // Any type other than 0 takes the logging branch; the two constructors only ever set 0 or
        // 1.
        switch (type) {
            case 0:
                DiKpiDBHelper.b(
                        (Context) payload,
                        flag,
                        (DiRegistry) diRegistry);
                break;
            default:
                DiLogLayer.a(
                        flag,
                        (LogLevel) payload,
                        (DiRegistry) diRegistry);
                break;
        }
    }
}
