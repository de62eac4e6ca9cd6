/*
 * Runnable that, when run, calls perform on the stored target with the stored argument. The
 * variant number given at construction has no effect on the outcome, because both switch branches
 * make the same call.
 */
package com.ixvonix.lib;

public final class ActionRunnable2 implements Runnable {
    public final int variant;
    public final ActionTarget target;
    public final ActionArgument argument;

    public ActionRunnable2(ActionTarget actionTarget, ActionArgument actionArgument, int id) {
        this.variant = id;
        this.target = actionTarget;
        this.argument = actionArgument;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                this.target.perform(this.argument);
                return;
            default:
                this.target.perform(this.argument);
                return;
        }
    }
}
