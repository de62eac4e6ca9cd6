/*
 * Paints a border drawer's output around the view's own content and children, and keeps all
 * binding, subscription and lifecycle state in one DivViewState held in delegate. draw sets the
 * drawing flag before painting and clears it afterwards. dispatchDraw, which View.draw calls for
 * the children, sees that flag and skips a second border pass. When dispatchDraw runs on its own
 * with the flag clear, it applies the border itself. Each border pass saves the canvas and
 * restores it in a finally block, so clips or transforms added by drawBefore do not reach later
 * drawing.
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

public final class BorderedDivView extends BaseDivView implements DivViewFacade {

    /**
     * Holds every piece of per-view state, and this class declares no other field, so resetState,
     * release and the getters and setters all reach it through this one object.
     */
    public final DivViewState delegate = new DivViewState();

    public BorderedDivView(Context context) {
        // Only constructor; it passes a null attribute set to the base class.
        super(context, null);
    }

    @Override
    public final boolean isReady() {
        return delegate.readyState.isReady();
    }

    @Override
    public final boolean isDrawing() {
        return delegate.borderState.drawing;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        // The background is painted first, under both the children and the border.
        UrlUtils.drawBackground(this, canvas);

        // With the flag set, draw has already applied the border around this call, so only the
        // children are drawn. With the flag clear, this is a children-only redraw and the border
        // must be applied here.
        if (!isDrawing()) {
            DivBorderDrawer borderDrawer = getDivBorderDrawer();
            if (borderDrawer != null) {
                // restoreToCount with this save count unwinds every save that drawBefore may add,
                // even if drawing throws.
                int checkpoint = canvas.save();
                try {
                    borderDrawer.drawBefore(canvas);
                    super.dispatchDraw(canvas);
                    borderDrawer.drawAfter(canvas);
                } finally {
                    canvas.restoreToCount(checkpoint);
                }
            } else {
                super.dispatchDraw(canvas);
            }
        } else {
            super.dispatchDraw(canvas);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        // Set before super.draw so that the nested dispatchDraw call sees it and skips its own
        // border pass.
        setDrawing(true);
        DivBorderDrawer borderDrawer = getDivBorderDrawer();
        if (borderDrawer != null) {
            int checkpoint = canvas.save();
            try {
                borderDrawer.drawBefore(canvas);
                super.draw(canvas);
                borderDrawer.drawAfter(canvas);
            } finally {
                canvas.restoreToCount(checkpoint);
            }
        } else {
            super.draw(canvas);
        }
        // Cleared so that a later standalone dispatchDraw applies the border again.
        setDrawing(false);
    }

    @Override
    public final void addSubscription(ResourceHandle disposable) {
        delegate.addSubscription(disposable);
    }

    @Override
    public final void clearSubscriptions() {
        delegate.clearSubscriptions();
    }

    @Override
    @Nullable
    public ResolverScope getBindingContext() {
        return delegate.bindingContext;
    }

    @Override
    @Nullable
    public DivBorderDrawer getDivBorderDrawer() {
        return delegate.borderState.borderDrawer;
    }

    @Override
    public boolean getNeedClipping() {
        return delegate.borderState.needClipping;
    }

    @Override
    @NotNull
    public List<ResourceHandle> getSubscriptions() {
        return delegate.subscriptions;
    }

    @Override
    public final void onViewAttached(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        delegate.onViewAttached(view);
    }

    @Override
    public final void onViewDetached(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        delegate.onViewDetached(view);
    }

    @Override
    public final void resetState() {
        delegate.resetState();
    }

    @Override
    public final void bindView(View view, ResolverScope bindingContext, BorderStyle borderStyle) {
        Intrinsics.checkNotNullParameter(bindingContext, "bindingContext");
        Intrinsics.checkNotNullParameter(view, "view");
        delegate.bindView(view, bindingContext, borderStyle);
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // The delegate gets only the new width and height; the old size arguments go only to
        // super.
        delegate.updateSize(i, i2);
    }

    @Override
    public final void release() {
        delegate.release();
    }

    @Override
    public void setBindingContext(@Nullable ResolverScope bindingContext) {
        delegate.bindingContext = bindingContext;
    }

    @Override
    public void setDiv(TreeNode treeNode) {
        // Casts the tree node to Div and calls the Div overload; a node of any other type throws
        // ClassCastException.
        setDiv((Div) treeNode);
    }

    @Override
    public void setDrawing(boolean z) {
        delegate.borderState.drawing = z;
    }

    @Override
    public void setNeedClipping(boolean z) {
        delegate.setNeedClipping(z);
    }

    @Override
    @Nullable
    public Div getDiv() {
        DivViewState state = this.delegate;
        // Read back from the delegate with a cast to Div.
        return (Div) state.div;
    }

    public void setDiv(@Nullable Div div) {
        DivViewState state = this.delegate;
        state.div = div;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Passes the event to DetectTouchUtils before normal dispatch; the returned result comes
        // from super alone.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, motionEvent);

        return super.dispatchTouchEvent(motionEvent);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
