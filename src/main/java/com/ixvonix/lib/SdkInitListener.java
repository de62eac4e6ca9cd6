/*
 * Bridges AppLovin SDK initialization to an InitializeListener.
 */
package com.ixvonix.lib;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public final InitializeListener listener;

    public SdkInitListener(InitializeListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration sdkConfig) {
        // The configuration is ignored; every completion is reported as success.
        this.listener.onInitializeSuccess();
    }
}
