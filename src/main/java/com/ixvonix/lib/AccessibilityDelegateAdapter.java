/*
 * Routes accessibility callbacks to one of several widget types chosen by an integer kind, so one
 * delegate class serves several owners. The kind decides how owner is cast: 0 expects a
 * CancelableSheetDialog, 1 a CheckableImageButton, 2 a datepicker m, and any other value a
 * NavigationMenuItemView. Each node-info branch first runs the inherited a's
 * onInitializeAccessibilityNodeInfo on the node's a. It then overrides checkable, checked,
 * dismissable or a label from the owner's state.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

public final class AccessibilityDelegateAdapter
extends AccessibilityDelegateCompat {
    /**
     * Selects the branch in every callback and so fixes the runtime type owner is cast to; a
     * mismatched owner throws ClassCastException when that callback runs.
     */
    public final int kind;
    public final Object owner;

    public AccessibilityDelegateAdapter(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void c(View view, AccessibilityEvent accessibilityEvent) {
        // Only kind 1 adds anything beyond the parent's c; every other kind goes through the
        // default to the parent call alone.
        switch (this.kind) {
            default: {
                super.c(view, accessibilityEvent);
                return;
            }
            case 1: 
        }
        super.c(view, accessibilityEvent);
        // Runs after the parent call, so the owner's e field is the checked flag the event carries
        // afterwards.
        accessibilityEvent.setChecked(((CheckableImageButton)this.owner).e);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        switch (this.kind) {
            default: {
                this.a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
                // Any kind other than 0, 1 or 2 lands here and takes the checkable flag from the
                // menu item view's y field.
                accessibilityNodeInfoCompat.a.setCheckable(((NavigationMenuItemView)this.owner).y);
                return;
            }
            case 1: {
                this.a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
                CheckableImageButton button = (CheckableImageButton)this.owner;
                accessibilityNodeInfoCompat.a.setCheckable(button.f);
                accessibilityNodeInfoCompat.a.setChecked(button.e);
                return;
            }
            case 2: {
                this.a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
                com.google.android.material.datepicker.m calendar = (com.google.android.material.datepicker.m)this.owner;
                // The label names the mode the toggle switches to: when view o is visible
                // (getVisibility() returns 0, VISIBLE) it offers year selection, otherwise day
                // selection; the node receives it through r.
                CharSequence charSequence = calendar.o.getVisibility() == 0 ? calendar.getString(MaterialStrings.mtrl_picker_toggle_to_year_selection) : calendar.getString(MaterialStrings.mtrl_picker_toggle_to_day_selection);
                accessibilityNodeInfoCompat.r(charSequence);
                return;
            }
            case 0: 
        }
        this.a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
        // Only a cancelable dialog advertises the dismiss action and a dismissable node; otherwise
        // the node is explicitly marked not dismissable.
        if (((CancelableSheetDialog)this.owner).cancelable) {
            // 1048576 is the dismiss accessibility action.
            accessibilityNodeInfoCompat.a(1048576);
            accessibilityNodeInfoCompat.a.setDismissable(true);
        } else {
            accessibilityNodeInfoCompat.a.setDismissable(false);
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        switch (this.kind) {
            default: {
                return super.performAccessibilityAction(view, action, bundle);
            }
            case 0: 
        }
        // The action is consumed here only for kind 0, when it is dismiss and the dialog is
        // cancelable; every other case returns whatever the parent returns.
        if (action == 1048576) {
            CancelableSheetDialog dialog = (CancelableSheetDialog)this.owner;
            if (dialog.cancelable) {
                dialog.cancel();
                return true;
            }
        }
        return super.performAccessibilityAction(view, action, bundle);
    }
}
