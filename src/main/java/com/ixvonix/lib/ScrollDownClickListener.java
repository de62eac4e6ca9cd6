package com.ixvonix.lib;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The "scroll down" arrow of a task's detail dialog (kind 5): folds the app bar away, so the
 * recommendation list under it comes into view.
 */
public final class ScrollDownClickListener implements View.OnClickListener {
    public final View root;
    public final int kind;

    public ScrollDownClickListener(View root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppBarLayout appBar = (AppBarLayout) root.findViewById(ViewIds2.app_bar);
        if (appBar != null) {
            appBar.setExpanded(false, true);
        }
    }
}
