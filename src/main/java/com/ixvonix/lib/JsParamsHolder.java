package com.ixvonix.lib;

/** Where the ad space configurations find the remote parameters. */
public final class JsParamsHolder {
    public static final JsParamsOwner owner = JsParamsOwner.getInstance();

    private JsParamsHolder() {
    }
}
