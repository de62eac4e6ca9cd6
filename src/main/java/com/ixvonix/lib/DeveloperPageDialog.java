package com.ixvonix.lib;

/** The dialog of the developer page, as the UI test screen opens it (the tree holds no page for it). */
public final class DeveloperPageDialog extends EventDialogFragment {
}
