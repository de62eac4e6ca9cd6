package com.ixvonix.lib;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;

/** A layout's text input. */
public class DivInputView extends AppCompatEditText {

    public DivInputView(Context context) {
        super(context);
    }

    /** Enables or disables the input; a disabled input takes no focus, so no keyboard opens on it. */
    public void setEnabled$div_release(boolean enabled) {
        setEnabled(enabled);
        setFocusable(enabled);
        setFocusableInTouchMode(enabled);
    }
}
