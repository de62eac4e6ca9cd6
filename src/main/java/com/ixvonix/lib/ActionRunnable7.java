/*
 * Packs one of thirty deferred calls into a single Runnable. The constructor stores a selector and
 * two untyped operands, and run later casts them and passes them to the call the selector picks.
 * Each cast is checked only when run executes. A mismatch between the operands and the chosen case
 * therefore throws ClassCastException on the thread that runs this object, not where it was built.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.WebView;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.unity3d.mediation.LevelPlayInitListener;

import java.util.Map;

public final class ActionRunnable7 implements Runnable {
    /**
     * Selects the call: values 0 to 28 have their own case, and any other value, including
     * negatives and 29, goes to the default branch.
     */
    public final int kind;
    /**
     * Usually the receiver or first parameter of the chosen call, but in cases 3, 10 to 12, 17, 19
     * and 20 it has a different type from the called class.
     */
    public final Object target;
    /**
     * Always passed as the second operand; its required type depends on kind.
     */
    public final Object argument;

    public ActionRunnable7(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Every case returns at once, so exactly one call runs per invocation and nothing falls
        // through.
        switch (kind) {
            case 0:
                com.ironsource.tr.c((com.ironsource.tr) target, (IronSourceError) argument);
                return;
            case 1:
                com.yandex.mobile.ads.impl.tt0.e((com.yandex.mobile.ads.impl.tt0) target, (String) argument);
                return;
            case 2:
                com.ironsource.tv_2.c((com.ironsource.tv_2) target, (TestSuiteActivity) argument);
                return;
            case 3:
                com.dravivan.sdk.video.exo.audio.u0.a((AudioTrack) target, (com.dravivan.sdk.video.exo.util.i) argument);
                return;
            case 4:
                com.yandex.mobile.ads.impl.u51.b((com.yandex.mobile.ads.impl.u51) target, (View) argument);
                return;
            case 5:
                com.yandex.mobile.ads.impl.uc.b((com.yandex.mobile.ads.impl.uc) target, (com.yandex.mobile.ads.impl.sc) argument);
                return;
            case 6:
                com.yandex.mobile.ads.impl.uh.a.h((com.yandex.mobile.ads.impl.uh.a) target, (String) argument);
                return;
            case 7:
                com.ironsource.sdk.controller.v.i((com.ironsource.sdk.controller.v) target, (String) argument);
                return;
            case 8:
                com.ironsource.sdk.controller.v.r.a((com.ironsource.sdk.controller.v.r) target, (String) argument);
                return;
            case 9:
                com.applovin.impl.v1.F((com.applovin.impl.v1) target, (String) argument);
                return;
            // Cases 10, 11 and 12 call the same class with a WindowInsets, a Map and an Integer,
            // so the cast's static type picks which overload runs.
            case 10:
                com.inmobi.media.v3.b((WindowInsets) target, (Context) argument);
                return;
            case 11:
                com.inmobi.media.v3.a((Map) target, (Context) argument);
                return;
            case 12:
                com.inmobi.media.v3.a((Integer) target, (Context) argument);
                return;
            // Cases 13 to 16 call instance methods directly on target, so a null target throws
            // NullPointerException here instead of being passed on.
            case 13:
                ((com.dravivan.sdk.video.exo.video.w) target).a((com.dravivan.sdk.video.exo.video.y) argument);
                return;
            case 14:
                ((com.dravivan.sdk.video.exo.video.w) target).b((String) argument);
                return;
            case 15:
                ((com.dravivan.sdk.video.exo.audio.w) target).b((String) argument);
                return;
            case 16:
                ((com.dravivan.sdk.video.exo.video.w) target).a((Exception) argument);
                return;
            case 17:
                com.inmobi.media.w0.a((com.inmobi.media.z7) target, (com.inmobi.media.E0) argument);
                return;
            case 18:
                com.inmobi.media.w5.a((com.inmobi.media.w5) target, (com.inmobi.media.s0) argument);
                return;
            // Cases 19 and 20 swap roles: the listener is the argument in 19 but the target in 20.
            case 19:
                com.ironsource.wm.b((com.ironsource.ps) target, (LevelPlayInitListener) argument);
                return;
            case 20:
                com.ironsource.wm.e((LevelPlayInitListener) target, (com.ironsource.fm) argument);
                return;
            case 21:
                com.yandex.mobile.ads.impl.wp0.b((com.yandex.mobile.ads.impl.wp0) target, (Activity) argument);
                return;
            case 22:
                com.ironsource.wv.g((com.ironsource.wv) target, (String) argument);
                return;
            case 23:
                com.my.tracker.obfuscated.x2.a((com.my.tracker.obfuscated.x2) target, (Runnable) argument);
                return;
            case 24:
                com.ironsource.x5.L((com.ironsource.x5) target, (com.ironsource.xw) argument);
                return;
            case 25:
                com.applovin.impl.y4.e((com.applovin.impl.y4) target, (com.applovin.impl.a3) argument);
                return;
            case 26:
                com.applovin.impl.y7.e((com.applovin.impl.y7) target, (String) argument);
                return;
            case 27:
                com.applovin.impl.y7.c((com.applovin.impl.y7) target, (WebView) argument);
                return;
            case 28:
                com.inmobi.media.ya.a((com.inmobi.media.ya) target, (String) argument);
                return;
            // Also reached by any kind not listed above, so a bad selector runs this call and
            // usually fails on the cast.
            default:
                com.yandex.mobile.ads.impl.ye.b((com.yandex.mobile.ads.impl.ye) target, (com.yandex.mobile.ads.impl.xe) argument);
                return;
        }
    }
}
