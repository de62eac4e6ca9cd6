/*
 * Keeps two lazily built media services. The renderer getter casts its shared value to
 * MediaRenderer.
 */
package com.moloco.sdk.service_locator;

import com.ixvonix.lib.Lazy;
import com.ixvonix.lib.PromoNotifier;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaRenderer;

public abstract class MediaRendererServiceLocator {
    public static final Lazy mediaRenderer = PromoNotifier.lazy(new LocatorFactory(13));
    public static final Lazy mediaCacheRepository = PromoNotifier.lazy(new LocatorFactory(14));

    public static MediaRenderer getMediaRenderer() {
        // Reading the value builds the renderer on the first call and returns the same object on
        // every later call.
        return (MediaRenderer) mediaRenderer.getValue();
    }
}
