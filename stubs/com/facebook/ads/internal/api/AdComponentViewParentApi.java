// Stands in for the Facebook Audience Network SDK's com.facebook.ads.internal.api.AdComponentViewParentApi
// (not served here): the view calls that an ad component forwards to the FrameLayout
// implementations of its AdComponentFrameLayout.
package com.facebook.ads.internal.api;

import android.view.View;
import android.view.ViewGroup;

public interface AdComponentViewParentApi {
    void addView(View view);

    void addView(View view, int index);

    void addView(View view, ViewGroup.LayoutParams params);

    void addView(View view, int index, ViewGroup.LayoutParams params);

    void addView(View view, int width, int height);

    void bringChildToFront(View view);

    void onAttachedToWindow();

    void onDetachedFromWindow();

    void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    void onVisibilityChanged(View view, int visibility);

    void onWindowFocusChanged(boolean hasFocus);

    void setLayoutParams(ViewGroup.LayoutParams params);

    void setMeasuredDimension(int width, int height);
}
