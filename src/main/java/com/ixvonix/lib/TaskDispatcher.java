/*
 * Captures a target and two argument objects at construction and, when run, hands them to one of
 * thirty calls into SDK classes, chosen by type. Nothing is checked when the task is built. Each
 * branch casts the three objects to the types it expects, so a mismatch surfaces as a
 * ClassCastException only when run executes.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.util.Pair;
import android.widget.ImageView;

import com.android.billingclient.api.BillingResult;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.inmobi.commons.core.configs.AdConfig;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.yandex.mobile.ads.impl.fh2;
import com.yandex.mobile.ads.impl.h02;
import com.yandex.mobile.ads.impl.kh2;
import com.yandex.mobile.ads.impl.nf2;
import com.yandex.mobile.ads.impl.pc2;

import io.appmetrica.analytics.AppMetricaConfig;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

/** Runs one of several deferred calls, chosen by {@code type}, on the captured arguments. */
public final class TaskDispatcher implements Runnable {
    public final int type;
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * Argument order is target, first, second, type. What each slot must hold depends entirely on
     * type, and the references are stored as given.
     */
    public TaskDispatcher(Object target, Object first, Object second, int type) {
        this.type = type;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Types 0 to 28 have their own branches; any other value, negative ones included, takes
        // the default branch.
        switch (this.type) {
            // In most branches, target is an instance of the class whose method is called, and
            // first and second follow it as the remaining arguments, in that order.
            case 0:
                com.my.tracker.obfuscated.f0.E((com.my.tracker.obfuscated.f0) this.target, (com.my.tracker.obfuscated.f0.a) this.first, (List) this.second);
                return;
            case 1:
                com.applovin.impl.g4.a((com.applovin.impl.g4) this.target, (Executor) this.first, (com.applovin.impl.g4.b) this.second);
                return;
            case 2:
                com.ironsource.go.Q((com.ironsource.go) this.target, (AdapterNativeAdData) this.first, (AdapterNativeAdViewBinder) this.second);
                return;
            case 3:
                com.applovin.impl.mediation.h.q((com.applovin.impl.mediation.h) this.target, (com.applovin.impl.q2) this.first, (Runnable) this.second);
                return;
            case 4:
                com.applovin.impl.mediation.h.r((com.applovin.impl.mediation.h) this.target, (String) this.first, (Runnable) this.second);
                return;
            case 5:
                h02.b((h02) this.target, (RectF) this.first, (ImageView) this.second);
                return;
            // Branches 6, 13 to 16, 20, 25 and 26 call an instance method on target rather than a
            // static one, so a null target throws NullPointerException there.
            case 6:
                ((com.my.target.h8) this.target).a((com.my.target.r7) this.first, (Context) this.second);
                return;
            // Here and in branches 9, 10, 11, 12, 17 and 22, the target slot holds an ordinary
            // argument rather than an instance of the called class. That may be a config, an
            // Activity, a HashSet, a String, a listener or ad info, and the class instance, when
            // one is passed at all, sits in first or second.
            case 7:
                com.inmobi.media.hd.a((AdConfig.WebAssetCacheConfig) this.target, (com.inmobi.media.hd) this.first, (Context) this.second);
                return;
            // Branch 8 passes the instance with the error and then the ad info. Branch 22 reverses
            // the layout: ad info in target, error in first, and the instance in second.
            case 8:
                com.ironsource.hm.r((com.ironsource.hm) this.target, (LevelPlayAdError) this.first, (LevelPlayAdInfo) this.second);
                return;
            case 9:
                com.ironsource.hm.b((Activity) this.target, (com.ironsource.hm) this.first, (String) this.second);
                return;
            case 10:
                com.yandex.mobile.ads.impl.hm0.b((HashSet) this.target, (com.yandex.mobile.ads.impl.do0) this.first, (pc2) this.second);
                return;
            // Branches 11 and 12 call same-named overloads. The overload is fixed at compile time
            // by the cast of first, so exchanging the banner types between them changes which
            // method runs.
            case 11:
                com.my.target.i7.a((String) this.target, (NativePromoBanner) this.first, (Context) this.second);
                return;
            case 12:
                com.my.target.i7.a((String) this.target, (NativeBanner) this.first, (Context) this.second);
                return;
            case 13:
                ((com.my.target.ib) this.target).a((Context) this.first, (com.my.target.h0) this.second);
                return;
            case 14:
                ((com.my.target.l) this.target).a((com.my.target.t) this.first, (com.my.target.m) this.second);
                return;
            case 15:
                ((com.my.target.l) this.target).b((com.my.target.g6) this.first, (Context) this.second);
                return;
            case 16:
                ((com.dravivan.sdk.video.exo.l1) this.target).a((com.dravivan.sdk.video.guava.y0) this.first, (com.dravivan.sdk.video.exo.source.u) this.second);
                return;
            case 17:
                com.applovin.impl.l2.B((MaxAdReviewListener) this.target, (String) this.first, (MaxAd) this.second);
                return;
            case 18:
                com.my.target.l3.c((com.my.target.l3) this.target, (com.my.target.g6) this.first, (Context) this.second);
                return;
            case 19:
                com.yandex.mobile.ads.impl.lx0.b((com.yandex.mobile.ads.impl.lx0) this.target, (kh2) this.first, (fh2) this.second);
                return;
            case 20:
                ((io.appmetrica.analytics.impl.m1) this.target).b((Context) this.first, (AppMetricaConfig) this.second);
                return;
            case 21:
                com.my.tracker.obfuscated.m2.a((com.my.tracker.obfuscated.m2) this.target, (com.my.tracker.obfuscated.r2) this.first, (com.my.tracker.obfuscated.b3) this.second);
                return;
            case 22:
                com.ironsource.ml.m((LevelPlayAdInfo) this.target, (LevelPlayAdError) this.first, (com.ironsource.ml) this.second);
                return;
            // Only second is passed uncast, as a plain Object, and first must be a Long or null.
            case 23:
                com.applovin.impl.sdk.n.a((com.applovin.impl.sdk.n) this.target, (Long) this.first, this.second);
                return;
            case 24:
                com.my.tracker.obfuscated.n0.f((com.my.tracker.obfuscated.n0) this.target, (BillingResult) this.first, (List) this.second);
                return;
            // Branches 25 and 26 share the receiver and the Pair argument. The cast of second
            // picks the overload, so which method runs is fixed by type rather than by the runtime
            // class of second.
            case 25:
                ((com.dravivan.sdk.video.exo.n1) this.target).a((Pair) this.first, (com.dravivan.sdk.video.exo.source.p) this.second);
                return;
            case 26:
                ((com.dravivan.sdk.video.exo.n1) this.target).a((Pair) this.first, (Exception) this.second);
                return;
            case 27:
                nf2.a.i((nf2.a) this.target, (com.yandex.mobile.ads.impl.gc0) this.first, (com.yandex.mobile.ads.impl.qy) this.second);
                return;
            case 28:
                com.my.tracker.obfuscated.o0.a((com.my.tracker.obfuscated.o0) this.target, (String) this.first, (String) this.second);
                return;
            // Expects a String in first and a Throwable in second, whatever type value led here.
            default:
                com.yandex.mobile.ads.impl.o01.b((com.yandex.mobile.ads.impl.o01) this.target, (String) this.first, (Throwable) this.second);
                return;
        }
    }
}
