/*
 * Frame layout view that can wrap its drawing in a border drawer. It forwards binding,
 * subscription and lifecycle calls to a DivHolderMixin it owns. The mixin holds all shared state:
 * the bound div, the binding context, subscriptions, animation and a border record with its
 * drawer, clipping flag and drawing flag. draw raises the drawing flag for its whole pass, so a
 * dispatchDraw reached inside super.draw does not apply the drawer a second time. When
 * dispatchDraw runs outside draw, the drawer wraps the children itself.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DivBorderView extends DivFrameLayoutBase implements DivHolder {
    /**
     * Created in the constructor and never replaced; every getter and setter reads or writes
     * through it.
     */
    public final DivHolderMixin delegate;

    public DivBorderView(Context context) {
        super(context, null, 0);
        this.delegate = new DivHolderMixin();
    }

    @Override
    public final boolean isAnimating() {
        return this.delegate.animation.isAnimating();
    }

    @Override
    public final boolean isDrawing() {
        return this.delegate.border.drawing;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        Checks.checkNotNull(canvas, "canvas");
        // While draw is in progress the drawer already wraps the whole view, so the children are
        // drawn plainly.
        if (!isDrawing()) {
            DivBorderDrawer divBorderDrawer = getDivBorderDrawer();
            if (divBorderDrawer != null) {
                // Restoring to the saved count undoes any clip or transform the drawer applied,
                // even if drawing throws.
                int saveCount = canvas.save();
                try {
                    divBorderDrawer.drawBefore(canvas);
                    super.dispatchDraw(canvas);
                    divBorderDrawer.drawAfter(canvas);
                } finally {
                    canvas.restoreToCount(saveCount);
                }
            }
            // With a drawer the children were already drawn inside the try, so returning here
            // stops them being drawn twice.
            if (divBorderDrawer != null) {
                return;
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public final void draw(Canvas canvas) {
        Checks.checkNotNull(canvas, "canvas");
        // Raised before super.draw so the nested dispatchDraw sees it, and lowered once drawing
        // finishes.
        setDrawing(true);
        DivBorderDrawer divBorderDrawer = getDivBorderDrawer();
        if (divBorderDrawer != null) {
            int saveCount = canvas.save();
            try {
                divBorderDrawer.drawBefore(canvas);
                super.draw(canvas);
                divBorderDrawer.drawAfter(canvas);
            } finally {
                canvas.restoreToCount(saveCount);
            }
        }
        // Without a drawer the view draws normally, with no save or restore.
        if (divBorderDrawer == null) {
            super.draw(canvas);
        }
        setDrawing(false);
    }

    @Override
    public final void addSubscription(ResourceHandle subscription) {
        this.delegate.addSubscription(subscription);
    }

    @Override
    public final void clearSubscriptions() {
        this.delegate.clearSubscriptions();
    }

    @Override
    public final void attachView(View view) {
        Checks.checkNotNull(view, "view");
        this.delegate.attachView(view);
    }

    @Override
    @Nullable
    public ResolverScope getBindingContext() {
        return this.delegate.bindingContext;
    }

    @Override
    @Nullable
    public DivBorderDrawer getDivBorderDrawer() {
        return this.delegate.border.drawer;
    }

    @Override
    public boolean getNeedClipping() {
        return this.delegate.border.needClipping;
    }

    @Override
    @NotNull
    public List<ResourceHandle> getSubscriptions() {
        return this.delegate.subscriptions;
    }

    @Override
    public final void detachView(View view) {
        Checks.checkNotNull(view, "view");
        this.delegate.detachView(view);
    }

    @Override
    public final void onReleaseView() {
        this.delegate.onReleaseView();
    }

    @Override
    public final void bind(View view, ResolverScope bindingContext, BorderSpec bindingHolder) {
        // bindingContext and view are required; bindingHolder is passed on as given.
        Checks.checkNotNull(bindingContext, "bindingContext");
        Checks.checkNotNull(view, "view");
        this.delegate.bind(view, bindingContext, bindingHolder);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Runs after the superclass has handled the change, giving the mixin the new width and
        // height.
        this.delegate.updateSize(width, height);
    }

    @Override
    public final void release() {
        this.delegate.release();
    }

    @Override
    public void setBindingContext(@Nullable ResolverScope bindingContext) {
        this.delegate.bindingContext = bindingContext;
    }

    @Override
    public void setDiv(TreeNode node) {
        // Casts the generic node to Div, so a node of another type throws ClassCastException.
        setDiv((Div) node);
    }

    @Override
    public void setDrawing(boolean drawing) {
        this.delegate.border.drawing = drawing;
    }

    @Override
    public void setNeedClipping(boolean needClipping) {
        this.delegate.setNeedClipping(needClipping);
    }

    @Override
    @Nullable
    public Div getDiv() {
        // Cast back from the node stored in the mixin; null when nothing is bound.
        return (Div) this.delegate.div;
    }

    public void setDiv(@Nullable Div div) {
        this.delegate.div = div;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Passes each touch event, tagged with a fixed package string, to a touch-detection
        // utility before normal dispatch. The return value comes only from the superclass.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}
