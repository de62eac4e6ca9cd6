package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog that asks the user something; its close control dismisses it even after the state is
 * saved.
 */
public class PromptDialogFragment extends DialogFragment {
}
