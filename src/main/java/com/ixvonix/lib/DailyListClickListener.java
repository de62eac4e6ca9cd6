package com.ixvonix.lib;

import android.view.View;

/**
 * The daily list's buttons: kind 0 the scroll-to-top button, any other kind the empty view's
 * button, which loads the list again.
 */
public final class DailyListClickListener implements View.OnClickListener {
    public final DailyListFragment fragment;
    public final int kind;

    public DailyListClickListener(DailyListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.scrollToTop();
            Analytics.logEvent("page", "daily", "ScrollToTop_Button_onClick");
            return;
        }
        DailyTaskViewModel model = fragment.model;
        if (model != null) {
            model.refresh(false);
        }
    }
}
