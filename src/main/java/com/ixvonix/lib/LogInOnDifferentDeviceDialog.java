package com.ixvonix.lib;

/** The dialog of the notice that the account was logged in on another device, as the UI test screen opens it (the tree holds no page for it). */
public final class LogInOnDifferentDeviceDialog extends EventDialogFragment {
}
