package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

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

    /** A click on the view runs action with the view; taps within 200 ms of the last one are dropped. */
    public static void setClickAction(View view, Function1 action) {
        view.setOnClickListener(new DebouncedClickListener(view, action::invoke, 200L));
    }

    /** The search field as a screen opens it with a keyword: the cursor after the text, the keyboard closed. */
    public static void setupSearchInput(Activity activity, EditText editText) {
        editText.setSelection(editText.getText().length());
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
