package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * The dialog that tells the Halloween daily page's user their pumpkins are too few to unlock a
 * badge (tag "pumpkinPropsLowFragment"); the tree holds no layout for it. callback is the page's
 * action for getting more pumpkins.
 */
public final class PumpkinPropsDialogFragment extends DialogFragment {
    public FragmentActivityAction callback;
}
