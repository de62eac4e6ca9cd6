/*
 * Carries a surface width and height to listeners: invoke passes them to a PlayerListener's
 * onSurfaceSizeChanged, and a passes them with the cast argument to a0.a.
 */
package com.ixvonix.lib;

public final class SurfaceSizeListener implements ListenerEvent, com.dravivan.sdk.video.exo.util.q {

    public final int width;

    public final int height;

    public SurfaceSizeListener(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    @Override // com.dravivan.sdk.video.exo.util.q
    public final void a(Object obj) {
        com.dravivan.sdk.video.exo.a0.a(this.width, this.height, (com.dravivan.sdk.video.exo.z1) obj);
    }

    @Override // com.ixvonix.lib.ListenerEvent
    public final void invoke(Object obj) {
        ((PlayerListener) obj).onSurfaceSizeChanged(this.width, this.height);
    }
}
