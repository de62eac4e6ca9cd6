/*
 * Long-click handler that shows an ActionMenu using a stored context, anchor view and list, and
 * tags the request with the source "long_click".
 */
package com.ixvonix.lib;

import android.view.View;

import java.util.List;

public final class LongClickListener implements View.OnLongClickListener {
    public final HostContext context;
    public final ActionMenu handler;
    public final View target;
    public final Object view;

    public LongClickListener(ActionMenu handler, HostContext context, View target, List view) {
        this.handler = handler;
        this.context = context;
        this.target = target;
        this.view = view;
    }

    @Override
    public final boolean onLongClick(View view) {
        ActionMenu actionMenu = this.handler;
        HostContext hostContext = this.context;
        Intrinsics.j(hostContext, "$context");
        View targetView = this.target;
        Intrinsics.j(targetView, "$target");
        actionMenu.show(hostContext, targetView, (List) this.view, "long_click");
        return true;
    }
}
