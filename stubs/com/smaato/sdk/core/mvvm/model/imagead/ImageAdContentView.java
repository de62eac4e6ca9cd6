// Stands in for Smaato's SDK (the SDK can't be had): its image ad view's click handler, which hands the click to the listener.
package com.smaato.sdk.core.mvvm.model.imagead;

import android.view.View;

public class ImageAdContentView {
    public static void b(ImageAdContentView view, View.OnClickListener listener, View clicked) {
        listener.onClick(clicked);
    }
}
