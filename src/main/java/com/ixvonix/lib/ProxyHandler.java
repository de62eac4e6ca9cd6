/*
 * One class implements many callback interfaces, so a single instance can be registered wherever
 * any of them is expected. Only accept, fromBundle, a(Bundle) and a_9 read the final type field;
 * every other method always delegates to one fixed static call. Type values not listed in a switch
 * fall to its default branch, so an instance built for one interface still returns the default if
 * another switching method is called.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.UUID;

// Routes each SDK callback to a shared implementation chosen by the type passed in.
public final class ProxyHandler implements com.dravivan.sdk.video.exo.k, com.yandex.mobile.ads.impl.jm.a,
        io.appmetrica.analytics.impl.s6, com.applovin.impl.h3.a, com.yandex.mobile.ads.impl.at,
        com.dravivan.sdk.video.exo.drm.f0, com.yandex.mobile.ads.impl.ce0, com.dravivan.sdk.video.exo.upstream.cache.l,
        com.yandex.mobile.ads.impl.a80, com.dravivan.sdk.video.exo.extractor.l, com.dravivan.sdk.video.exo.extractor.v,
        com.dravivan.sdk.video.exo.util.j, PurchasesUpdatedListener, com.dravivan.sdk.video.exo.metadata.id3.m,
        com.yandex.mobile.ads.impl.wr0.a, com.yandex.mobile.ads.impl.vr, com.yandex.mobile.ads.impl.i60.c {

    /**
     * Set once by the constructor; it selects the branch in each switching method and has no
     * effect on the others.
     */
    public final int type;

    public ProxyHandler(int type) {
        this.type = type;
    }

    @Override
    public com.dravivan.sdk.video.exo.drm.h0 a_7(UUID uuid) {
        return com.dravivan.sdk.video.exo.drm.k0.a(uuid);
    }

    @Override
    public void accept(Object obj) {
        switch (this.type) {
            case 24:
                ((com.yandex.mobile.ads.impl.e40.a) obj).b();
                return;
            case 25:
                ((com.yandex.mobile.ads.impl.e40.a) obj).a();
                return;
            default:
                ((com.yandex.mobile.ads.impl.e40.a) obj).c();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        return new com.yandex.mobile.ads.impl.bz((com.yandex.mobile.ads.impl.hp) obj);
    }

    @Override
    public String b(com.dravivan.sdk.video.exo.upstream.q spec) {
        return com.dravivan.sdk.video.exo.upstream.cache.l.a(spec);
    }

    @Override
    public com.yandex.mobile.ads.impl.jm fromBundle(Bundle bundle) {
        switch (this.type) {
            case 2:
                return com.yandex.mobile.ads.impl.iw0.b(bundle);
            case 17:
                return com.yandex.mobile.ads.impl.n5.b(bundle);
            case 18:
                return com.yandex.mobile.ads.impl.n5.a.b(bundle);
            case 23:
                return com.yandex.mobile.ads.impl.og1.d(bundle);
            case 27:
                return com.yandex.mobile.ads.impl.p00.d.b(bundle);
            default:
                return com.yandex.mobile.ads.impl.pf0.d(bundle);
        }
    }

    @Override
    public void invoke(Object obj) {
        ((com.yandex.mobile.ads.impl.di1.b) obj).onRenderedFirstFrame();
    }

    @Override
    public void onInitializationCompleted() {
        com.yandex.mobile.ads.impl.jw1.b();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        com.my.tracker.obfuscated.n0.e(billingResult, list);
    }

    @Override
    public com.dravivan.sdk.video.exo.l a(Bundle bundle) {
        switch (this.type) {
            case 0:
                return com.dravivan.sdk.video.exo.i1.a(bundle);
            case 1:
                return com.dravivan.sdk.video.exo.i2.a(bundle);
            case 9:
                return com.dravivan.sdk.video.exo.m0.a(bundle);
            case 16:
                return com.dravivan.sdk.video.exo.n2.b(bundle);
            case 20:
                return com.dravivan.sdk.video.exo.o0.b(bundle);
            default:
                return com.dravivan.sdk.video.exo.o2.b(bundle);
        }
    }

    @Override
    public com.yandex.mobile.ads.impl.i60 a(UUID uuid) {
        return com.yandex.mobile.ads.impl.pc0.d(uuid);
    }

    @Override
    public Object a_8(Object obj) {
        return com.applovin.impl.j3.b((Long) obj);
    }

    @Override
    public Constructor a_9() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (this.type) {
            case 11:
                return com.dravivan.sdk.video.exo.extractor.n.c();
            default:
                return com.dravivan.sdk.video.exo.extractor.n.d();
        }
    }

    @Override
    public void a(Object obj) {
        com.dravivan.sdk.video.exo.source.n0.a((com.dravivan.sdk.video.exo.source.m0) obj);
    }

    @Override
    public boolean a(int version, int id0, int id1, int id2, int id3) {
        return com.dravivan.sdk.video.exo.metadata.id3.o.b(version, id0, id1, id2, id3);
    }

    @Override
    public boolean a(Throwable throwable) {
        return io.appmetrica.analytics.impl.j2.a(throwable);
    }

    @Override
    public com.dravivan.sdk.video.exo.extractor.q[] a_6() {
        return com.dravivan.sdk.video.exo.extractor.ts.n0.b();
    }

    @Override
    public com.yandex.mobile.ads.impl.w70[] a() {
        return com.yandex.mobile.ads.impl.mc0.b();
    }
}
