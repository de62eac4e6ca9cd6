/*
 * Adapts three ad-library callbacks to one BiConsumer type. mode chooses which callback accept
 * forwards to and how target and the two arguments are cast.
 */
package com.ixvonix.lib;

import android.net.Uri;
import android.widget.ImageView;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class RichBiConsumer implements BiConsumer {

    public final int mode;
    public final Object target;

    public RichBiConsumer(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // target must be the type its mode expects: 0 a MraidPresenterImpl, 1 a
        // NativeAdRepository, and any other value a RichMediaAdContentView.Callback. A mismatch
        // throws ClassCastException when accept runs.
        switch (mode) {
            case 0:
                MraidPresenterImpl.f((MraidPresenterImpl) target, (String) obj, (String) obj2);
                return;
            case 1:
                Uri uri = (Uri) obj;
                ImageView imageView = (ImageView) obj2;
                NativeAdRepository.r((NativeAdRepository) target, uri, imageView);
                return;
            default:
                ((RichMediaAdContentView.Callback) target).onAdViolation((String) obj, (String) obj2);
                return;
        }
    }
}
