/*
 * A zero-argument lambda that, when invoked, asks the settings activity for its default ViewModel
 * provider factory; the factory is fetched anew on each call.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.SettingsActivity;

public final class SettingsViewModelFactoryProvider extends KotlinLambda implements ResultProvider {
    public final SettingsActivity activity;

    public SettingsViewModelFactoryProvider(SettingsActivity settingsActivity) {
        super(0);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
