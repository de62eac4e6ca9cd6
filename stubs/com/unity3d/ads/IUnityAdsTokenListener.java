// Stands in for Unity Ads' token listener (the Unity Ads SDK can't be had).
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
