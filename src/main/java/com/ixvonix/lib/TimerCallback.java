package com.ixvonix.lib;

import java.util.TimerTask;

/**
 * A timer task by kind. Kind 12: the countdown's last tick, which runs its finishing callback.
 */
public final class TimerCallback extends TimerTask {
    public final Object target;
    public final int kind;

    public TimerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 12:
                ((ResultProvider) this.target).invoke();
                return;
            default:
                throw new UnsupportedOperationException("TimerCallback kind " + this.kind + " is not written yet");
        }
    }
}
