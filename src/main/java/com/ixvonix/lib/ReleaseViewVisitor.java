package com.ixvonix.lib;

import android.view.View;

/** Releases a view of a layout's part as it leaves its layout (its subscriptions and border go). */
public final class ReleaseViewVisitor {

    /** A view that shows a part is released; any other view holds nothing to release. */
    public void visit(View view) {
        if (view instanceof DivHolder) {
            ((DivHolder) view).onReleaseView();
        }
    }
}
