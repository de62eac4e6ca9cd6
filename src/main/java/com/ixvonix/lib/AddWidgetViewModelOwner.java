package com.ixvonix.lib;

import com.norsalix.art.activity.AddWidgetActivity;

public final class AddWidgetViewModelOwner extends KotlinLambda implements ResultProvider {
    public final int kind;
    public final AddWidgetActivity activity;

    public AddWidgetViewModelOwner(AddWidgetActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // kind 0 supplies the activity's ViewModelStore. Any other kind supplies its default
        // creation extras' job: this lifecycle version has no CreationExtras, the default factory
        // carries the application and the intent's extras.
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelProviderFactory();
        }

    }

}
