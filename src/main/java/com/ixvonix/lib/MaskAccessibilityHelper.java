/*
 * Exposes the items of a MaskView as virtual accessibility nodes through ExploreByTouchHelper.
 * Each item's position in view.items is its virtual id. Hit tests and node bounds both use the
 * item's bounds shifted by the view's left and top padding. A click on an item whose listener
 * holds a ClickAction hands that action's list to its DivView's action handler.
 */
package com.ixvonix.lib;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MaskAccessibilityHelper extends ExploreByTouchHelper {
    public final MaskView view;

    public MaskAccessibilityHelper(MaskView view) {
        super(view);
        this.view = view;
    }

    /**
     * Returns null for -1, for an empty list and for any position outside 0..size-1, so callers
     * need only a null check.
     */
    public final VirtualItem getItem(int position) {
        if (position == -1 || this.view.items.size() == 0 || position >= this.view.items.size() || position < 0) {
            return null;
        }
        return (VirtualItem) this.view.items.get(position);
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        RectF rectF = new RectF();
        Iterator it = this.view.items.iterator();
        int index = 0;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            // The index can only go negative by overflowing past Integer.MAX_VALUE, and that case
            // throws.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            VirtualItem virtualItem = (VirtualItem) it.next();
            rectF.set(virtualItem.bounds);
            // The same padding offset is applied to the node bounds in
            // onPopulateNodeForVirtualView, so hit areas and reported bounds line up.
            rectF.offset(this.view.getPaddingLeft(), this.view.getPaddingTop());
            if (rectF.contains(x, y)) {
                return index;
            }
            index = nextIndex;
        }
        return -1;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList list) {
        Iterator it = this.view.items.iterator();
        int index = 0;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            VirtualItem virtualItem = (VirtualItem) it.next();
            list.add(Integer.valueOf(index));
            index = nextIndex;
        }
    }

    @Override
    public final boolean onPerformActionForVirtualView(int virtualId, int action, Bundle arguments) {
        VirtualItem item = getItem(virtualId);
        if (item == null) {
            return false;
        }
        QueryItemClickListener clickListener = item.clickListener;
        if (clickListener == null) {
            return false;
        }
        ClickAction clickAction = (ClickAction) clickListener.action;
        if (clickAction != null && action == 16) {
            DivView divView = (DivView) clickAction.divView;
            ActionContext context = (ActionContext) clickAction.context;
            TextView textView = (TextView) clickAction.textView;
            List actions = (List) clickAction.actions;
            // The click replays the stored action list through the DivView's action handler, using
            // the stored context and text view.
            divView.getDiv2Component$div_release().getActionHandler().handleActions(context, textView, actions);
            return true;
        }
        return false;
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        VirtualItem item = getItem(virtualViewId);
        if (item == null) {
            return;
        }
        QueryItemClickListener clickListener = item.clickListener;
        String text;
        // A null listener and a null text both fall back to an empty string.
        if (clickListener == null || (text = (String) clickListener.text) == null) {
            text = "";
        }
        node.l(text);
        View view = this.view;
        node.a.setPackageName(view.getContext().getPackageName());
        Rect rect = new Rect();
        RectF rectF = item.bounds;
        // Each float edge is converted through EmptyArray.roundToInt before the padding offset is
        // applied.
        rect.set(EmptyArray.roundToInt(rectF.left), EmptyArray.roundToInt(rectF.top), EmptyArray.roundToInt(rectF.right), EmptyArray.roundToInt(rectF.bottom));
        rect.offset(view.getPaddingLeft(), view.getPaddingTop());
        String description = clickListener != null ? (String) clickListener.description : null;
        ClickAction clickAction = clickListener != null ? (ClickAction) clickListener.action : null;
        node.p(description);
        // node.m receives false when there is no ClickAction. Otherwise it receives true and
        // node.a is called with 16, the one action onPerformActionForVirtualView accepts.
        if (clickAction == null) {
            node.m(false);
        } else {
            node.m(true);
            node.a(16);
        }
        node.k(rect);
    }
}
