package com.ixvonix.lib;

/**
 * One option of the feedback list: its title, and whether choosing it opens a mail to support
 * (for faults that need the user's details) besides being logged.
 */
public final class FeedbackItem {
    public final int titleResId;
    public final boolean opensMail;

    public FeedbackItem(int titleResId, boolean opensMail) {
        this.titleResId = titleResId;
        this.opensMail = opensMail;
    }
}
