/*
 * Keeps a task row's views together so a list can set the row's title and wire its button without
 * repeated lookups; getRoot returns the row's container.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsalix.art.view.RobotoMediumTextView;
import com.norsalix.art.view.RobotoTextView;

/**
 * Binding of a task of the free-VIP list (layout_free_vip_task): its action button and its title.
 */
public final class FreeVipTaskBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RobotoTextView taskButton;
    public final RobotoMediumTextView taskTitle;

    /**
     * Stores the three views as passed, with no checks.
     */
    public FreeVipTaskBinding(ConstraintLayout root, RobotoTextView taskButton, RobotoMediumTextView taskTitle) {
        this.root = root;
        this.taskButton = taskButton;
        this.taskTitle = taskTitle;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
