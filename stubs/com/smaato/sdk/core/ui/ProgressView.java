// Stands in for Smaato's ProgressView (the SDK can't be had): only its click handler under the
// minified name, which takes a click on the progress overlay and does nothing with it.
package com.smaato.sdk.core.ui;

import android.view.View;

public class ProgressView {
    public static void a(View view) {
    }
}
