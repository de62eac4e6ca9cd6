/*
 * Raises the owner's frameAvailable flag whenever the SurfaceTexture reports a new frame; it only
 * sets the flag and never clears it.
 */
package com.ixvonix.lib;

import android.graphics.SurfaceTexture;

public final class SurfaceFrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final SurfaceTextureRenderer owner;

    public SurfaceFrameListener(SurfaceTextureRenderer owner) {
        this.owner = owner;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.owner.frameAvailable.set(true);
    }
}
