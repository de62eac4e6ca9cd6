/*
 * Positions and shows a tooltip popup when finish is called with false. It does nothing when the
 * popup host is detached or the anchor is not attached to a window. Otherwise it either hands the
 * work to a LayoutChangeListener until the tooltip view is laid out, or it sizes the popup at once
 * and binds the tooltip. On both paths the popup is then shown. When the tooltip's duration
 * resolves to a non-zero value, a TaskRunnable3 is posted on the manager's handler after that many
 * milliseconds.
 */
package com.ixvonix.lib;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;

public final class TooltipFinishCallback implements DismissListener {
    public final /* synthetic */ PopupHost popupHost;
    public final View anchor;
    public final TooltipManager tooltipManager;
    public final DivView divView;
    public final DivTooltip divTooltip;
    public final ContentView contentView;
    public final TooltipPopupWindow popupWindow;
    public final View tooltipContent;
    public final NodeContext resolver;
    public final ResolverScope context;
    public final BaseSource tooltipConfig;

    public TooltipFinishCallback(PopupHost popupHost, View view, TooltipManager tooltipManager, DivView divView, DivTooltip divTooltip, boolean z, ContentView contentView, TooltipPopupWindow tooltipPopupWindow, View view2, NodeContext nodeContext, ResolverScope resolverScope, BaseSource baseSource) {
        this.popupHost = popupHost;
        this.anchor = view;
        this.tooltipManager = tooltipManager;
        this.divView = divView;
        this.divTooltip = divTooltip;
        this.contentView = contentView;
        this.popupWindow = tooltipPopupWindow;
        this.tooltipContent = view2;
        this.resolver = nodeContext;
        this.context = resolverScope;
        this.tooltipConfig = baseSource;
    }

    @Override // com.ixvonix.lib.DismissListener
    public final void finish(boolean z) {
        PopupWindow popupWindow;
        PopupHost host = this.popupHost;
        View anchor = this.anchor;
        // These null checks run before the flag is tested, so a null anchor, manager, view,
        // tooltip, resolver or context throws even for finish(true).
        Intrinsics.checkNotNullParameter(anchor, "$anchor");
        TooltipManager manager = this.tooltipManager;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        DivView div2View = this.divView;
        Intrinsics.checkNotNullParameter(div2View, "$div2View");
        DivTooltip divTooltip = this.divTooltip;
        Intrinsics.checkNotNullParameter(divTooltip, "$divTooltip");
        ContentView tooltipView = this.contentView;
        TooltipPopupWindow popupWindow2 = this.popupWindow;
        View tooltipContent = this.tooltipContent;
        NodeContext resolver = this.resolver;
        Intrinsics.checkNotNullParameter(resolver, "$resolver");
        ResolverScope context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        BaseSource tooltipConfig = this.tooltipConfig;
        if (z) {
            return;
        }
        if (!host.isDetached && anchor.isAttachedToWindow()) {
            // A view that was never laid out, or that has a pending layout, has no final size. The
            // work is therefore handed to a LayoutChangeListener built from the same values, which
            // runs after the next layout pass.
            if (!TaskItemHandler.isLaidOut(tooltipView) || tooltipView.isLayoutRequested()) {
                popupWindow = popupWindow2;
                ContentView view = tooltipView;
                view.addOnLayoutChangeListener(new com.ixvonix.lib.LayoutChangeListener(div2View, tooltipContent, anchor, divTooltip, resolver, manager, popupWindow2, context, tooltipConfig, view));
            } else {
                Rect rect = new Rect();
                div2View.getWindowVisibleDisplayFrame(rect);
                Point position = AdCallback.calculatePosition(tooltipContent, anchor, divTooltip, resolver);
                // The size is clamped to the visible display frame. For example, content 1200 wide
                // in a 1080 frame gets width 1080, and each shrink is reported as an error to the
                // collector for this view's data and tag.
                int width = Math.min(tooltipContent.getWidth(), rect.width());
                int height = Math.min(tooltipContent.getHeight(), rect.height());
                if (width < tooltipContent.getWidth()) {
                    ErrorCollector errorCollector = manager.errorCollector;
                    DataTag tag = div2View.getDataTag();
                    ErrorReporter findErrorLogger = errorCollector.collectorFor(div2View.getDivData(), tag);
                    Throwable th = new Throwable("Tooltip width > screen size, width was changed");
                    findErrorLogger.errors.add(th);
                    findErrorLogger.sendReport();
                }
                if (height < tooltipContent.getHeight()) {
                    ErrorCollector errorCollector2 = manager.errorCollector;
                    DataTag tag2 = div2View.getDataTag();
                    ErrorReporter findErrorLogger2 = errorCollector2.collectorFor(div2View.getDivData(), tag2);
                    Throwable th2 = new Throwable("Tooltip height > screen size, height was changed");
                    findErrorLogger2.errors.add(th2);
                    findErrorLogger2.sendReport();
                }
                popupWindow2.update(position.x, position.y, width, height);
                PopupUtils popupUtils = manager.popupUtils;
                // bindTooltip runs twice with the same source, resolver and config: first with a
                // null view, then with tooltipView.
                PopupUtils.bindTooltip(popupUtils, context.source, context.resolver, null, tooltipConfig);
                PopupUtils.bindTooltip(popupUtils, context.source, context.resolver, tooltipView, tooltipConfig);
                popupWindow = popupWindow2;
            }
            // Both paths show the popup with gravity 0 and offset 0,0 relative to the anchor's
            // window.
            popupWindow.showAtLocation(anchor, 0, 0, 0);
            ShapeStyle.applyStyle(tooltipContent, manager.style);
            // A resolved duration of 0 posts no delayed task. The duration expression is resolved
            // again for the delay itself.
            if (((Number) divTooltip.duration.resolveValue(resolver)).longValue() != 0) {
                Handler handler = manager.handler;
                long longValue = ((Number) divTooltip.duration.resolveValue(resolver)).longValue();
                handler.postDelayed(new TaskRunnable3(manager, divTooltip, div2View), longValue);
            }
        }
    }
}
