/*
 * A zero-argument function that, when invoked, returns the held AddWidgetActivity's default
 * ViewModel provider factory; the activity is fixed at construction.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.AddWidgetActivity;

public final class AddWidgetFactoryFunction extends KotlinLambda implements ResultProvider {
    public final AddWidgetActivity activity;

    public AddWidgetFactoryFunction(AddWidgetActivity addWidgetActivity) {
        super(0);
        this.activity = addWidgetActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
