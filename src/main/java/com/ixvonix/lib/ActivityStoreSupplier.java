package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishGreetActivity;
import kotlin.jvm.internal.Lambda;

/**
 * kind 0 supplies the activity's ViewModelStore, and any other kind supplies its default view-model
 * factory (the creation extras' job: this lifecycle version has no CreationExtras, the default
 * factory carries the application and the intent's extras).
 */
public final class ActivityStoreSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final TaskFinishGreetActivity activity;

    public ActivityStoreSupplier(TaskFinishGreetActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelProviderFactory();
        }
    }
}
