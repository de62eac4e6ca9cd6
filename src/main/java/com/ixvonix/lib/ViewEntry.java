/*
 * Holds a view together with an int division and a string tag, all final and set once when the
 * entry is built.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ViewEntry {
    public final View view;
    public final int division;
    public final String tag;

    public ViewEntry(View view, int division, String tag) {
        this.view = view;
        this.division = division;
        this.tag = tag;
    }
}
