// Stands in for Smaato's SDK (the SDK can't be had), under the minified member name the app's
// consumers call: e hands a consumer the answer to whether the ad may be shown.
package com.smaato.sdk.core.mvvm.viewmodel;

import com.smaato.sdk.core.util.fi.Consumer;

public class SmaatoSdkViewModel {
    public static void e(SmaatoSdkViewModel model, Consumer consumer, Boolean value) {
        consumer.accept(value);
    }
}
