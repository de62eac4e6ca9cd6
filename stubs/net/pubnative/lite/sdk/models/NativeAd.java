// Stands in for HyBid's native ad model (the SDK can't be had). No native ad is ever loaded: a
// click opens nothing and is only counted.
package net.pubnative.lite.sdk.models;

import android.view.View;

public class NativeAd {
    private int clickCount;

    public void onNativeClick(View view) {
        clickCount++;
    }

    public int getClickCount() {
        return clickCount;
    }
}
