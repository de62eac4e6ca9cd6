// Stand-in for Smaato's com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver (the SDK is not
// served): it watches an ad view until the view shows, for the SDK's impression count. No Smaato ad
// is shown here, so nothing is counted.
package com.smaato.sdk.core.mvvm.view;

import android.view.View;

public class ViewVisibilityObserver {
    /** The watched view became visible on a layout pass. */
    public void onVisible(View view) {
    }

    public void finishObserving() {
    }
}
