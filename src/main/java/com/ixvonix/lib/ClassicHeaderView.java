/*
 * Classic pull-to-refresh header that shows a spinning progress image while refreshing and tints
 * its title, arrow and spinner. The refresh layout hands it a TaggedAdapter in onInitialized,
 * which it keeps so later primary-colour changes can be pushed back through setSpinnerStyleFlag.
 * onRefreshStart delegates to startRotation, and finishSpinner stops the spinner and returns how
 * long to keep the header shown. onMeasure fills in default padding once and records the tallest
 * child as headerHeight, and detaching from the window cancels running animations.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 经典下拉刷新头
 */
 public abstract class ClassicHeaderView extends RefreshWrapperLayout {

    public TextView titleView;
    public int finishDuration = 500;//动画结束时，停留展示时间(最少展示多久才结束)
    public ImageView arrowView;
    public CircularSpinnerDrawable progressDrawable;
    public TaggedAdapter refreshKernel;
    public ArrowDrawable arrowDrawable;
    public ImageView progressView;

    /**
     * An Animatable drawable is stopped only if it is running. Any other drawable has the rotation
     * started by startRotation reset to 0 by a zero-length animation. The return value is
     * finishDuration, 500 ms unless changed.
     */
    @Override
    public int finishSpinner(LayoutProvider layout, boolean success) {
        final ImageView progressView = this.progressView;
        //停止动画 开始--
        final Drawable progress = progressView.getDrawable();
        if (progress instanceof Animatable) {
            Animatable animatable = (Animatable) progress;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        } else {
            progressView.animate().rotation(0).setDuration(0);
        }
        //停止动画 结束--
        progressView.setVisibility(GONE);
        return finishDuration;
    }
    @Override
    public final void onInitialized(TaggedAdapter kernel, int height, int extendHeight) {
        refreshKernel = kernel;
        kernel.setSpinnerStyleFlag(this, primaryColor);
    }
    @Override
    public final void onRefreshStart(SmartRefreshLayout refreshLayout, int headerHeight, int extendHeight) {
        startRotation(refreshLayout, headerHeight, extendHeight);
    }
    @Override
    public final void startRotation(LayoutProvider layout, int headerHeight, int extendHeight) {
        final ImageView progressView = this.progressView;
        final int visibility = progressView.getVisibility();
        // The visibility check makes repeated calls no-ops while the spinner is already shown, so
        // the animation is not restarted mid-spin.
        if (visibility != VISIBLE) {
            progressView.setVisibility(VISIBLE);
            //开始动画--
            final Drawable progress = progressView.getDrawable();
            if (progress instanceof Animatable) {
                Animatable animatable = (Animatable) progress;
                    animatable.start();
            } else {
                // 36000 degrees over 100000 ms is 100 turns in 100 seconds, about one turn per
                // second, for drawables that cannot animate themselves.
                progressView.animate().rotation(36000).setDuration(100000);
            }
            //开始动画--
        }
    }


    /** 刷新控件颜色****/
    public boolean primaryColorDispatching;
    @ColorInt
    public int primaryColor;
    public boolean accentColorSet;
    /**
     * colors[0] is taken as the primary colour and colors[1], if present, as the accent colour; an
     * empty array is ignored entirely.
     */
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (colors.length > 0) {
            //背景为bitmap的时候不响应主题颜色
            final Drawable drawable = getBackground();
            // primaryColorDispatching is true only while the adapter callback runs, so a
            // setPrimaryColors call made during it skips this branch instead of dispatching again.
            if (!(drawable instanceof BitmapDrawable) && !primaryColorDispatching) {
                int mPrimaryColor = colors[0];
                primaryColorDispatching = true;
                primaryColor = mPrimaryColor;
                TaggedAdapter refreshKernel = this.refreshKernel;
                if (refreshKernel != null) {
                    refreshKernel.setSpinnerStyleFlag(this, mPrimaryColor);
                }
                primaryColorDispatching = false;
            }
            if (!accentColorSet) {
                if (colors.length > 1) {
                    setAccentColor(colors[1]);
                }
                accentColorSet = false;
            }
        }
    }
    /**
     * 设置辅助色
     */
    public void setAccentColor(@ColorInt int accentColor) {
        // titleView must already be set. The arrow and progress drawables are optional and are
        // skipped when null.
        accentColorSet = true;
        titleView.setTextColor(accentColor);
        if (arrowDrawable != null) {
            arrowDrawable.setPaintColor(accentColor);
            arrowView.invalidateDrawable(arrowDrawable);
        }
        if (progressDrawable != null) {
            progressDrawable.setPaintColor(accentColor);
            progressView.invalidateDrawable(progressDrawable);
        }
    }

    /**
     * Always reports the classic header spinner style through spinnerStyleOverride.
     */
    public ClassicHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.spinnerStyleOverride = RefreshSpinnerStyle.CLASSIC_HEADER;
    }

    /**
     * Fallback padding used when measuring without an exact height; headerHeight stays 0 until the
     * first measure pass records it.
     */
    public int paddingTop = 20;
    public int paddingBottom = 20;
    public int headerHeight = 0;

    /**
     * On the first pass, the XML padding is kept and any zero top or bottom padding becomes 20dp.
     * Clipping to padding is turned off so content can extend past it.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (headerHeight == 0) {
            paddingTop = this.getPaddingTop();
            paddingBottom = this.getPaddingBottom();
            if (paddingTop == 0 || paddingBottom == 0) {
                int paddingLeft = this.getPaddingLeft();
                int paddingRight = this.getPaddingRight();
                if (paddingTop == 0) {
                    paddingTop = DisplayUnits.dpToPx(20.0F);
                }
                if (paddingBottom == 0) {
                    paddingBottom = DisplayUnits.dpToPx(20.0F);
                }
                setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
            this.setClipToPadding(false);
        }
        int minimumHeight;
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specHeight = MeasureSpec.getSize(heightMeasureSpec);
        // With an exact height smaller than headerHeight, the padding becomes negative to centre
        // the content. For example, spec 100 with headerHeight 140 gives top and bottom -20.
        // Otherwise the padding is removed.
        if (specMode == MeasureSpec.EXACTLY) {
            if (specHeight < (minimumHeight = headerHeight)) {
                int top = (specHeight - minimumHeight) / 2;
                setPadding(getPaddingLeft(), top, getPaddingRight(), top);
            } else {
                setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
            }
        } else {
            // Without an exact height, the saved paddingTop and paddingBottom are restored.
            setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs only while headerHeight is 0, after super.onMeasure, and sets it to the tallest
        // child's measured height; for example, children of 40 and 64 give 64.
        if (headerHeight == 0) {
            for (int i = 0; i < getChildCount(); i++) {
                int measuredHeight = getChildAt(i).getMeasuredHeight();
                if (headerHeight < measuredHeight) {
                    headerHeight = measuredHeight;
                }
            }
        }
    }

    /**
     * Cancels view-property animations on both images and stops a running Animatable spinner, so
     * nothing keeps animating after the view leaves the window.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //结束动画 开始--
        final ImageView arrowView = this.arrowView;
        final ImageView progressView = this.progressView;
        arrowView.animate().cancel();
        progressView.animate().cancel();
        final Drawable progress = progressView.getDrawable();
        if (progress instanceof Animatable) {
            Animatable animatable = (Animatable) progress;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        }
        //结束动画 结束--
    }

    /**
     * Each touch is first passed to an analytics touch hook, then dispatched normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        com.safedk.android.analytics.brandsafety.DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this,event);
        return super.dispatchTouchEvent(event);
    }


}
