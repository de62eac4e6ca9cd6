package com.ixvonix.lib;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * The eye toggle of a password field: textView is the field, toggleView the toggle, which is
 * checked (activated) while the password is shown in plain text.
 */
public class PasswordToggleDelegate {
    public EditText textView;
    public View toggleView;

    /** Sets the toggle from the field: activated while the text is not hidden. */
    public void refreshState() {
        if (toggleView != null && textView != null) {
            toggleView.setActivated(!(textView.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
