/*
 * Packages one deferred call as a Runnable: the constructor stores an integer selector and two
 * untyped arguments, and run() later uses the selector to pick one static callback in an ad or
 * tracking SDK. It casts both arguments to that callback's parameter types and passes them on. The
 * caller must pair the selector with arguments of matching types, because nothing is checked until
 * run() casts them. All three fields are final, so an instance can be handed to a handler or
 * executor and run later without further setup.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.my.tracker.MyTracker;
import com.my.tracker.MyTrackerAttribution;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdSize;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;
import com.yandex.mobile.ads.impl.nf2;
import com.yandex.mobile.ads.impl.nj2;
import com.yandex.mobile.ads.impl.uf2;

import java.util.List;
import java.util.Map;

/**
 * Runs one of several deferred SDK callbacks, chosen by {@code action},
 * with the two stored arguments.
 */
public final class DeferredCallRunnable implements Runnable {

    /**
     * Selects the target in run(): values 0 through 28 each map to one fixed callback, and any
     * other value, including negative ones, falls to the default branch.
     */
    public final int action;

    /**
     * Usually the SDK object whose class owns the target method. In actions 2, 15, 16, 20 and 27
     * that object is second instead, and first carries the payload, such as an error or an ad.
     */
    public final Object first;

    /**
     * Second argument. Its required type depends on action; for example, action 9 needs a Long and
     * action 11 accepts anything.
     */
    public final Object second;

    /**
     * Stores the values without validation, so a mismatched type surfaces only as a
     * ClassCastException when run() executes, possibly on another thread.
     */
    public DeferredCallRunnable(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Each case makes exactly one call and returns. A wrong argument type throws from the cast
        // before the target is entered, while a null argument passes any cast unchanged.
        switch (this.action) {
            case 0:
                com.yandex.mobile.ads.impl.lm1.f((com.yandex.mobile.ads.impl.lm1) this.first,
                        (com.yandex.mobile.ads.impl.t4) this.second);
                return;
            case 1:
                com.inmobi.media.m6.a((com.inmobi.media.m6) this.first, (Context) this.second);
                return;
            case 2:
                com.ironsource.ml.b((LevelPlayAdError) this.first, (com.ironsource.ml) this.second);
                return;
            case 3:
                com.ironsource.ml.c((com.ironsource.ml) this.first, (LevelPlayBannerAdViewListener) this.second);
                return;
            case 4:
                com.ironsource.ml.q((com.ironsource.ml) this.first, (String) this.second);
                return;
            case 5:
                com.ironsource.ml.k((com.ironsource.ml) this.first, (LevelPlayAdSize) this.second);
                return;
            case 6:
                com.yandex.mobile.ads.impl.mm1.b((com.yandex.mobile.ads.impl.mm1) this.first,
                        (com.yandex.mobile.ads.impl.wp0) this.second);
                return;
            case 7:
                com.yandex.mobile.ads.impl.mm1.c((com.yandex.mobile.ads.impl.mm1) this.first,
                        (com.yandex.mobile.ads.impl.w3) this.second);
                return;
            case 8:
                com.my.tracker.obfuscated.n.b((MyTracker.AttributionListener) this.first,
                        (MyTrackerAttribution) this.second);
                return;
            case 9:
                // Expects a boxed Long. new DeferredCallRunnable(9, obj, 5000L) autoboxes to Long
                // and works, whereas passing the literal 5000 autoboxes to Integer and fails the
                // cast.
                com.applovin.impl.sdk.n.b((com.applovin.impl.sdk.n) this.first, (Long) this.second);
                return;
            case 10:
                com.yandex.mobile.ads.impl.n51.f((com.yandex.mobile.ads.impl.n51) this.first,
                        (com.yandex.mobile.ads.impl.t4) this.second);
                return;
            case 11:
                // The call compiles with second left as Object, so any value, including null, is
                // passed through without a cast.
                com.inmobi.media.nc.a((com.inmobi.media.nc) this.first, this.second);
                return;
            case 12:
                // Actions 12, 13 and 14 target three static methods of the nested class nf2.a,
                // which differ only in the second argument type: Exception, uf2 and String.
                nf2.a.c((nf2.a) this.first, (Exception) this.second);
                return;
            case 13:
                nf2.a.f((nf2.a) this.first, (uf2) this.second);
                return;
            case 14:
                nf2.a.b((nf2.a) this.first, (String) this.second);
                return;
            case 15:
                com.ironsource.nj.b((IronSourceError) this.first, (com.ironsource.nj) this.second);
                return;
            case 16:
                com.ironsource.nj.c((InterstitialAd) this.first, (com.ironsource.nj) this.second);
                return;
            case 17:
                nj2.b((nj2) this.first, (Map) this.second);
                return;
            case 18:
                com.yandex.mobile.ads.impl.nk.b((com.yandex.mobile.ads.impl.nk) this.first,
                        (com.yandex.mobile.ads.impl.v7) this.second);
                return;
            case 19:
                com.yandex.mobile.ads.impl.nm1.f((com.yandex.mobile.ads.impl.nm1) this.first,
                        (com.yandex.mobile.ads.impl.t4) this.second);
                return;
            case 20:
                com.yandex.mobile.ads.impl.nm1.g((com.yandex.mobile.ads.impl.q6) this.first,
                        (com.yandex.mobile.ads.impl.nm1) this.second);
                return;
            case 21:
                com.my.tracker.obfuscated.o0.b((com.my.tracker.obfuscated.o0) this.first, (List) this.second);
                return;
            case 22:
                com.yandex.mobile.ads.impl.o01.c((com.yandex.mobile.ads.impl.o01) this.first,
                        (Throwable) this.second);
                return;
            case 23:
                com.yandex.mobile.ads.impl.o01.d((com.yandex.mobile.ads.impl.o01) this.first,
                        (com.yandex.mobile.ads.impl.hp1) this.second);
                return;
            case 24:
                com.yandex.mobile.ads.impl.o01.e((com.yandex.mobile.ads.impl.o01) this.first, (Map) this.second);
                return;
            case 25:
                com.my.tracker.obfuscated.o1.a((com.my.tracker.obfuscated.o1) this.first, (List) this.second);
                return;
            case 26:
                com.yandex.mobile.ads.impl.om1.b((com.yandex.mobile.ads.impl.om1) this.first,
                        (com.yandex.mobile.ads.impl.as1) this.second);
                return;
            case 27:
                com.yandex.mobile.ads.impl.om1.c((com.yandex.mobile.ads.impl.w3) this.first,
                        (com.yandex.mobile.ads.impl.om1) this.second);
                return;
            case 28:
                com.applovin.impl.p0.a((com.applovin.impl.p0) this.first, (Activity) this.second);
                return;
            // Reached for any action outside 0..28, for example 29 or -1. Unlike the numbered
            // cases, this branch calls an instance method on first, so a null first throws
            // NullPointerException here.
            default:
                ((com.my.target.p5) this.first).a((Context) this.second);
                return;
        }
    }
}
