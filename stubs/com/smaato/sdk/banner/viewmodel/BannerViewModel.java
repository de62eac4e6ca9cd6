// Stands in for Smaato's SDK (the SDK can't be had): the banner view model's body that hands the banner view to a consumer.
// l hands a consumer a yes/no answer; i reports a failed banner, which reaches no one here (no
// Smaato ad loads).
package com.smaato.sdk.banner.viewmodel;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

public class BannerViewModel {
    public static void n(Consumer consumer, BannerView view) {
        consumer.accept(view);
    }

    public static void l(BannerViewModel model, Consumer consumer, Boolean value) {
        consumer.accept(value);
    }

    public static void i(BannerViewModel model, BannerError error, BannerView view) {
    }
}
