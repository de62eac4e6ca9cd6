package com.ixvonix.lib;

import android.os.Handler;
import android.view.View;

/**
 * A screen's repeating animation: the view it plays on (null until the screen has bound it), the
 * task that plays it once more, the handler that task is posted to, and whether the screen has
 * stopped it. ViewAnimatorListener kinds 3 and 5 post the task again when a round ends unless
 * stopped. Nothing in the tree builds one: its screen isn't here.
 */
public final class DelayedViewHolder {
    public View view;
    public Runnable delayedTask;
    public Handler handler;
    public boolean stopped;
}
