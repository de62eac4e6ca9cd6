/*
 * Packs one deferred call into a Runnable. The constructor stores a kind code plus a target and an
 * argument as plain Objects, and run casts both to the types that code expects and hands them to
 * one method. One class thus replaces many small Runnable types. The caller must pair each kind
 * with objects of the matching types, because a mismatch throws ClassCastException only when run
 * executes, not at construction.
 */
package com.ixvonix.lib;

import android.adservices.topics.GetTopicsRequest;
import android.content.Context;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.android.installreferrer.api.ReferrerDetails;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.inmobi.ads.AdMetaInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ironsourceads.rewarded.RewardedAd;
import com.unity3d.mediation.LevelPlayAdError;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public final class DispatchRunnable3 implements Runnable {

    /**
     * Usually the object the call acts on, though some kinds pass it as the first parameter of
     * another class's static method.
     */
    public final Object target;

    public final Object argument;

    /**
     * Selects the branch in run: values 0 to 28 have their own case, and every other value goes to
     * the default branch.
     */
    public final int kind;

    public DispatchRunnable3(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Cases 0, 7 and 26 call an instance method on the target; all other cases call static
            // methods that take the target as a parameter.
            case 0:
                ((com.my.target.p6.d) this.target).a((String) this.argument);
                return;
            case 1:
                com.yandex.mobile.ads.impl.pm1.e((com.yandex.mobile.ads.impl.pm1) this.target, (com.yandex.mobile.ads.impl.t4) this.argument);
                return;
            case 2:
                com.yandex.mobile.ads.impl.pm1.h((com.yandex.mobile.ads.impl.pm1) this.target, (com.yandex.mobile.ads.impl.hw1) this.argument);
                return;
            case 3:
                // Here the target is cast to q6 and the argument to pm1, and they are passed in
                // that order, so the pm1 object goes second, unlike cases 1 and 2.
                com.yandex.mobile.ads.impl.pm1.i((com.yandex.mobile.ads.impl.q6) this.target, (com.yandex.mobile.ads.impl.pm1) this.argument);
                return;
            case 4:
                com.ironsource.pr.i((com.ironsource.pr) this.target, (IronSourceError) this.argument);
                return;
            case 5:
                com.my.tracker.obfuscated.q0.d((com.my.tracker.obfuscated.q0) this.target, (ReferrerDetails) this.argument);
                return;
            case 6:
                com.inmobi.media.q1.a((com.inmobi.media.q1) this.target, (RelativeLayout) this.argument);
                return;
            case 7:
                ((com.my.target.q2) this.target).a((Context) this.argument);
                return;
            case 8:
                // Cases 8 to 10 share one class and choose the method by kind, with a String, a
                // LevelPlayAdError and an sm argument.
                com.ironsource.qm.h((com.ironsource.qm) this.target, (String) this.argument);
                return;
            case 9:
                com.ironsource.qm.i((com.ironsource.qm) this.target, (LevelPlayAdError) this.argument);
                return;
            case 10:
                com.ironsource.qm.f((com.ironsource.qm) this.target, (com.ironsource.sm) this.argument);
                return;
            case 11:
                // Cases 11 to 13 call three different static methods of one class, each with its
                // own argument type: a GetTopicsRequest, a raw List and a String.
                com.applovin.impl.sdk.r.d((com.applovin.impl.sdk.r) this.target, (GetTopicsRequest) this.argument);
                return;
            case 12:
                com.applovin.impl.sdk.r.e((com.applovin.impl.sdk.r) this.target, (List) this.argument);
                return;
            case 13:
                com.applovin.impl.sdk.r.a((com.applovin.impl.sdk.r) this.target, (String) this.argument);
                return;
            case 14:
                // Cases 14 to 18 all call a on the same class, so the argument's cast type alone
                // selects the overload at compile time, and each case must keep its cast.
                com.inmobi.media.rc.a((com.inmobi.media.rc) this.target, (AdMetaInfo) this.argument);
                return;
            case 15:
                com.inmobi.media.rc.a((com.inmobi.media.rc) this.target, (com.inmobi.media.p1) this.argument);
                return;
            case 16:
                com.inmobi.media.rc.a((com.inmobi.media.rc) this.target, (byte[]) this.argument);
                return;
            case 17:
                com.inmobi.media.rc.a((com.inmobi.media.rc) this.target, (String) this.argument);
                return;
            case 18:
                com.inmobi.media.rc.a((com.inmobi.media.rc) this.target, (com.inmobi.media.Xb) this.argument);
                return;
            case 19:
                // Cases 19 and 20, and also 21 and 22, pair two methods of one class with
                // different argument types.
                com.yandex.mobile.ads.impl.rm0.c((com.yandex.mobile.ads.impl.rm0) this.target, (com.yandex.mobile.ads.impl.bt) this.argument);
                return;
            case 20:
                com.yandex.mobile.ads.impl.rm0.b((com.yandex.mobile.ads.impl.rm0) this.target, (String) this.argument);
                return;
            case 21:
                com.ironsource.rr.c((com.ironsource.rr) this.target, (com.ironsource.zj) this.argument);
                return;
            case 22:
                com.ironsource.rr.b((com.ironsource.rr) this.target, (IronSourceError) this.argument);
                return;
            case 23:
                com.applovin.impl.s3.f((com.applovin.impl.s3) this.target, (String) this.argument);
                return;
            case 24:
                com.applovin.impl.s3.b((com.applovin.impl.s3) this.target, (WebView) this.argument);
                return;
            case 25:
                com.yandex.mobile.ads.impl.sk.b((com.yandex.mobile.ads.impl.sk) this.target, (com.yandex.mobile.ads.impl.v7) this.argument);
                return;
            case 26:
                ((com.my.target.t1) this.target).a((HashMap) this.argument);
                return;
            case 27:
                com.applovin.impl.t5.i((com.applovin.impl.t5) this.target, (MaxErrorImpl) this.argument);
                return;
            case 28:
                com.applovin.impl.t7.a((com.applovin.impl.t7) this.target, (WeakReference) this.argument);
                return;
            // Covers kind 29 and any out-of-range code, negative ones included; as in case 3, the
            // RewardedAd target goes first and the tr argument second.
            default:
                com.ironsource.tr.b((RewardedAd) this.target, (com.ironsource.tr) this.argument);
                return;
        }
    }
}
