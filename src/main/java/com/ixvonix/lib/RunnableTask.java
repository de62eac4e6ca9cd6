package com.ixvonix.lib;

// Task that runs a wrapped Runnable.
public final class RunnableTask extends TaskBase {
    /**
     * The wrapped action runs on each onRun call, and its exceptions are not caught here.
     */
    public final Runnable action;

    public RunnableTask(Runnable paramRunnable) {
        this.action = paramRunnable;
    }

    @Override
    public final void onRun() {
        this.action.run();
    }
}
