package com.ixvonix.lib;

/**
 * Base of the event dialogs that the UI test screen opens (badge, card and puzzle events). The
 * tree holds none of their pages, so they are plain dialogs here.
 */
public abstract class BaseEventDialog extends EventDialogFragment {
}
