/*
 * Reports each button of a MaterialButtonToggleGroup to accessibility services as an item in a
 * one-row collection, with its position counted among the visible buttons.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ToggleGroupAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final MaterialButtonToggleGroup toggleGroup;

    public ToggleGroupAccessibilityDelegate(MaterialButtonToggleGroup materialButtonToggleGroup) {
        super();
        this.toggleGroup = materialButtonToggleGroup;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // Casts view to MaterialButton, so the delegate must only be set on buttons. The index
        // from getVisibleButtonIndex is the third argument.
        accessibilityNodeInfoCompat.o(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.a(0, 1, getVisibleButtonIndex(view), 1, false, ((MaterialButton) view).p));
    }

    // Position of the view among the visible buttons of the group, or -1 if it is not one of them.
    private int getVisibleButtonIndex(View view) {
        int visibleIndex = 0;
        MaterialButtonToggleGroup materialButtonToggleGroup = this.toggleGroup;
        materialButtonToggleGroup.getClass();
        // A view that is not a button gets -1 without any scan of the children.
        if (!(view instanceof MaterialButton)) {
            return -1;
        }
        // Counts only buttons before the view that pass the c check. For example, if the second of
        // three buttons fails it, the third button gets index 1.
        for (int i = 0; i < materialButtonToggleGroup.getChildCount(); i++) {
            if (materialButtonToggleGroup.getChildAt(i) == view) {
                return visibleIndex;
            }
            if ((materialButtonToggleGroup.getChildAt(i) instanceof MaterialButton) && materialButtonToggleGroup.c(i)) {
                visibleIndex++;
            }
        }
        return -1;
    }
}
