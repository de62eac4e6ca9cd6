/*
 * Drag geometry for a side sheet on one edge, chosen by mode. Mode 0 works with the left margin
 * and the parent's left edge, and any other mode with the right ones. Each override flips signs,
 * margins and edges to match. Offsets come from the SideSheetBehavior fields k, l, m, n and o,
 * which this class only reads.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends SheetDragCallback {
    public final SideSheetBehavior behavior;
    public final int mode;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior, int i) {
        super();
        this.mode = i;
        this.behavior = sideSheetBehavior;
    }

    @Override // com.ixvonix.lib.SheetDragCallback
    public final boolean isFlingingAway(float f) {
        switch (this.mode) {
            case 0:
                return f > 0.0f;
            default:
                return f < 0.0f;
        }
    }

    @Override // com.ixvonix.lib.SheetDragCallback
    public final boolean isReleasedBeyondThreshold(View view) {
        switch (this.mode) {
            case 0:
                return view.getRight() < (getExpandedOffset() - getCollapsedOffset()) / 2;
            default:
                return view.getLeft() > (getExpandedOffset() + this.behavior.m) / 2;
        }
    }

    @Override // com.ixvonix.lib.SheetDragCallback
    public final boolean isFlingDismiss(float f, float f2) {
        switch (this.mode) {
            case 0:
                if (Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500) {
                    return true;
                }
                return false;
            default:
                if (Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500) {
                    return true;
                }
                return false;
        }
    }

    @Override // com.ixvonix.lib.SheetDragCallback
    public final boolean isDraggedPastThreshold(View view, float f) {
        switch (this.mode) {
            case 0:
                float left = (float) view.getLeft();
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return Math.abs((sideSheetBehavior.k * f) + left) > 0.5f;
            default:
                float right = (float) view.getRight();
                SideSheetBehavior sideSheetBehavior2 = this.behavior;
                return Math.abs((sideSheetBehavior2.k * f) + right) > 0.5f;
        }
    }

    @Override // com.ixvonix.lib.SheetDragCallback
    public final void setMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        switch (this.mode) {
            case 0:
                marginLayoutParams.leftMargin = i;
                return;
            default:
                marginLayoutParams.rightMargin = i;
                return;
        }
    }

    @Override // com.ixvonix.lib.SheetDragCallback
    public final void setMarginForOffset(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        switch (this.mode) {
            case 0:
                if (i <= this.behavior.m) {
                    marginLayoutParams.leftMargin = i2;
                    return;
                }
                return;
            default:
                if (i <= this.behavior.m) {
                    marginLayoutParams.rightMargin = this.behavior.m - i;
                    return;
                }
                return;
        }
    }

    @Override // com.ixvonix.lib.SheetDragCallback
    public final int getMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.mode) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override // com.ixvonix.lib.SheetDragCallback
    public final float getProgress(int i) {
        switch (this.mode) {
            case 0:
                float collapsedOffset = (float) getCollapsedOffset();
                return (((float) i) - collapsedOffset) / (((float) getExpandedOffset()) - collapsedOffset);
            default:
                return ((float) (this.behavior.m - i)) / (((float) this.behavior.m) - ((float) getExpandedOffset()));
        }
    }

    @Override // com.ixvonix.lib.SheetDragCallback
    public final int getMarginOnSide(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.mode) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override // com.ixvonix.lib.SheetDragCallback
    public final int getExpandedOffset() {
        switch (this.mode) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return Math.max(0, sideSheetBehavior.n + sideSheetBehavior.o);
            default:
                SideSheetBehavior sideSheetBehavior2 = this.behavior;
                return Math.max(0, (sideSheetBehavior2.m - sideSheetBehavior2.l) - sideSheetBehavior2.o);
        }
    }

    @Override // com.ixvonix.lib.SheetDragCallback
    public final int getCollapsedOffset() {
        switch (this.mode) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return (-sideSheetBehavior.l) - sideSheetBehavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override // com.ixvonix.lib.SheetDragCallback
    public final int getInnerMarginLimit() {
        switch (this.mode) {
            case 0:
                return this.behavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override // com.ixvonix.lib.SheetDragCallback
    public final int getHiddenOffset() {
        switch (this.mode) {
            case 0:
                return -this.behavior.l;
            default:
                return getExpandedOffset();
        }
    }

    @Override // com.ixvonix.lib.SheetDragCallback
    public final int getViewEdge(View view) {
        switch (this.mode) {
            case 0:
                return view.getRight() + this.behavior.o;
            default:
                return view.getLeft() - this.behavior.o;
        }
    }

    @Override // com.ixvonix.lib.SheetDragCallback
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        switch (this.mode) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override // com.ixvonix.lib.SheetDragCallback
    public final int getSwipeDirection() {
        switch (this.mode) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }
}
