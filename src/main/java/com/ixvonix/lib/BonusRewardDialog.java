package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * The bonus reward claim dialog; its close button (DispatchFunction kind 5) opens the library's
 * task list the first time and finishes the host.
 */
public final class BonusRewardDialog extends DialogFragment {
}
