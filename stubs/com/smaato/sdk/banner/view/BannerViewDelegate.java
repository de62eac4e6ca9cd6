// Stands in for Smaato's SDK (the SDK can't be had), under the minified member name the app's
// consumers call: e puts an ad's content view into the banner view.
package com.smaato.sdk.banner.view;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ui.AdContentView;

public class BannerViewDelegate {
    public static void e(BannerViewDelegate delegate, AdContentView content, BannerView banner) {
        banner.removeAllViews();
        banner.addView(content);
    }
}
