/*
 * Implements onRun by dispatching on the kind fixed at construction: 0 calls a() on the stored
 * controller, 1 passes it to h.c, and any other value passes it to h.d. Each call to onRun uses
 * the same controller reference.
 */
package com.ixvonix.lib;

public final class RenderingTaskRunnable implements io.bidmachine.rendering.internal.n
{
    public final int kind;

    public final io.bidmachine.rendering.internal.c controller;

    public RenderingTaskRunnable(final io.bidmachine.rendering.internal.c controller, int kind)
    {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onRun()
    {
        switch (this.kind)
        {
            case 0:
            {
                this.controller.a();
                break;
            }
            case 1:
            {
                io.bidmachine.rendering.internal.controller.h.c(this.controller);
                break;
            }
            default:
            {
                io.bidmachine.rendering.internal.controller.h.d(this.controller);
                break;
            }
        }
    }
}
