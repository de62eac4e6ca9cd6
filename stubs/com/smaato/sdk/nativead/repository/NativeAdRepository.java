// Stands in for Smaato's SDK (the SDK can't be had): the native ad repository's image loading; no native ad is loaded here, so no image is set.
package com.smaato.sdk.nativead.repository;

import android.net.Uri;
import android.widget.ImageView;

public class NativeAdRepository {
    public static void s(NativeAdRepository repository, Uri uri, ImageView view) {
    }
}
