// Stands in for Unity Ads' web bridge (the SDK can't be had): its callback invoker; no web view runs here, so an invocation's callback goes nowhere.
package com.unity3d.services.core.webview.bridge;

public final class SharedInstances {
    private SharedInstances() {
    }

    public static void a(Invocation invocation) {
    }
}
