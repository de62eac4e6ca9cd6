/*
 * Writes one value into a shared App protobuf builder; the kind fixed at construction chooses
 * which builder call receives it.
 */
package com.ixvonix.lib;

import io.bidmachine.Executable;
import io.bidmachine.TargetingParams;
import io.bidmachine.protobuf.sdk.App;

public final class AppFieldSetter implements Executable {

    public final int kind;
    public final App.Builder builder;

    public AppFieldSetter(App.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }


    @Override
    public final void execute(Object obj) {

        // Kind 0 expects a String for setStorecat and kind 1 a String array handed to
        // TargetingParams.a. Any other kind, negative ones included, expects a String for
        // setFmwname. A value of the wrong type fails with ClassCastException.
        switch (kind) {
            case 0:
                builder.setStorecat((String) obj);
                return;
            case 1:
                TargetingParams.a(builder, (String[]) obj);
                return;
            default:
                builder.setFmwname((String) obj);
        }
    }
}
