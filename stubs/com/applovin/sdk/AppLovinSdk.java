// Stand-in for AppLovin's com.applovin.sdk.AppLovinSdk (AppLovin MAX SDK, not served here): one
// instance per process; initialize answers its listener on the main thread with an empty
// configuration, as the SDK does once it is ready.
package com.applovin.sdk;

import android.content.Context;

import standin.AdStandIn;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private boolean initialized;
    private AppLovinSdkConfiguration configuration;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void initialize(AppLovinSdkInitializationConfiguration config, SdkInitializationListener listener) {
        configuration = () -> "";
        initialized = true;
        if (listener != null) {
            AdStandIn.post(() -> listener.onSdkInitialized(configuration));
        }
    }

    private final AppLovinAdService adService = new AppLovinAdService();

    /** The legacy ad loader (banners by size or zone). */
    public AppLovinAdService getAdService() {
        return adService;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public AppLovinSdkConfiguration getConfiguration() {
        return configuration;
    }

    /** The mediation debugger is the SDK's own screen; the stand-in has none to show. */
    public void showMediationDebugger() {
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
