package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * The settings screen's highlight window (its "show_gray" argument); the tree holds no page for it,
 * so it has only what the settings rows hand it: the screen's event listener.
 */
public final class GrayDialogFragment extends DialogFragment {
    public SettingsEventListener listener;
}
