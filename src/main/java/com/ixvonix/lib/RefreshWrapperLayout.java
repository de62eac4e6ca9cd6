/*
 * Base layout for refresh headers and footers that wraps a view and forwards each callback to it
 * when that view is itself a RefreshPart. Forwarding is skipped whenever the inner part is null or
 * this object, which stops a wrapper from calling itself. A footer wrapping a header, or a header
 * wrapping a footer, flips the inner view vertically when its style is FLIPPED. In that case
 * onStateChanged also shifts states by one enum slot, so one part can serve at the opposite edge.
 * The spinner style is resolved once and cached in spinnerStyleOverride.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshWrapperLayout extends RelativeLayout implements RefreshPart {

    /**
     * Null only after the context constructor, and then getView() falls back to this layout.
     */
    public View wrappedView;

    /**
     * Cache for getSpinnerStyle(); once set, later calls return it without looking at layout
     * params.
     */
    public SpinnerMode spinnerStyleOverride;

    /**
     * Set only when the wrapped view is a RefreshPart, otherwise null.
     */
    public RefreshPart innerComponent;

    public RefreshWrapperLayout(View view) {
        // Built with the wrapped view's context and no attributes.
        super(view.getContext(), null, 0);
        this.wrappedView = view;
        this.innerComponent = view instanceof RefreshPart ? (RefreshPart) view : null;
        RefreshPart inner = this.innerComponent;
        // A scaleY of -1 mirrors the inner view so a part drawn for one edge faces the other edge.
        if ((this instanceof FooterPart) && (inner instanceof HeaderPart) && inner.getSpinnerStyle() == SpinnerMode.FLIPPED) {
            this.innerComponent.getView().setScaleY(-1.0f);
        } else if ((this instanceof HeaderPart) && (inner instanceof FooterPart) && inner.getSpinnerStyle() == SpinnerMode.FLIPPED) {
            this.innerComponent.getView().setScaleY(-1.0f);
        }
    }

    @Override
    public void onReleased(SmartRefreshLayout refreshLayout, int i, int i2) {
        RefreshPart inner = this.innerComponent;
        if (inner == null || inner == this) {
            return;
        }
        inner.onReleased(refreshLayout, i, i2);
    }

    public boolean supportsNestedSpinner(boolean isRefreshing) {
        RefreshPart inner = this.innerComponent;
        // Only a footer inner part can report support; anything else gives false.
        return (inner instanceof FooterPart) && ((FooterPart) inner).supportsNestedSpinner(isRefreshing);
    }

    @Override
    public int onFinished(RefreshHost refreshLayout, boolean success) {
        RefreshPart inner = this.innerComponent;
        // 0 is returned when there is no inner part to ask.
        return (inner == null || inner == this) ? 0 : inner.onFinished(refreshLayout, success);
    }

    @Override
    public void onAnimationStart(RefreshHost refreshLayout, int headerHeight, int extendHeight) {
        RefreshPart inner = this.innerComponent;
        if (inner != null && inner != this) {
            inner.onAnimationStart(refreshLayout, headerHeight, extendHeight);
        }
    }

    @Override
    public void onAttached(RefreshController kernel, int headerHeight, int extendHeight) {
        RefreshPart inner = this.innerComponent;
        if (inner != null && inner != this) {
            inner.onAttached(kernel, headerHeight, extendHeight);
            return;
        }
        // With no inner part, the kernel gets the style flag from the wrapped view's
        // RefreshLayoutParams, if the view uses them.
        View view = this.wrappedView;
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof RefreshLayoutParams) {
                kernel.setSpinnerStyleFlag(this, ((RefreshLayoutParams) layoutParams).styleFlag);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Parts that expose the same view are equal, so a wrapper equals the part it wraps.
        return super.equals(obj) || ((obj instanceof RefreshPart) && getView() == ((RefreshPart) obj).getView());
    }

    @Override
    public void onStateChanged(SmartRefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        RefreshState from = oldState;
        RefreshState to = newState;
        RefreshStateListener inner = this.innerComponent;
        if (inner != null && inner != this) {
            // A header used as a footer gets non-opening footer states moved one slot back: a
            // state at ordinal n arrives as ordinal n - 1. A footer used as a header gets the
            // matching move one slot forward.
            if ((this instanceof FooterPart) && (inner instanceof HeaderPart)) {
                if (from.isFooter && from.isFooter && !from.isOpening) {
                    from = RefreshState.values()[oldState.ordinal() - 1];
                }
                if (to.isFooter && to.isFooter && !to.isOpening) {
                    to = RefreshState.values()[newState.ordinal() - 1];
                }
            } else if ((this instanceof HeaderPart) && (inner instanceof FooterPart)) {
                if (from.isHeader && from.isHeader && !from.isOpening) {
                    from = RefreshState.values()[oldState.ordinal() + 1];
                }
                if (to.isHeader && to.isHeader && !to.isOpening) {
                    to = RefreshState.values()[newState.ordinal() + 1];
                }
            }
            inner.onStateChanged(refreshLayout, from, to);
        }
    }

    public final boolean hasNestedSpinner() {
        RefreshPart inner = this.innerComponent;
        // Asks the inner part recursively, and gives false when there is none.
        return inner != null && inner != this && ((RefreshWrapperLayout) inner).hasNestedSpinner();
    }

    @Override
    @NonNull
    public SpinnerMode getSpinnerStyle() {
        SpinnerMode mode = this.spinnerStyleOverride;
        if (mode != null) {
            return mode;
        }
        RefreshPart inner = this.innerComponent;
        if (inner != null && inner != this) {
            return inner.getSpinnerStyle();
        }
        View view = this.wrappedView;
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof RefreshLayoutParams) {
                SpinnerMode fromParams = ((RefreshLayoutParams) layoutParams).spinnerMode;
                // A null from the params leaves nothing cached and falls through to the height
                // checks below.
                this.spinnerStyleOverride = fromParams;
                if (fromParams != null) {
                    return fromParams;
                }
            }
            // A height of 0 or MATCH_PARENT (-1) picks the first of the first five VALUES entries
            // whose fillsParent is set.
            if (layoutParams != null && (layoutParams.height == 0 || layoutParams.height == -1)) {
                SpinnerMode[] values = SpinnerMode.VALUES;
                for (int i = 0; i < 5; i++) {
                    SpinnerMode candidate = values[i];
                    if (candidate.fillsParent) {
                        this.spinnerStyleOverride = candidate;
                        return candidate;
                    }
                }
            }
        }
        // Reached when no rule matched; caching it keeps later calls from repeating the checks.
        SpinnerMode fallback = SpinnerMode.DEFAULT;
        this.spinnerStyleOverride = fallback;
        return fallback;
    }

    @Override
    @NonNull
    public View getView() {
        View view = this.wrappedView;
        return view == null ? this : view;
    }

    public final void propagatePullRatio(float percent, int offset, int wrapContentHeight) {
        RefreshPart inner = this.innerComponent;
        if (inner == null || inner == this) {
            return;
        }
        ((RefreshWrapperLayout) inner).propagatePullRatio(percent, offset, wrapContentHeight);
    }

    public final void dispatchMoving(boolean isFloating, float percent, int offset, int headerHeight, int extendHeight) {
        RefreshPart inner = this.innerComponent;
        if (inner == null || inner == this) {
            return;
        }
        ((RefreshWrapperLayout) inner).dispatchMoving(isFloating, percent, offset, headerHeight, extendHeight);
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        RefreshPart inner = this.innerComponent;
        if (inner == null || inner == this) {
            return;
        }
        inner.setPrimaryColors(colors);
    }

    @Override // android.view.View
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is reported to a touch-detection utility under a fixed package tag before
        // normal dispatch.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override // android.widget.RelativeLayout, android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Used when the layout is itself the refresh part: wrappedView and innerComponent stay null,
     * so forwarding methods do nothing and getView() returns this.
     */
    public RefreshWrapperLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
