package com.ixvonix.lib;

import android.view.View;

/**
 * Binds a layout's parts to their views (DivKit's DivBinder, Div2Component.D()). b binds one part:
 * a part's view keeps the binding it was bound with. a attaches pager indicators to the pagers
 * bound since; the views of this tree join no indicator to a pager, so there is none to attach.
 */
public final class DivBinder {
    public void b(ResolverScope bindingContext, View view, ItemModel div, NodeContext path) {
        if (view instanceof DivHolder) {
            ((DivHolder) view).setBindingContext(bindingContext);
        }
    }

    public void a() {
    }
}
