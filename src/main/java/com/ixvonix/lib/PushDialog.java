package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * The in-app push window offering one picture; its colour button (ClickDispatcher kind 23) opens
 * the picture from the library page it was shown over.
 */
public final class PushDialog extends DialogFragment {
    /** The page and picture the window offers; null when it offers none. */
    public PushTarget target;
}
