/*
 * Captures a loader, source info, callback and target so that one of three loader calls can run
 * later as a Runnable. run passes the same three arguments to the loader's b method in mode 0, to
 * a in mode 1, and to c otherwise.
 */
package com.ixvonix.lib;

public final class SourceRunnable implements Runnable {
    public final int mode;
    public final com.dravivan.sdk.video.exo.source.x loader;
    public final com.dravivan.sdk.video.exo.source.y sourceInfo;
    public final com.dravivan.sdk.video.exo.source.k callback;
    public final com.dravivan.sdk.video.exo.source.p target;

    public SourceRunnable(com.dravivan.sdk.video.exo.source.x loader, com.dravivan.sdk.video.exo.source.y sourceInfo, com.dravivan.sdk.video.exo.source.k callback, com.dravivan.sdk.video.exo.source.p target, final int mode) {
        super();
        this.mode = mode;
        this.loader = loader;
        this.sourceInfo = sourceInfo;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final void run() {

        // Any mode besides 0 and 1, negative values included, reaches c, since no case checks for
        // an unexpected mode.
        switch(this.mode) {
            case 0: {
                com.dravivan.sdk.video.exo.source.k callback = this.callback;
                com.dravivan.sdk.video.exo.source.p target = this.target;
                this.loader.b(this.sourceInfo, callback, target);
                break;
            }
            case 1: {
                com.dravivan.sdk.video.exo.source.k callback = this.callback;
                com.dravivan.sdk.video.exo.source.p target = this.target;
                this.loader.a(this.sourceInfo, callback, target);
                break;
            }
            default: {
                com.dravivan.sdk.video.exo.source.k callback = this.callback;
                com.dravivan.sdk.video.exo.source.p target = this.target;
                this.loader.c(this.sourceInfo, callback, target);
            }
        }

    }
}
