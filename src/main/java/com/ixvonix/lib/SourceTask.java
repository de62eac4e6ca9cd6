/*
 * Defers one of three calls on a captured source until something runs this Runnable: kind 0 calls
 * k, kind 1 calls l, and any other kind calls j.
 */
package com.ixvonix.lib;

public final class SourceTask implements Runnable {
    public final int kind;
    public final com.dravivan.sdk.video.exo.source.f0 source;

    public SourceTask(com.dravivan.sdk.video.exo.source.f0 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                source.k();
                return;
            case 1:
                source.l();
                return;
            default:
                source.j();
                return;
        }
    }
}
