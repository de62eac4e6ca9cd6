/*
 * Timeout plugin for an HTTP client. create runs the caller's block on a fresh HttpTimeoutConfig
 * and copies its request, connect and socket timeouts into TimeoutSettings. attach then appends a
 * TimeoutInterceptor built from those settings to the client's HttpSender interceptors. getKey
 * returns TimeoutSettings.KEY.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;

public final class PluginFeature implements KeyedHandler {

    @Override
    public void attach(Object plugin, ClientHolder scope) {
        TimeoutSettings settings = (TimeoutSettings) plugin;
        Intrinsics.j(settings, "plugin");
        Intrinsics.j(scope, "scope");
        HttpSenderPlugin feature = HttpSender.PLUGIN;
        HttpSender sender = (HttpSender) ClientPlugins.plugin(scope);
        TimeoutInterceptor interceptor = new TimeoutInterceptor(settings, scope, null, 4);
        sender.interceptors.add(interceptor);
    }

    @Override
    public Object create(Function1 block) {
        HttpTimeoutConfig builder = new HttpTimeoutConfig();
        block.invoke(builder);
        return new TimeoutSettings(builder.requestTimeoutMillis, builder.connectTimeoutMillis, builder.socketTimeoutMillis);
    }

    @Override
    public PluginKey getKey() {
        return TimeoutSettings.KEY;
    }
}
