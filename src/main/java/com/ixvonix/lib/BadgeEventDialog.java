package com.ixvonix.lib;

/** The dialog of the badge event, as the UI test screen opens it (the tree holds no page for it). */
public final class BadgeEventDialog extends BaseEventDialog {
}
