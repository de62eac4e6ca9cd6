// Stand-in for Vungle's native ad presenter (the SDK can't be had): a is the button handler of the
// dialog it opens over a native ad (e.g. its privacy notice). No Vungle ad is shown here, so a
// button only closes the dialog.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public final class NativeAdPresenter {
    public static void a(NativeAdPresenter presenter, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
