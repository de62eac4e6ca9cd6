package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

/**
 * The accessibility host of a list: while isShowing (the list's items have the accessibility
 * focus) its items are reported to accessibility services (accessibilityEnabled); dismiss gives the
 * focus back to the list itself and hides the items from them again.
 */
public class RecyclerViewHost extends RecyclerViewAccessibilityDelegate {
    public final View anchorView;
    public boolean isShowing;
    public boolean accessibilityEnabled;

    public RecyclerViewHost(RecyclerView recyclerView) {
        super(recyclerView);
        this.anchorView = recyclerView;
    }

    /** Leaves the items: each is hidden from accessibility services with its children again. */
    public void dismiss() {
        this.isShowing = false;
        this.accessibilityEnabled = false;
        if (this.anchorView instanceof ViewGroup) {
            ViewGroup list = (ViewGroup) this.anchorView;
            for (int i = 0; i < list.getChildCount(); i++) {
                list.getChildAt(i).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }
        }
    }
}
