// Stands in for Smaato's SDK (the SDK can't be had), under the minified member name the app's
// consumers call: a tells a presenter's listener of an element that failed. No VAST element is
// shown here, so there is nothing to tell.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenterImpl {
    public static void a(VastElementPresenterImpl presenter, VastElementException error, VastElementPresenter.Listener listener) {
    }
}
