// Stands in for Material's MaterialDatePicker under the minified name and members that the app's
// click dispatcher calls (the served Material 1.4 keeps them private): the header toggle between
// the calendar and the text input. It would clash with a minified Material if one were added.
package com.google.android.material.datepicker;

import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.internal.CheckableImageButton;

public class n<S> extends DialogFragment {
    /** The date selector's one call here: isSelectionComplete. */
    public interface Selector {
        boolean u();
    }

    /** The confirm button. */
    public Button B;
    /** The header toggle between calendar and text input. */
    public CheckableImageButton z;
    /** The input mode: 0 calendar, 1 text. */
    public int o;
    public Selector selector;
    /** The input mode of the picker shown last. */
    public int shownMode = -1;

    public Selector c() {
        return selector;
    }

    /** Describes what the toggle switches to. */
    public void g(CheckableImageButton toggle) {
        toggle.setContentDescription(toggle.isChecked() ? "Switch to calendar input mode" : "Switch to text input mode");
    }

    /** Shows the picker of the current input mode. */
    public void f() {
        shownMode = o;
    }
}
