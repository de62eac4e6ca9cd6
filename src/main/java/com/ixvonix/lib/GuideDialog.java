package com.ixvonix.lib;

/** The dialog of the guide, as the UI test screen opens it (the tree holds no page for it). */
public final class GuideDialog extends EventDialogFragment {
}
