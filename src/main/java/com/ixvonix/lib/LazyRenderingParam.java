/*
 * LazyValue that, on each get, returns AdaptiveRenderingParamsKt.e of the stored cache type for
 * variant 0, and AdaptiveRenderingParamsKt.a of it for any other variant.
 */
package com.ixvonix.lib;

import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParamsKt;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.utils.lazy.LazyValue;

public final class LazyRenderingParam implements LazyValue {
    /**
     * Selects which function get calls; only 0 is singled out.
     */
    public final int variant;
    public final Rendering.CacheType cacheType;

    public LazyRenderingParam(Rendering.CacheType type, int variant) {
        this.variant = variant;
        cacheType = type;
    }

    @Override
    public final Object get() {
        switch (variant) {
            default:
                return AdaptiveRenderingParamsKt.a(cacheType);
            case 0:
                return AdaptiveRenderingParamsKt.e(cacheType);
        }
    }
}
