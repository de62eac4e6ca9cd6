package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * A settings window that the settings rows open; the tree holds no page for it, so it has only
 * what the rows hand it: the screen's event listener.
 */
public final class SettingsDialogFragment3 extends DialogFragment {
    public SettingsEventListener listener;
}
