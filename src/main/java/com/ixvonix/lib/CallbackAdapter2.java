/*
 * Forwards calls from many callback interfaces to one stored target object. For interface methods
 * that several uses share, the integer kind set at construction picks which branch runs. Each
 * override casts target to the type that branch expects and passes the arguments on. The call goes
 * either to a method on the target or to a static helper that takes the target as its first
 * argument. Nothing is checked up front, so a target or kind that does not fit the method being
 * called fails with ClassCastException at the cast. Methods without a switch ignore kind.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.location.LocationManager;
import android.view.Display;

import androidx.arch.core.util.Function;

import com.yandex.mobile.ads.impl.y82;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import java.util.List;

public final class CallbackAdapter2 implements com.my.tracker.obfuscated.f0.c, com.yandex.mobile.ads.impl.rx0.a,
        com.ironsource.mediationsdk.p.c, com.applovin.impl.p0.c, com.my.target.e1.a, Function, com.my.target.l.b,
        com.ironsource.c0, com.my.target.r6.b.a, com.yandex.mobile.ads.impl.il.d, com.my.target.x.a,
        FunctionWithThrowable, com.dravivan.sdk.video.exo.audio.q, com.dravivan.sdk.video.guava.y2,
        com.dravivan.sdk.video.exo.video.q, com.yandex.mobile.ads.impl.lq1.b, com.ironsource.n6,
        com.dravivan.sdk.video.exo.util.q, com.my.target.w0.a, com.yandex.mobile.ads.impl.t50.b, com.my.target.ac.a,
        com.yandex.mobile.ads.impl.gn.a, com.my.target.z2.b, com.yandex.mobile.ads.impl.gj0.b {
    /**
     * Picks the branch in the methods that switch. A value not listed in a switch falls to its
     * default branch; for example, apply with kind 3 treats obj as a LocationManager.
     */
    public final int kind;
    /**
     * The receiver of every forwarded call. Its runtime type must match whatever branch kind
     * selects, or the cast throws.
     */
    public final Object target;

    public CallbackAdapter2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public long a(long value) {
        return ((com.yandex.mobile.ads.impl.xb0) this.target).a(value);
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 5 casts obj for a static helper. Every other kind takes the LocationManager path,
        // with a different target type.
        switch (kind) {
            case 5:
                return com.applovin.impl.q2.t((com.applovin.impl.q2) this.target, (com.applovin.impl.v4) obj);
            default:
                LocationManager locationManager = (LocationManager) obj;
                return io.appmetrica.analytics.location.impl.u.a((io.appmetrica.analytics.location.impl.u) this.target, locationManager);
        }
    }

    @Override
    public void b() {
        // Kind 4 and every other kind each call a different no-argument method, on differently
        // typed targets.
        switch (kind) {
            case 4:
                ((com.my.target.p6.e) this.target).e();
                return;
            default:
                ((com.my.target.z4) this.target).g();
                return;
        }
    }

    @Override
    public final Object get() {
        // Both branches call the same overloaded static v.a. Kind 13 passes target as o, and any
        // other kind passes it as q.
        switch (kind) {
            case 13:
                return com.dravivan.sdk.video.exo.v.a((com.dravivan.sdk.video.exo.o) this.target);
            default:
                return com.dravivan.sdk.video.exo.v.a((com.dravivan.sdk.video.exo.q) this.target);
        }
    }

    @Override
    public com.ironsource.l6 a_5(boolean z) {
        return com.ironsource.v5.b((com.ironsource.v5) this.target, z);
    }

    @Override
    public com.ironsource.z a(com.ironsource.a0 request, com.ironsource.g0 params) {
        return com.ironsource.qd.j((com.ironsource.qd) this.target, request, params);
    }

    @Override
    public com.yandex.mobile.ads.impl.t50 a(com.yandex.mobile.ads.impl.mn source) {
        return y82.c((com.yandex.mobile.ads.impl.t50.a) this.target, source);
    }

    @Override
    public final void a() {
        // Three outcomes: kind 8 and the default call static helpers, and kind 10 calls b on the
        // target.
        switch (kind) {
            case 8:
                com.my.target.r6.g((com.my.target.r6) this.target);
                return;
            case 10:
                ((com.my.target.t7) this.target).b();
                return;
            default:
                com.my.target.x8.c((com.my.target.x8) this.target);
                return;
        }
    }

    @Override
    public void a(long j, long j2, long j3) {
        com.yandex.mobile.ads.impl.yl1.a((com.yandex.mobile.ads.impl.yl1) this.target, j, j2, j3);
    }

    @Override
    public void a(Bitmap bitmap) {
        com.yandex.mobile.ads.impl.za0.d((com.yandex.mobile.ads.impl.za0) this.target, bitmap);
    }

    @Override
    public void a(Display display) {
        ((com.dravivan.sdk.video.exo.video.v) this.target).a(display);
    }

    @Override
    public void a(com.applovin.impl.p0.b info) {
        com.applovin.impl.p0.c((com.applovin.impl.p0) this.target, info);
    }

    @Override
    public void a(com.dravivan.sdk.video.exo.audio.l config) {
        ((com.dravivan.sdk.video.exo.audio.u0) this.target).a(config);
    }

    /**
     * Narrows tVar to ta before forwarding, so an argument of any other subtype fails the cast.
     */
    @Override
    public void a(com.my.target.t tVar, com.my.target.m mVar) {
        ((com.my.target.qa) this.target).a((com.my.target.ta) tVar, mVar);
    }

    @Override
    public void a(com.yandex.mobile.ads.impl.l51 result) {
        com.yandex.mobile.ads.impl.o71.b((com.yandex.mobile.ads.impl.o71) this.target, result);
    }

    @Override
    public void a(com.yandex.mobile.ads.impl.lq1 sender, int i) {
        com.yandex.mobile.ads.impl.v30.a((com.yandex.mobile.ads.impl.v30) this.target, sender, i);
    }

    @Override
    public void a(Object obj) {
        // All four branches cast obj to z1. Kind decides only how target is cast: for kind 18
        // target is the receiver, and for 19, 20 and the default target is the first argument of a
        // static x.a overload.
        switch (kind) {
            case 18:
                ((com.dravivan.sdk.video.exo.x) this.target).a((com.dravivan.sdk.video.exo.z1) obj);
                return;
            case 19:
                com.dravivan.sdk.video.exo.x.a((com.dravivan.sdk.video.exo.metadata.c) this.target,
                        (com.dravivan.sdk.video.exo.z1) obj);
                return;
            case 20:
                com.dravivan.sdk.video.exo.x.a((com.dravivan.sdk.video.exo.text.d) this.target,
                        (com.dravivan.sdk.video.exo.z1) obj);
                return;
            default:
                com.dravivan.sdk.video.exo.x.a((com.dravivan.sdk.video.exo.video.y) this.target,
                        (com.dravivan.sdk.video.exo.z1) obj);
                return;
        }
    }

    @Override
    public void a(String str) {
        // The target must be a Holder for this path.
        com.ironsource.ot.b((Holder) this.target, str);
    }

    @Override
    public void a(List list) {
        ((com.my.tracker.obfuscated.o0) this.target).b(list);
    }

    @Override
    public final void a(boolean z) {
        // Kind 24 passes the flag to a yb target. Any other kind passes it to a z2 target.
        switch (kind) {
            case 24:
                ((com.my.target.yb) this.target).a(z);
                return;
            default:
                ((com.my.target.z2) this.target).a(z);
                return;
        }
    }
}
