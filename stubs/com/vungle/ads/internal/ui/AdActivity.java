// Stands in for Vungle's SDK (the SDK can't be had): its ad screen's insets listener; no Vungle ad is shown, so the insets go on unchanged.
package com.vungle.ads.internal.ui;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class AdActivity {
    public static WindowInsetsCompat a(View view, WindowInsetsCompat insets) {
        return insets;
    }
}
