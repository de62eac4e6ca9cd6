package com.ixvonix.lib;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

/** What a view shows, as the app's event and input checks read it. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The text a view shows (a spinner: its selected item); "" for a view without text. */
    public static String getTextOfView(View view) {
        Object text = null;
        if (view instanceof TextView) {
            text = ((TextView) view).getText();
        } else if (view instanceof Spinner) {
            Spinner spinner = (Spinner) view;
            if (spinner.getCount() > 0) {
                text = spinner.getSelectedItem();
            }
        }
        return text == null ? "" : text.toString();
    }
}
