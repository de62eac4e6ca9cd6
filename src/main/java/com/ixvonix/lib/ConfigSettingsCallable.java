package com.ixvonix.lib;

import java.util.concurrent.Callable;

/** kind 4: applies the settings (the minimum fetch interval, in seconds) to the client. */
public final class ConfigSettingsCallable implements Callable<Void> {
    public final int kind;
    private final RemoteConfigClient client;
    private final TimestampHolder settings;

    public ConfigSettingsCallable(int kind, RemoteConfigClient client, TimestampHolder settings) {
        this.kind = kind;
        this.client = client;
        this.settings = settings;
    }

    @Override
    public Void call() {
        client.setMinimumFetchInterval(settings.timestampMs);
        return null;
    }
}
