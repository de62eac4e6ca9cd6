/*
 * Serves as one callback object for many SDK interfaces, each method forwarding to a fixed static
 * helper. The type given at construction steers apply, execute, fromBundle, a(Bundle) and a_6; the
 * other overrides ignore it. A type named in one switch falls to another switch's default: type 4
 * picks a3.h in apply but c1 in a(Bundle).
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import androidx.arch.core.util.Function;

import com.yandex.mobile.ads.impl.b52;

import io.bidmachine.util.Executable;

public final class DispatchAdapter implements com.dravivan.sdk.video.exo.k, com.dravivan.sdk.video.exo.util.q, Function,
        com.yandex.mobile.ads.impl.a80, com.dravivan.sdk.video.exo.extractor.v, Executable,
        com.yandex.mobile.ads.impl.jm.a, com.yandex.mobile.ads.impl.bp, com.yandex.mobile.ads.impl.wr0.b,
        com.dravivan.sdk.video.exo.metadata.id3.m {
    // Selects which target each callback forwards to.
    public final int type;

    /**
     * Any int is accepted; values a switch does not name go to that switch's default branch.
     */
    public DispatchAdapter(int n) {
        this.type = n;
    }

    @Override
    public View.OnClickListener a(com.yandex.mobile.ads.impl.ig adConfiguration,
            com.yandex.mobile.ads.impl.rr0 nativeAdViewHolder, com.yandex.mobile.ads.impl.j3 adEventListener,
            com.yandex.mobile.ads.impl.c71 adViewController, com.yandex.mobile.ads.impl.po1 preselectedTimeOffset,
            com.yandex.mobile.ads.impl.ec0 exoPlayer) {
        // Same result for every type: the six arguments go straight to bp.a.b.
        return com.yandex.mobile.ads.impl.bp.a.b(adConfiguration, nativeAdViewHolder, adEventListener,
                adViewController, preselectedTimeOffset, exoPlayer);
    }

    @Override
    public Object apply(Object obj) {
        // Types 4, 10, 11, 12, 13, 14 and 17 pick their own helper; every other type, such as 0 or
        // 20, ends in b.J, and each branch casts obj to v4.
        switch (this.type) {
            case 4:
                return com.applovin.impl.a3.h((com.applovin.impl.v4) obj);
            case 10:
                return com.applovin.impl.sdk.ad.b.H((com.applovin.impl.v4) obj);
            case 11:
                return com.applovin.impl.sdk.ad.b.I((com.applovin.impl.v4) obj);
            case 12:
                return com.applovin.impl.sdk.ad.b.u((com.applovin.impl.v4) obj);
            case 13:
                return com.applovin.impl.sdk.ad.b.y((com.applovin.impl.v4) obj);
            case 14:
                return com.applovin.impl.sdk.ad.b.G((com.applovin.impl.v4) obj);
            case 17:
                return com.applovin.impl.sdk.ad.b.D((com.applovin.impl.v4) obj);
            default:
                return com.applovin.impl.sdk.ad.b.J((com.applovin.impl.v4) obj);
        }
    }

    @Override public void execute(Object obj) {
        // Type 15 expects a view.f and 16 a controller.e passed to a static helper; all other
        // types cast obj to controller.e and call its a().
        switch (this.type) {
            case 15:
                ((io.bidmachine.rendering.internal.view.f) obj).b();
                return;
            case 16:
                io.bidmachine.rendering.internal.controller.b.l((io.bidmachine.rendering.internal.controller.e) obj);
                return;
            default:
                ((io.bidmachine.rendering.internal.controller.e) obj).a();
                return;
        }
    }
    @Override public com.yandex.mobile.ads.impl.jm fromBundle(Bundle bundle) {
        // Only type 20 uses b52.b; all other types decode through b52.d.
        if (this.type != 20) {
            return b52.d.b(bundle);
        }
        return b52.b.b(bundle);
    }
    @Override public com.dravivan.sdk.video.exo.l a(Bundle bundle) {
        // The default label sits in the middle, but Java still matches the named cases 0, 2, 3, 6,
        // 7 and 8 first, so types like 1 or 5 reach c1.
        switch (this.type) {
            case 0:
                return com.dravivan.sdk.video.exo.source.ads.a.a(bundle);
            default:
                return com.dravivan.sdk.video.exo.c1.a(bundle);
            case 2:
                return com.dravivan.sdk.video.exo.a1.a(bundle);
            case 3:
                return com.dravivan.sdk.video.exo.offline.q.a(bundle);
            case 6:
                return com.dravivan.sdk.video.exo.source.ads.b.a(bundle);
            case 7:
                return com.dravivan.sdk.video.exo.text.b.a(bundle);
            case 8:
                return com.dravivan.sdk.video.exo.video.b.a(bundle);
        }
    }

    @Override
    public void a(Object obj) {
        com.dravivan.sdk.video.exo.a0.a((com.dravivan.sdk.video.exo.z1) obj);
    }

    @Override public void a(Object obj, com.yandex.mobile.ads.impl.yb0 yb0) {
        com.yandex.mobile.ads.impl.bz.w((com.yandex.mobile.ads.impl.ld) obj, yb0);
    }

    /**
     * Passes the five ints unchanged to mp3.d.a and returns its answer, whatever the type.
     */
    @Override public boolean a(int i, int i2, int i3, int i4, int i5) {
        return com.dravivan.sdk.video.exo.extractor.mp3.d.a(i, i2, i3, i4, i5);
    }

    @Override
    public com.dravivan.sdk.video.exo.extractor.q[] a_6() {
        // Types 9, 24, 25 and 27 return the arrays from the flv, flac, ts and mp3 helpers; any
        // other type gets the wav one.
        switch (this.type) {
            case 9:
                return com.dravivan.sdk.video.exo.extractor.flv.b.b();
            case 24:
                return com.dravivan.sdk.video.exo.extractor.flac.c.b();
            case 25:
                return com.dravivan.sdk.video.exo.extractor.ts.c.b();
            case 27:
                return com.dravivan.sdk.video.exo.extractor.mp3.d.b();
            default:
                return com.dravivan.sdk.video.exo.extractor.wav.d.b();
        }
    }
    @Override public com.yandex.mobile.ads.impl.w70[] a() {
        return com.yandex.mobile.ads.impl.ac0.b();
    }

}
