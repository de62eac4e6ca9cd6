/*
 * Runnable that calls one static D5 method on the stored manager, picked by the kind fixed at
 * construction: 0 runs D5.b, 1 runs D5.c, and any other value runs D5.a.
 */
package com.ixvonix.lib;

public final class TaskRunnable4 implements Runnable {

    public final int kind;

    public final com.inmobi.media.D5 manager;

    public TaskRunnable4(com.inmobi.media.D5 manager, int type) {
        this.kind = type;
        this.manager = manager;
    }

    @Override
    public final void run() {
        int type = this.kind;
        switch (type) {
            default:
                com.inmobi.media.D5.a(this.manager);
                break;
            case 0:
                com.inmobi.media.D5.b(this.manager);
                break;
            case 1:
                com.inmobi.media.D5.c(this.manager);
                break;
        }

    }
}
