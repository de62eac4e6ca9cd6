/*
 * Defers one of two static calls on xm until run: kind 0 passes the stored controller and task to
 * xm.c, and any other kind passes them to xm.d. The wrapped task is not run here directly; it is
 * only handed on as an argument.
 */
package com.ixvonix.lib;

public final class ControllerTaskRunnable implements Runnable
{
    public final int kind;

    public final com.ironsource.xm controller;
    public final Runnable task;

    public ControllerTaskRunnable(final com.ironsource.xm controller, final Runnable task, int kind)
    {
        this.kind = kind;
        this.controller = controller;
        this.task = task;
    }

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            case 0:
            {
                com.ironsource.xm.c(this.controller, this.task);
                break;
            }
            default:
            {
                com.ironsource.xm.d(this.controller, this.task);
                break;
            }
        }
    }
}
