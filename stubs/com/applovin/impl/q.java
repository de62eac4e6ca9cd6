// Stand-in for an internal class of the AppLovin SDK (not served), under its minified name: the
// owner whose two click handlers the app's ClickHandler calls. No AppLovin view is ever shown
// here, so a click does nothing.
package com.applovin.impl;

import android.view.View;

public interface q {
    static void a(q owner, View view) {
    }

    static void b(q owner, View view) {
    }
}
