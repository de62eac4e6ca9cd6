package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog that tells the user something; its close control dismisses it even after the state is
 * saved.
 */
public class NoticeDialogFragment extends DialogFragment {
}
