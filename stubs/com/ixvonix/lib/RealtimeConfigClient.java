// Stand-in for Firebase Remote Config's realtime client (the SDK can't be had), under the name the app's
// merged code gives it: the stream that pushes config updates. There is no config server on this machine
// (see RemoteConfigClient), so it never may connect and no retry is ever scheduled.
package com.ixvonix.lib;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class RealtimeConfigClient {
    /** Where the backoff after failed connections is kept. */
    public final Metadata metadataStore = new Metadata();
    public final Clock clock = new Clock();
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /** The installation (an InstallationSource) whose id and token a connection sends. */
    public final Object installations = new InstallationSource();

    public boolean canConnect() {
        return false;
    }

    public void scheduleRetry() {
    }

    public static final class Metadata {
        /** No connection has failed here, so there is no backoff. */
        public BackoffInfo getBackoffInfo() {
            return new BackoffInfo(new java.util.Date(0L));
        }
    }

    public static final class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }
}
