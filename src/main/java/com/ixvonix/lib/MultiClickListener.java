/*
 * A tap records the library_store_onClick analytics event, then opens the promotion intent from
 * the stored activity, tagged library_store.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;

/** Kind 22: the library's store entry opens the store screen. */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final LibraryTaskListFragment fragment;
    public final Activity activity;

    public MultiClickListener(int kind, LibraryTaskListFragment fragment, Activity activity) {
        this.kind = kind;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The event is logged before the launch, so it is recorded even if starting the activity
        // throws.
        AnalyticsLogger.logEvent("library_store_onClick");
        activity.startActivity(ResourceUtils.createPromotionIntent(activity, false, null, null, "library_store"));
    }
}
