/*
 * Forwards each MediaDrm event, with its session id, event code, extra value and payload, to the
 * handler chosen by kind, casting target and listener to the types that handler takes.
 */
package com.ixvonix.lib;

import android.media.MediaDrm;

import io.bidmachine.media3.exoplayer.drm.ExoMediaDrm;
import io.bidmachine.media3.exoplayer.drm.FrameworkMediaDrm;

// Routes MediaDrm events to one of several SDK DRM wrappers, chosen by kind.
public final class DrmEventDispatcher implements MediaDrm.OnEventListener {

    public final int kind;
    /**
     * Both are stored untyped; if they do not match the kind, the cast fails with
     * ClassCastException only when an event arrives.
     */
    public final Object target;
    public final Object listener;

    public DrmEventDispatcher(int kind, Object target, Object listener) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        switch (this.kind) {
            case 0:
                FrameworkMediaDrm.a((FrameworkMediaDrm) this.target, (ExoMediaDrm.OnEventListener) this.listener, mediaDrm, sessionId, event, extra, data);
                return;
            case 1:
                ((com.dravivan.sdk.video.exo.drm.k0) this.target).a((com.dravivan.sdk.video.exo.drm.f) this.listener, mediaDrm, sessionId, event, extra, data);
                return;
            // Every kind other than 0 and 1 lands here.
            default:
                com.yandex.mobile.ads.impl.pc0.e((com.yandex.mobile.ads.impl.pc0) this.target,
                        (com.yandex.mobile.ads.impl.i60.b) this.listener, mediaDrm, sessionId, event, extra, data);
                return;
        }
    }
}
