// Stands in for BidMachine's adaptive rendering parameters (the SDK can't be had): the factories of its parameter sets, each giving a new set.
package io.bidmachine.ads.networks.adaptiverendering;

public class AdaptiveRenderingParams {
    public static Object a() {
        return new AdaptiveRenderingParams();
    }

    public static Object p() {
        return new AdaptiveRenderingParams();
    }

    public static Object o() {
        return new AdaptiveRenderingParams();
    }

    public static Object n() {
        return new AdaptiveRenderingParams();
    }

    public static Object e() {
        return new AdaptiveRenderingParams();
    }

    public static Object f() {
        return new AdaptiveRenderingParams();
    }

    public static Object g() {
        return new AdaptiveRenderingParams();
    }
}
