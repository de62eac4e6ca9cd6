// Stands in for Facebook Audience Network's com.facebook.ads.MediaView (the SDK can't be had): the
// view a native ad's video or image plays in.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class MediaView extends RelativeLayout {
    public MediaView(Context context) {
        super(context);
    }
}
