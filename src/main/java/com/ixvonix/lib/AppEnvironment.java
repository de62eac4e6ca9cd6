package com.ixvonix.lib;

import com.norsalix.art.ad.AdManager;

import java.util.ArrayList;

/**
 * Whether the app shows ads, with the listeners (banners, screens) that follow a change of it; the
 * MAX ad layer (AdManager) follows it too.
 */
public final class AppEnvironment {
    public static final AppEnvironment INSTANCE = new AppEnvironment();
    public static final AppEnvironment instance = INSTANCE;
    public static final AppEnvironment current = INSTANCE;
    public static final AppEnvironment Companion = INSTANCE;

    /** True until a purchase turns ads off. */
    public static boolean adsEnabled = true;

    public final ArrayList<AdStateListener> listeners = new ArrayList<>();

    private AppEnvironment() {
    }

    public void addListener(AdStateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** A change is passed to every listener; setting the same value again notifies no one. */
    public void setAdsEnabled(boolean enabled) {
        if (adsEnabled == enabled) {
            return;
        }
        adsEnabled = enabled;
        AdManager.INSTANCE.setEnabled(enabled);
        for (AdStateListener listener : new ArrayList<>(listeners)) {
            listener.onAdStateChanged(enabled);
        }
    }
}
