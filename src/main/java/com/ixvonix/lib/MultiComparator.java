/*
 * Comparator whose kind, set once in the constructor, chooses which of eight static functions
 * orders the two arguments. Each branch casts both arguments to the type its function takes. An
 * instance must therefore only sort elements of that type, or the cast throws ClassCastException.
 */
package com.ixvonix.lib;

import android.net.wifi.ScanResult;

import java.io.File;
import java.util.Comparator;

public final class MultiComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Kinds 5 and 6 compare the same type with two different functions; kind 7 and any larger
        // or negative value reach the default branch.
        switch (kind) {
            case 0:
                return com.dravivan.sdk.video.exo.upstream.t0.b((com.dravivan.sdk.video.exo.upstream.s0) a,
                        (com.dravivan.sdk.video.exo.upstream.s0) b);
            case 1:
                return com.yandex.mobile.ads.impl.tk.b((com.yandex.mobile.ads.impl.gc0) a,
                        (com.yandex.mobile.ads.impl.gc0) b);
            case 2:
                return com.my.target.v1.a((File) a, (File) b);
            case 3:
                return com.dravivan.sdk.video.exo.upstream.cache.x.a((com.dravivan.sdk.video.exo.upstream.cache.m) a,
                        (com.dravivan.sdk.video.exo.upstream.cache.m) b);
            case 4:
                return com.my.target.y1.f.a((ScanResult) a, (ScanResult) b);
            case 5:
                return com.my.target.ya.a((com.my.target.v8) a, (com.my.target.v8) b);
            case 6:
                return com.my.target.ya.b((com.my.target.v8) a, (com.my.target.v8) b);
            default:
                return com.my.target.ya.a((com.my.target.n8) a, (com.my.target.n8) b);
        }
    }

    public MultiComparator(int i) {
        this.kind = i;
    }

    public final int kind;
}
