package com.ixvonix.lib;

import android.os.Handler;

import com.tonyodev.fetch2.FetchNotificationManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry of the download listeners: per-download listener sets, group listener sets and
 * per-id observer lists (weak references), the group view, and the handlers that listeners are
 * called on. Every access holds lock.
 */
public final class SettingsProvider {
    public final Object lock = new Object();
    /** Download listener sets by listener id. */
    public final Map listenerRegistry = new LinkedHashMap();
    /** Group listener sets by group id. */
    public final Map cachedSettings = new LinkedHashMap();
    /** Download observer lists by download id. */
    public final Map fetchListeners = new LinkedHashMap();
    public final FragmentRef view;
    /** The handler that listeners are called on (the main thread). */
    public final Handler settingsFlow;
    /** The handler of the work behind a notification. */
    public final Handler ioHandler;
    /** The managers of the download notifications, asked in turn on ioHandler. */
    public final List<FetchNotificationManager> notificationManagers = new ArrayList<>();
    /** The listener that tells every registered one of a download's steps (Fetch's main listener). */
    public final DownloadListener progressHandler = new DownloadProgressHandler(this);

    public SettingsProvider(FragmentRef view, Handler settingsFlow, Handler ioHandler) {
        this.view = view;
        this.settingsFlow = settingsFlow;
        this.ioHandler = ioHandler;
    }
}
