// Stands in for Smaato's SDK (the SDK can't be had): the banner view model's body that hands the banner view to a consumer.
package com.smaato.sdk.banner.viewmodel;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

public class BannerViewModel {
    public static void n(Consumer consumer, BannerView view) {
        consumer.accept(view);
    }
}
