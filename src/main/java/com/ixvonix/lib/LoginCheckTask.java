package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskListActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Timer work of the library screen, by kind. Kind 1 checks now and then that the user is still
 * signed in; once they are not, the screen's check timer stops.
 */
public final class LoginCheckTask extends TimerTask {
    public final PaintingTaskListActivity activity;
    public final int kind;

    public LoginCheckTask(PaintingTaskListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && !AccountChecker.isSignedIn(activity)) {
            Timer timer = activity.getScheduleTimer();
            if (timer != null) {
                timer.cancel();
            }
            activity.setScheduleTimer(null);
        }
    }
}
