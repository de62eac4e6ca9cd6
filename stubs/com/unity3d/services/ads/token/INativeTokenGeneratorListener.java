// Stands in for Unity Ads' native token listener (the Unity Ads SDK can't be had).
package com.unity3d.services.ads.token;

public interface INativeTokenGeneratorListener {
    void onReady(String token);
}
