/*
 * Passes system memory trim levels on to an owner's two caches, reaching the owner through a weak
 * reference, and holds a network monitor whose initial online state is stored at construction.
 * Each callback first checks the owner. Once the owner has been collected, the listener
 * unregisters itself from the context it was given and shuts the monitor down, at most once thanks
 * to an atomic flag. It has to be registered on that same context for the unregister call to
 * remove it.
 */
package com.ixvonix.lib;

import android.Manifest;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards memory trim events to the owner's caches and holds the network monitor.
 * Keeps only a WeakReference to the owner and unregisters itself once the owner is gone.
 */
public final class MemoryPressureListener implements ComponentCallbacks2 {
    public final Context context;
    public final WeakReference<CacheOwner> ownerRef;
    public final NetworkMonitor networkMonitor;
    public final AtomicBoolean unregistered = new AtomicBoolean(false);
    /**
     * Seeded from the monitor at construction; volatile so that reads on other threads see the
     * latest write.
     */
    public volatile boolean online;

    public MemoryPressureListener(CacheOwner owner, Context context, boolean observeNetwork) {
        this.context = context;
        this.ownerRef = new WeakReference<>(owner);
        this.networkMonitor = observeNetwork ? newNetworkMonitor(context) : new AnalyticsLogger(14);
        this.online = networkMonitor.isOnline();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (ownerRef.get() == null) {
            unregister();
        }
    }

    @Override
    public void onLowMemory() {
        // Low memory is treated as the strongest trim level.
        onTrimMemory(TRIM_MEMORY_COMPLETE);
    }

    @Override
    public void onTrimMemory(int level) {
        CacheOwner o = ownerRef.get();
        if (o != null) {
            // A null value from memoryCache means there is nothing to trim yet.
            MemoryCache state = (MemoryCache) o.memoryCache.getValue();
            if (state != null) {
                state.primaryCache.trimMemory(level);
                state.secondaryCache.trimMemory(level);
            }
        } else {
            unregister();
        }
    }

    // Falls back to a monitor without connectivity callbacks when the service or permission is missing.
    private NetworkMonitor newNetworkMonitor(Context context) {
        ConnectivityManager cm = ContextCompat.getSystemService(context, ConnectivityManager.class);
        if (cm == null
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return new AnalyticsLogger(14);
        }
        try {
            // An exception while building the connectivity-backed monitor also falls back to the
            // plain monitor, so it does not escape the constructor.
            return new QueryItemClickListener(cm, this);
        } catch (Exception e) {
            return new AnalyticsLogger(14);
        }
    }

    public void unregister() {
        // getAndSet makes sure repeated or concurrent calls unregister and shut down only once.
        if (unregistered.getAndSet(true)) return;
        context.unregisterComponentCallbacks(this);
        networkMonitor.shutdown();
    }
}
