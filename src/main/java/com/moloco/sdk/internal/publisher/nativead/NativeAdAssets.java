/*
 * Groups a native ad's image and text lists with the PersistentTransport, together with a set of
 * tracked URLs that starts empty.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

import java.util.LinkedHashSet;
import java.util.List;

public final class NativeAdAssets {
    public List images;
    public List texts;
    public final PersistentTransport persistentTransport;
    /**
     * A LinkedHashSet keeps URLs in insertion order and ignores a URL added twice.
     */
    public final LinkedHashSet trackedUrls;

    public NativeAdAssets(List images, List texts, PersistentTransport persistentTransport) {
        this.images = images;
        this.texts = texts;
        this.persistentTransport = persistentTransport;
        this.trackedUrls = new LinkedHashSet<>();
    }
}
