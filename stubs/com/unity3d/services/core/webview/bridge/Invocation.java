// Stands in for one call through Unity Ads' web bridge (the Unity Ads SDK can't be had); nothing
// of it is read here.
package com.unity3d.services.core.webview.bridge;

public final class Invocation {
}
