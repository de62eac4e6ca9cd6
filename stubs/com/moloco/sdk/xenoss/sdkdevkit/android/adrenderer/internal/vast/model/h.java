// Stands in for a class of the Moloco SDK (the SDK can't be had), under its shipped name: a VAST
// creative's content: a, companion ads (a list); b, a linear ad.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import java.util.List;

public abstract class h {
    public static class a extends h {
        private final List companions;

        public a(List companions) {
            this.companions = companions;
        }

        public List a() {
            return companions;
        }
    }

    public static class b extends h {
        private final p linear;

        public b(p linear) {
            this.linear = linear;
        }

        public p a() {
            return linear;
        }
    }
}
