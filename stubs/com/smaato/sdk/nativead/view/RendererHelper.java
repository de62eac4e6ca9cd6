// Stands in for the Smaato SDK's native renderer helper (the SDK can't be had): only the click
// handler that runs the action bound to a view, under the minified name the app's click dispatcher
// calls.
package com.smaato.sdk.nativead.view;

import android.view.View;

public class RendererHelper {
    public static void b(View view, Runnable action) {
        action.run();
    }
}
