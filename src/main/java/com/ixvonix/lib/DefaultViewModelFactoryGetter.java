/*
 * Zero-argument lambda returning the given SelectThemeActivity's default ViewModel provider
 * factory, fetched from the activity on each invoke.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.SelectThemeActivity;

public final class DefaultViewModelFactoryGetter extends KotlinLambda implements ResultProvider {

    public final SelectThemeActivity activity;

    public DefaultViewModelFactoryGetter(SelectThemeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
