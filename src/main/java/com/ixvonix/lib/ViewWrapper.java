/*
 * A final BaseViewWrapper subclass that only passes its View up to the superclass.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ViewWrapper extends BaseViewWrapper {
    public ViewWrapper(View view) {
        super(view);
    }
}
