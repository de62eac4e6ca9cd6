package com.ixvonix.lib;

import android.view.View;

import java.util.List;

/**
 * A view that shows one part (div) of a layout: it keeps the part and its binding, the
 * subscriptions to the part's expressions, its border drawer, and the transient views it holds.
 */
public interface DivHolder {

    /** Whether an animation of the view is running. */
    boolean isAnimating();

    /** Whether the view is inside its own draw pass (the border is drawn around it then). */
    boolean isDrawing();

    void setDrawing(boolean drawing);

    /** Keeps a subscription to one of the part's expressions until clearSubscriptions. */
    void addSubscription(ResourceHandle subscription);

    /** Closes and forgets every subscription. */
    void clearSubscriptions();

    List<ResourceHandle> getSubscriptions();

    /** Adds a view that stays only while the part is shown (e.g. during a transition). */
    void attachView(View view);

    void detachView(View view);

    /** The binding the part was last bound with, or null. */
    ResolverScope getBindingContext();

    void setBindingContext(ResolverScope bindingContext);

    /** Sets the part's border (DivKit's DivBorder; null for none) on view under bindingContext. */
    void bind(View view, ResolverScope bindingContext, BorderSpec border);

    /** The drawer of the part's border, or null when it has none. */
    DivBorderDrawer getDivBorderDrawer();

    /** Whether the children are clipped to the border's rounded corners. */
    boolean getNeedClipping();

    void setNeedClipping(boolean needClipping);

    /** The part the view shows, or null before it is bound. */
    TreeNode getDiv();

    void setDiv(TreeNode div);

    /** Called when the view is released from its layout. */
    void onReleaseView();

    /** Releases the subscriptions and the border drawer. */
    void release();
}
