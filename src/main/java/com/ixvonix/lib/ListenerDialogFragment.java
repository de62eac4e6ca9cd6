package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog that carries the listener of whoever showed it; the listener is read when the dialog
 * is closed.
 */
public class ListenerDialogFragment extends DialogFragment {
    public Object listener;
}
