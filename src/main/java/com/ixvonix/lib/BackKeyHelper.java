package com.ixvonix.lib;

import android.view.View;

/**
 * Lets a view take the back key before the IME and the activity do: while a listener is set the
 * view asks for the focus whenever it is shown in a focused window, so that its onKeyPreIme sees
 * the key.
 */
public final class BackKeyHelper {
    public final View view;
    public OnBackClickListener listener;

    public BackKeyHelper(View view) {
        this.view = view;
    }

    /** Asks for the focus when a listener is set and the view is shown in a focused window. */
    public final void updateFocus() {
        if (this.listener != null && this.view.isShown() && this.view.hasWindowFocus()) {
            this.view.requestFocus();
        }
    }
}
