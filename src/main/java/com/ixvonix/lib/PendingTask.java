package com.ixvonix.lib;

import com.norsalix.art.activity.FeedbackActivity;

/**
 * Work posted for later, by kind: 3 sends the feedback mail (after the reward notice had time to
 * show).
 */
public final class PendingTask implements Runnable {
    public final Object host;
    public final String subject;
    public final String body;
    public final int kind;

    public PendingTask(Object host, String subject, String body, int kind) {
        this.host = host;
        this.subject = subject;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((FeedbackActivity) host).sendEmail(FeedbackActivity.FEEDBACK_EMAIL, subject, body);
        }
    }
}
