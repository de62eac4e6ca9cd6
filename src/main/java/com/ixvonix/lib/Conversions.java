/*
 * Fills the twenty listed fields of the stored row from the matching getters of the download,
 * changing the row in place and returning nothing.
 */
package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;

/**
 * Copies a download into a stored download row, field by field.
 */
public final class Conversions {
    private Conversions() {
    }

    /**
     * Both arguments are used at once, so null for either throws NullPointerException before any
     * field is set.
     */
    public static void copyToDownloadInfo(Download download, DownloadInfo info) {
        info.b = download.getId();
        info.namespace = download.f0();
        info.url = download.getUrl();
        info.file = download.e0();
        info.f = download.d0();
        info.g = download.getPriority();
        info.h = download.getHeaders();
        info.i = download.b0();
        info.j = download.getTotal();
        info.k = download.getStatus();
        info.l = download.getError();
        info.m = download.getNetworkType();
        info.n = download.getCreated();
        info.o = download.getTag();
        info.p = download.x0();
        info.q = download.getIdentifier();
        info.r = download.c0();
        info.s = download.getExtras();
        info.t = download.s0();
        info.u = download.o0();
    }
}
