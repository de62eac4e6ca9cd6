/*
 * Connects a date text field to a SingleDateSelector. When the base watcher reports a parsed date
 * or null, b stores it in the selector and passes the stored value to the selection callback; a
 * reports an incomplete entry to the callback without changing the selector.
 */
package com.ixvonix.lib;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class SingleDateTextWatcher extends com.google.android.material.datepicker.g {
    public final SingleDateSelector selector;
    public final TextInputLayout errorLayout;
    public final SelectionCallback callback;

    public SingleDateTextWatcher(SingleDateSelector selector, String pattern, SimpleDateFormat format, TextInputLayout textInputLayout, CalendarConstraints constraints, SelectionCallback callback, TextInputLayout errorLayout) {
        super(pattern, format, textInputLayout, constraints);
        this.selector = selector;
        this.callback = callback;
        this.errorLayout = errorLayout;
    }

    @Override
    public final void b(Long date) {
        SingleDateSelector selector = this.selector;
        // Both branches store the incoming value, so null clears the current selection.
        if (date == null) {
            selector.b = null;
        } else {
            selector.b = date;
        }

        selector.getClass();
        // The callback receives the value read back from the selector after it is stored.
        this.callback.onSelectionChanged(selector.b);
    }

    @Override
    public final void a() {
        this.errorLayout.getError();
        this.selector.getClass();
        // The selector's stored date is left as it was; only the incomplete state is reported.
        this.callback.onIncompleteSelectionChanged();
    }
}
