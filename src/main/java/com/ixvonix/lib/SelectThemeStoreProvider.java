package com.ixvonix.lib;

import com.norsalix.art.activity.SelectThemeActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One class provides two values for view-model lookup; the kind code selects which.
 */
public final class SelectThemeStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final SelectThemeActivity activity;

    public SelectThemeStoreProvider(SelectThemeActivity selectThemeActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = selectThemeActivity;
    }

    @Override // com.ixvonix.lib.Function0
    public final Object invoke() {
        // Kind 0 returns the view-model store, and any other kind returns the default view-model
        // factory (it carries what the creation extras of newer lifecycle versions carry).
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelProviderFactory();
        }
    }
}
