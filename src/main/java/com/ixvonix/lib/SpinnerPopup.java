package com.ixvonix.lib;

import android.content.Context;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * The popup list of a select view (SpinnerPopupView), whose rows are its string items.
 */
public final class SpinnerPopup extends ListPopupWindow {
    public final StringSpinnerAdapter itemsAdapter;

    public SpinnerPopup(Context context) {
        super(context);
        this.itemsAdapter = new StringSpinnerAdapter(context);
    }
}
