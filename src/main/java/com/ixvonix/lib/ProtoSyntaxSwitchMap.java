/*
 * Maps ProtoSyntax ordinals to switch labels: PROTO3 gets 1, and every other constant keeps the
 * array default of 0.
 */
package com.ixvonix.lib;

import com.google.protobuf.ProtoSyntax;

public abstract class ProtoSyntaxSwitchMap {
    static final int[] $SwitchMap$com$google$protobuf$ProtoSyntax = new int[ProtoSyntax.values().length];

    static {
        try {
            $SwitchMap$com$google$protobuf$ProtoSyntax[ProtoSyntax.PROTO3.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // The constant is missing from the runtime enum.
        }
    }
}
