// Stands in for myTarget's SDK (the SDK can't be had), under its minified name: a loads a native
// banner's images for a slot. No myTarget ad loads here, so there is nothing to load.
package com.my.target;

import android.content.Context;
import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.nativeads.banners.NativePromoBanner;

public class i7 {
    public static void a(String slot, NativePromoBanner banner, Context context) {
    }

    public static void a(String slot, NativeBanner banner, Context context) {
    }
}
