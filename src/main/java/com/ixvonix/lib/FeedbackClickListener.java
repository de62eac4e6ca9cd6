package com.ixvonix.lib;

/**
 * Links a feedback row to its adapter, whose selected set the row updates when it is checked.
 */
public final class FeedbackClickListener {
    public final FeedbackAdapter adapter;

    public FeedbackClickListener(FeedbackAdapter adapter) {
        this.adapter = adapter;
    }
}
