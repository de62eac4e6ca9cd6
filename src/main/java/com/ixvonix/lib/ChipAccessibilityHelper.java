/*
 * Exposes a chip to accessibility services as up to two virtual views: id 0 for the chip body and
 * id 1 for its close icon. Hit testing, the visible-view list, action handling, node contents and
 * keyboard focus all switch on these two ids. Each of them reads its state from the chip given
 * first to the constructor, while the second constructor argument is the host view handed to
 * ExploreByTouchHelper.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    public final Chip chip;

    /**
     * The first chip is the one whose state every callback reads; the second is only passed to the
     * superclass as the host, and the two may be the same object.
     */
    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    public final int getVirtualViewAt(float f, float f2) {
        boolean z;
        Chip chip = this.chip;
        if (chip.d()) {
            if (Chip.a(chip).contains(f, f2)) {
                z = true;
                return z ? 1 : 0;
            }
        }
        z = false;
        return z ? 1 : 0;
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    public final void getVisibleVirtualViews(ArrayList arrayList) {
        // Id 0 is always listed. Id 1 is added only when chip.d() holds, drawable f exists with
        // closeIconEnabled set, and listener i is non-null, the same listener that
        // performActionForVirtualView calls.
        arrayList.add(0);
        Chip chip = this.chip;
        if (chip.d()) {
            ChipBackgroundDrawable chipDrawable = this.chip.f;
            if ((chipDrawable != null && chipDrawable.closeIconEnabled) && chip.i != null) {
                arrayList.add(1);
            }
        }
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    public final boolean performActionForVirtualView(int i, int i2, Bundle bundle) {
        boolean handled = false;
        // Only action id 16 is handled. For id 0 the chip's own performClick result is returned;
        // for id 1 the result is true only if a listener ran. Every other action or id returns
        // false.
        if (i2 == 16) {
            if (i == 0) {
                return this.chip.performClick();
            }
            if (i == 1) {
                // The sound plays even when no listener is set, and chip.s.z(1, 1) runs whenever
                // chip.t is set, whether or not a listener ran.
                this.chip.playSoundEffect(0);
                View.OnClickListener onClickListener = this.chip.i;
                if (onClickListener != null) {
                    onClickListener.onClick(this.chip);
                    handled = true;
                }
                if (this.chip.t) {
                    this.chip.s.z(1, 1);
                }
            }
        }
        return handled;
    }

    @Override
    public final void onPopulateNodeForHost(AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        Chip chip = this.chip;
        boolean e = chip.e();
        accessibilityNodeInfoCompat.a.setCheckable(e);
        accessibilityNodeInfoCompat.m(chip.isClickable());
        accessibilityNodeInfoCompat.l(chip.getAccessibilityClassName());
        accessibilityNodeInfoCompat.v(chip.getText());
    }

    @Override
    public final void onPopulateNodeForVirtualView(int i, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // For id 1 the description is the close-icon description when set. Otherwise it is the
        // formatted close-icon string with the chip text inserted, or an empty argument when the
        // text is empty, trimmed so the empty case leaves no stray spaces.
        CharSequence str = "";
        if (i == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                accessibilityNodeInfoCompat.p(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                if (!TextUtils.isEmpty(text)) {
                    str = text;
                }
                accessibilityNodeInfoCompat.p(chip.getContext().getString(MaterialStrings.mtrl_chip_close_icon_content_description, str).trim());
            }
            accessibilityNodeInfoCompat.k(Chip.b(chip));
            accessibilityNodeInfoCompat.b(AccessibilityNodeInfoCompat.AccessibilityActionCompat.g);
            accessibilityNodeInfoCompat.a.setEnabled(chip.isEnabled());
            return;
        }
        // Any id other than 1 gets an empty description and Chip.y.
        accessibilityNodeInfoCompat.p("");
        accessibilityNodeInfoCompat.k(Chip.y);
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    public final void onVirtualViewKeyboardFocusChanged(int i, boolean z) {
        // Only the close icon's focus is tracked: the flag goes into chip.n, then the drawable
        // state is refreshed so the chip redraws with it.
        if (i == 1) {
            Chip chip = this.chip;
            chip.n = z;
            chip.refreshDrawableState();
        }
    }
}
