/*
 * Adapts one AdParameters.Builder setter to the Consumer interface so a single value can be pushed
 * into the builder, with kind choosing which setter.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.AdParameters;

public final class AdParametersSetter implements Consumer {
    public final int kind;
    public final AdParameters.Builder builder;

    public AdParametersSetter(AdParameters.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                builder.setXmlEncoded((Boolean) value);
                return;
            // Any kind other than 0 sets the parameters string; both branches cast the value, so a
            // value of the wrong type throws ClassCastException.
            default:
                builder.setParameters((String) value);
                return;
        }

    }
}
