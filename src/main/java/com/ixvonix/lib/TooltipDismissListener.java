/*
 * Cleans up after a tooltip popup is dismissed, in this order. The tooltip is dropped from its
 * owner's map by id. The tooltip manager then dismisses it and detaches the tracked view if one is
 * recorded. Next, the popup content view is reset with the owner's handler. Last, the back-press
 * callback, if any, is turned off and its listener run.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.PopupWindow;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function0;

public final class TooltipDismissListener implements PopupWindow.OnDismissListener {
    public final View anchor;
    public final BackPressedState backPressed;
    public final Div2ViewHolder tooltipView;
    public final DivTooltipData divTooltip;
    public final PopupHolder popupWindow;
    public final ResolverScope context;
    public final TooltipOwner tooltipOwner;
    public final DivView div2View;

    public TooltipDismissListener(TooltipOwner value, DivTooltipData divTooltip, ResolverScope context, Div2ViewHolder tooltipView, DivView div2View, View anchor, PopupHolder popupWindow, BackPressedState backPressed) {
        this.tooltipOwner = value;
        this.divTooltip = divTooltip;
        this.context = context;
        this.tooltipView = tooltipView;
        this.div2View = div2View;
        this.anchor = anchor;
        this.popupWindow = popupWindow;
        this.backPressed = backPressed;
    }

    @Override
    public final void onDismiss() {
        TooltipOwner tooltipOwner = this.tooltipOwner;
        // Every captured value except tooltipView, popupWindow and backPressed goes through a null
        // check before use.
        NullChecks.checkParameterNotNull(tooltipOwner, "this$0");
        DivTooltipData divTooltip = this.divTooltip;
        NullChecks.checkParameterNotNull(divTooltip, "$divTooltip");
        ResolverScope context = this.context;
        NullChecks.checkParameterNotNull(context, "$context");
        Div2ViewHolder tooltipView = this.tooltipView;
        NullChecks.checkParameterNotNull(div2View, "$div2View");
        NullChecks.checkParameterNotNull(anchor, "$anchor");
        PopupWindow popupWindow = this.popupWindow;
        BackPressedState backPressed = this.backPressed;
        // Removing by id first means the owner no longer lists this tooltip while the rest of the
        // cleanup runs.
        tooltipOwner.tooltips.remove(divTooltip.id);
        DivNode div = divTooltip.div;
        TooltipManager manager = tooltipOwner.tooltipManager;
        NodeContext resolver = context.resolver;
        TooltipManager.dismissTooltip(manager, context.view, resolver, null, div);
        // trackDetached runs only when the manager's view map holds an entry for this tooltip
        // view.
        DivNode trackedDiv = (DivNode) manager.getViews().get(tooltipView);
        if (trackedDiv != null) {
            manager.trackDetached(context, tooltipView, trackedDiv);
        }
        UrlUtils.resetView(popupWindow.getContentView(), tooltipOwner.handler);
        // With no callback registered, dismissal ends after the content reset.
        OnBackPressedCallback onBackPressedCallback = backPressed.callback;
        if (onBackPressedCallback != null) {
            // Disables the callback and notifies its listener.
            onBackPressedCallback.a = false;
            Function0 function0 = onBackPressedCallback.c;
            if (function0 != null) {
                ((ResultProvider) function0).invoke();
            }
        }
    }
}
