// Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.MediaView (play-services-ads, not served here): an empty frame where the ad's media would play.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How an image ad's picture fills the frame; there is no media here, so nothing is drawn. */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    private ImageView.ScaleType scaleType;
}
