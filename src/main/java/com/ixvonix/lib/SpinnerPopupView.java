/*
 * Abstract text view that owns a modal SpinnerPopup list anchored to itself. The constructor
 * builds the popup and wires its item clicks and adapter, and setItems loads strings into that
 * adapter. Layout, visibility and detach callbacks keep the popup tied to the view: it is re-shown
 * after a layout change and dismissed when the view is hidden or detached.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.ListPopupWindow;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;

public abstract class SpinnerPopupView extends SearchableAutoComplete {
    @Nullable
    public Function1 onItemSelectedListener;
    @Nullable
    public FocusTracker focusTracker;
    @NotNull
    public final SpinnerPopup popup;

    public SpinnerPopupView(@NotNull Context context) {
        super(context, null, 0);
        setOnClickListener(new ClickDispatcher2(this, 26));
        SpinnerPopup spinnerPopup = new SpinnerPopup(context);
        spinnerPopup.setModal(true);
        spinnerPopup.setAnchorView(this);
        spinnerPopup.setOnItemClickListener(new DropdownItemClickListener(this, spinnerPopup));
        // -1 is the ARGB int for opaque white.
        spinnerPopup.setBackgroundDrawable(new ColorDrawable(-1));
        // Uses the popup's own itemsAdapter, the same object setItems later fills.
        spinnerPopup.setAdapter(spinnerPopup.itemsAdapter);
        this.popup = spinnerPopup;
    }

    @Nullable
    public final FocusTracker getFocusTracker() {
        return this.focusTracker;
    }

    @Nullable
    public final Function1 getOnItemSelectedListener() {
        return this.onItemSelectedListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The event is first reported to DetectTouchUtils.viewOnTouch with a fixed tag string; the
        // normal dispatch result is returned unchanged.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ListPopupWindow listPopupWindow = this.popup;
        if (listPopupWindow.isShowing()) {
            // Without this, an open popup would outlive its anchor's window.
            listPopupWindow.dismiss();
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(@NotNull AccessibilityNodeInfo accessibilityNodeInfo) {
        Checks.checkNotNullParameter(accessibilityNodeInfo, "info");
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
        // Tells accessibility services that this view can open a popup, and exposes its current
        // text.
        accessibilityNodeInfo.setCanOpenPopup(true);
        accessibilityNodeInfo.setText(getText());
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // Only when this view's bounds changed.
        if (z) {
            SpinnerPopup spinnerPopup = this.popup;
            if (spinnerPopup.isShowing()) {
                // Re-show so the popup follows the new layout.
                spinnerPopup.show();
            }
        }
    }

    @Override
    public final void onVisibilityChanged(@NotNull View view, int i) {
        Checks.checkNotNullParameter(view, "changedView");
        super.onVisibilityChanged(view, i);
        // Any value other than VISIBLE (0), that is INVISIBLE or GONE, dismisses an open popup.
        if (i != 0) {
            ListPopupWindow listPopupWindow = this.popup;
            if (listPopupWindow.isShowing()) {
                listPopupWindow.dismiss();
            }
        }
    }

    public final void setFocusTracker(@Nullable FocusTracker focusTracker2) {
        this.focusTracker = focusTracker2;
    }

    public final void setItems(@NotNull List<String> list) {
        Checks.checkNotNullParameter(list, "items");
        StringSpinnerAdapter stringSpinnerAdapter = this.popup.itemsAdapter;
        stringSpinnerAdapter.getClass();
        // The adapter keeps this list reference rather than a copy, and redraws all rows.
        stringSpinnerAdapter.items = list;
        stringSpinnerAdapter.notifyDataSetChanged();
    }

    public final void setOnItemSelectedListener(@Nullable Function1 channel) {
        this.onItemSelectedListener = channel;
    }
}
