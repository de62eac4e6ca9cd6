// Stands in for the Dravivan SDK's video ad view (the SDK can't be had): a plain view that plays nothing, so nothing of a video is cached and its moov atom is never found first.
package com.dravivan.sdk.video.view;

import android.content.Context;
import android.widget.FrameLayout;

public class ExoVideoAdView extends FrameLayout {
    public ExoVideoAdView(Context context) {
        super(context);
    }

    public int getCachePercent() {
        return 0;
    }

    public boolean isMoovAtStart() {
        return false;
    }
}
