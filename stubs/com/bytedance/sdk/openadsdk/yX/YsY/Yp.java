package com.bytedance.sdk.openadsdk.yX.YsY;

/**
 * Stands in for an internal entry class of Pangle's (Bytedance) ad SDK, which can't be had: an
 * entry holding one string, set through YsY.
 */
public class Yp {
    private String value;

    public Yp() {
    }

    public Yp YsY(String value) {
        this.value = value;
        return this;
    }
}
