/*
 * Defers computing a value from a rendering constraint anchor until get() is called. The kind
 * field chooses the conversion: kind 0 uses AdaptiveRenderingParams.l, and any other kind uses
 * AdaptiveRenderingParamsKt.i.
 */
package com.ixvonix.lib;

import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParams;
import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParamsKt;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.utils.lazy.LazyValue;

public final class AnchorLazyValue implements LazyValue {
    public final int kind;
    public final Rendering.Phase.ViewComponent.Layout.Constraint.Anchor anchor;
    public AnchorLazyValue(Rendering.Phase.ViewComponent.Layout.Constraint.Anchor anchor, int kind) {
        this.kind = kind;
        this.anchor = anchor;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return AdaptiveRenderingParams.l(anchor);
            default:
                return AdaptiveRenderingParamsKt.i(anchor);
        }
    }
}
