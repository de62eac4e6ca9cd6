// Stands in for Unity Ads' web bridge callback invoker (the Unity Ads SDK can't be had).
package com.unity3d.services.core.webview.bridge;

public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
