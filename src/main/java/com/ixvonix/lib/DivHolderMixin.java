package com.ixvonix.lib;

import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * What a view showing one part (div) of a layout keeps, for the view to delegate to
 * (DivBorderView): the part and the binding it was bound with, the subscriptions to its
 * expressions, the transient views held while it changes (animation) and its border.
 */
public final class DivHolderMixin {
    public TreeNode div;
    public ResolverScope bindingContext;
    public final List<ResourceHandle> subscriptions = new ArrayList<>();
    public final TransientViews animation = new TransientViews();
    public final BorderState border = new BorderState();

    /** The views attached only while the part changes: the part is animating while any is held. */
    public static final class TransientViews {
        public int count;

        public boolean isAnimating() {
            return count > 0;
        }
    }

    /** The part's border: its drawer (null for none), whether the view is in its own draw pass,
     * and whether the children are clipped to the border's corners. */
    public static final class BorderState {
        public DivBorderDrawer drawer;
        public boolean drawing;
        public boolean needClipping = true;
    }

    public void addSubscription(ResourceHandle subscription) {
        if (subscription != null && subscription != ResourceHandle.DEFAULT_INSTANCE) {
            subscriptions.add(subscription);
        }
    }

    public void clearSubscriptions() {
        for (ResourceHandle subscription : subscriptions) {
            try {
                subscription.close();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        subscriptions.clear();
    }

    public void attachView(View view) {
        animation.count++;
    }

    public void detachView(View view) {
        if (animation.count > 0) {
            animation.count--;
        }
    }

    /** Draws border (null for none) around view, its sizes read under the binding's resolver. */
    public void bind(View view, ResolverScope bindingContext, BorderSpec border) {
        this.border.drawer = border == null ? null : new DivBorderDrawer(view, border, bindingContext.resolver);
        view.invalidate();
    }

    /** The drawer reads the view's size at each draw, so a new size needs nothing more. */
    public void updateSize(int width, int height) {
    }

    public void setNeedClipping(boolean needClipping) {
        border.needClipping = needClipping;
    }

    /** The view leaves its layout: the part's subscriptions and border go. */
    public void onReleaseView() {
        release();
    }

    public void release() {
        clearSubscriptions();
        border.drawer = null;
    }
}
