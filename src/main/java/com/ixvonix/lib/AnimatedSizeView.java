/*
 * A horizontal LinearLayout of tab children that paints a rounded indicator behind the selected
 * tab and, if a background color is set, a rounded background behind every tab. updatePositions
 * reads child bounds after layout into per-child edge arrays and into the indicator edges. draw
 * paints those shapes, then lets super.draw render the children on top. animateTo moves the
 * selection in one of three ways: it animates the indicator edges (SLIDE), cross-fades between two
 * tabs (BACKGROUND), or jumps at once for any other style. onLayout restarts a running animation
 * with its remaining time so the animation follows children that moved.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import com.google.android.material.animation.AnimationUtils;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public final class AnimatedSizeView extends LinearLayout {
    /**
     * ARGB color of the selected-tab indicator. A value of -1 turns the indicator off, so opaque
     * white, whose ARGB int is also -1, can't be used as the indicator color.
     */
    public int indicatorColor = -1;
    /**
     * Color for the per-tab backgrounds; -1 makes draw skip that pass.
     */
    public int backgroundColor = -1;
    public int tabCount;
    /**
     * Selected tab position, not child index; -1 means no tab is selected.
     */
    public int currentPosition = -1;
    public int selectedTab;
    /**
     * Pixels trimmed from the top of every drawn shape; bottomInset trims the same way from the
     * bottom.
     */
    public final int topInset;
    /**
     * Left margin that addView gives every child except the first one.
     */
    public int tabMargin = 0;
    /**
     * Indicator edges used by SLIDE drawing, already blended toward the next tab by offset; -1
     * hides the indicator.
     */
    public int indicatorLeft = -1;
    public int indicatorRight = -1;
    /**
     * When true, a divider child sits between tabs, so tab n is child 2n (see toChildIndex).
     */
    public boolean hasDividers;
    /**
     * The running SLIDE or BACKGROUND animation, kept so a later call or a relayout can cancel it
     * and reuse its remaining time.
     */
    public ValueAnimator animator;
    /**
     * Scroll progress from the current tab toward the next one, where 0 means exactly on the
     * current tab; read by updatePositions and updateTransitionFraction.
     */
    public float offset;
    /**
     * Opacity of the current tab's BACKGROUND indicator; the target tab is drawn with 1 minus this
     * value.
     */
    public float transitionFraction = 1f;
    /**
     * Position an animation is heading to, or the tab after the current one while scrolling; -1
     * means none.
     */
    public int targetPosition = -1;
    /**
     * Cached bounds per child index. Children that are not TabView, or that have no width yet,
     * hold -1. resetTabs sizes the array.
     */
    public int[] leftEdges;
    public int[] rightEdges;
    public IndicatorTransition transitionStyle = IndicatorTransition.SLIDE;
    public final int bottomInset;
    public final Paint paint;
    /**
     * Eight corner radii in Path.addRoundRect order. An entry of -1 means fully round; the new
     * array's zeros give square corners until entries are set.
     */
    public float[] cornerRadii;
    public final RectF rect = new RectF();
    public final Path path = new Path();


    public AnimatedSizeView(Context context, int topInset, int bottomInset) {

        super(context);
        setId(R.id.tab_sliding_oval_indicator);

        // A ViewGroup with no background skips draw() unless this flag is cleared, and the
        // overridden draw would then never paint the indicator.
        setWillNotDraw(false);
        tabCount = getChildCount();
        if (hasDividers) {
            tabCount = (tabCount + 1) / 2;
        }
        // No children exist yet, so this creates empty edge arrays; updatePositions resizes them
        // once children are laid out.
        resetTabs(tabCount);

        paint = new Paint();
        paint.setAntiAlias(true);
        this.topInset = topInset;
        this.bottomInset = bottomInset;

        cornerRadii = new float[8];
    }

    /**
     * Animates the tab indicator to a new position if supported.
     *
     * @param position The index of the desired tab
     * @param duration The duration the transition should take
     * @see IndicatorTransition
     */
    public final void animateTo(final int position, long duration) {
        // When retargeting mid-animation, the old run is cancelled and only its unused time is
        // spent: 300 ms cancelled at fraction 0.4 leaves Math.round(0.6 * 300) = 180 ms.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            duration = Math.round((1f - animator.getAnimatedFraction()) * animator.getDuration());
        }

        final int childIndex = toChildIndex(position);
        final View target = getChildAt(childIndex);
        // A position past the last child only refreshes the cached edges and leaves the selection
        // as it was.
        if (target == null) {
            // No child at this position
            updatePositions();
            return;
        }

        switch (transitionStyle) {
            case SLIDE:
                int prevLeft = indicatorLeft;
                int prevRight = indicatorRight;
                int nextLeft = target.getLeft();
                int nextRight = target.getRight();
                // If the edges are already in place, no animator is created and targetPosition
                // stays unchanged.
                if (prevLeft != nextLeft || prevRight != nextRight) {
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
                    valueAnimator.setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
                    valueAnimator.setDuration(duration);
                    valueAnimator.addUpdateListener(new AnimatedSizeListener(this, prevLeft, nextLeft, prevRight, nextRight, 0));
                    valueAnimator.addListener(new AnimatorStateListener(this, 0));
                    // Recorded before start so that onLayout can retarget the same tab if a
                    // relayout happens during the run.
                    targetPosition = position;
                    animator = valueAnimator;
                    valueAnimator.start();
                }
                break;
            default:
                // Styles without an animation jump straight to the tab. Any running animation
                // stops, the scroll offset goes to zero, the edges are recomputed and the
                // cross-fade fraction resets to 1.
                ValueAnimator valueAnimator = animator;
                if (valueAnimator != null && valueAnimator.isRunning()) {
                    animator.cancel();
                }
                currentPosition = position;
                offset = 0;
                updatePositions();
                updateTransitionFraction();
                break;
            case BACKGROUND:
                // Selecting the tab that is already current would fade it against itself, so no
                // animation is started.
                if (position == currentPosition) {
                    // Nothing to do
                    break;
                }
                ValueAnimator ovalValueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                ovalValueAnimator.setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
                ovalValueAnimator.setDuration(duration);
                ovalValueAnimator.addUpdateListener(new OvalUpdateListener(this, 2));
                ovalValueAnimator.addListener(new AnimatorStateListener(this, 1));
                targetPosition = position;
                animator = ovalValueAnimator;
                ovalValueAnimator.start();
                break;
        }
    }


    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Spacing goes only between children: whichever child ends up first has no left margin,
        // and every other child gets tabMargin. params must be MarginLayoutParams, which
        // LinearLayout's own LayoutParams are; any other type makes the casts throw.
        final int childCount = getChildCount();

        // A negative index means append. Inserting at 0 in front of child A gives the new child
        // margin 0 and A margin tabMargin.
        if (index < 0) {
            index = childCount;
        }

        if (index == 0) {
            if (childCount != 0) {
                View nextChild = getChildAt(0);
                ViewGroup.LayoutParams nextParams = nextChild.getLayoutParams();
                ((ViewGroup.MarginLayoutParams) nextParams).leftMargin = tabMargin;
                updateViewLayout(nextChild, nextParams);
            }
            ((ViewGroup.MarginLayoutParams) params).leftMargin = 0;
            super.addView(child, index, params);
        } else {
            ((ViewGroup.MarginLayoutParams) params).leftMargin = tabMargin;
            super.addView(child, index, params);
        }
    }

    /**
     * Draws an indicator in the provided region. This will respect the provided corner radii and
     * draw the indicator with the appropriate shape.
     *
     * @param canvas      The canvas to draw to.
     * @param indicatorLeft   The left x-position of the indicator, or -1 if no indicator
     *                        should be drawn.
     * @param indicatorRight  The right x-position of the indicator.
     * @param height The height of the view.
     * @param color  The color to draw.
     * @param alpha  The alpha to draw with the selected color.
     */
    public final void drawIndicator(Canvas canvas, int indicatorLeft, int indicatorRight, float height, int color, float alpha) {
        // The indicatorLeft and indicatorRight parameters shadow the fields, and only the
        // arguments are used. Unknown edges (-1) and empty or inverted spans draw nothing.
        if (indicatorLeft < 0 || indicatorRight <= indicatorLeft) {
            return;
        }

        final RectF rect = this.rect;
        // Spans the full view height minus the top and bottom insets.
        rect.set(indicatorLeft, topInset, indicatorRight, height - bottomInset);

        // Ensure that the corner radii does not exceed the width/height.
        final float width = rect.width();
        final float heightInPixels = rect.height();
        // A new array on each call leaves cornerRadii itself unclamped, so it still works for
        // other sizes.
        final float[] radii = new float[8];
        for (int i = 0; i < radii.length; i++) {
            float radius;
            float constrainedRadius = cornerRadii[i];
            if (heightInPixels <= 0 || width <= 0) {
                radius = 0f;
            } else {
                // The largest radius that fits is half the shorter side. For a 100x40 rect every
                // corner is capped at 20, so a set radius of 30 becomes 20 and -1 also becomes 20.
                radius = Math.min(width, heightInPixels) / 2f;
                if (constrainedRadius != -1f) {
                    // Try to respect the corner radius value.
                    radius = Math.min(constrainedRadius, radius);
                }
            }
            radii[i] = radius;
        }
        final Path path = this.path;
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        path.close();

        final Paint paint = this.paint;
        paint.setColor(color);
        // setColor resets alpha to the color's own, so this line scales it: color alpha 255 with
        // alpha 0.5 gives Math.round(127.5) = 128.
        paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        canvas.drawPath(path, paint);
    }

    /**
     * Maps a tab position to a child index. With dividers, tabs sit at even indices, so tab 3 is
     * child 6; -1 stays -1, so callers can keep using it to mean no tab.
     */
    public final int toChildIndex(final int position) {
        return hasDividers && position != -1
                ? position * 2 : position;
    }

    /**
     * Replaces both edge arrays with new ones of the given length filled with -1, discarding all
     * cached bounds.
     */
    public final void resetTabs(int tabCount) {
        this.tabCount = tabCount;
        leftEdges = new int[tabCount];
        rightEdges = new int[tabCount];
        for (int i = 0; i < this.tabCount; i++) {
            leftEdges[i] = -1;
            rightEdges[i] = -1;
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        final float height = getHeight();

        // Order of painting: backgrounds first, then the indicator, then the children through
        // super.draw, so text and icons appear over both shapes.
        if (backgroundColor != -1) {
            // Draw the backgrounds for each tab which are tracked separately, if desired.
            final int numTabs = this.tabCount;
            for (int i = 0; i < numTabs; i++) {
                final int left = leftEdges[i];
                final int right = rightEdges[i];

                drawIndicator(canvas, left, right, height, backgroundColor, 1f);
            }
        }

        if (indicatorColor != -1) {
            int currentChildIndex = toChildIndex(currentPosition);
            int nextChildIndex = toChildIndex(targetPosition);

            // SLIDE uses the blended edges, BACKGROUND cross-fades the current and target tabs,
            // and other styles draw the current tab's cached edges.
            switch (transitionStyle) {
                default:
                    drawIndicator(canvas, leftEdges[currentChildIndex], rightEdges[currentChildIndex], height, indicatorColor, 1f);
                    break;
                case SLIDE:
                    drawIndicator(canvas, indicatorLeft, indicatorRight, height, indicatorColor, 1f);
                    break;
                case BACKGROUND:
                    //current
                    drawIndicator(canvas, leftEdges[currentChildIndex], rightEdges[currentChildIndex], height, indicatorColor, transitionFraction);

                    //next
                    if (targetPosition != -1) {
                        drawIndicator(canvas, leftEdges[nextChildIndex], rightEdges[nextChildIndex], height, indicatorColor, 1f - transitionFraction);
                    }
                    break;
            }
        }

        super.draw(canvas);
    }

    /**
     * Rebuilds the cached per-child edges from the current layout and recomputes the indicator
     * edges. A redraw is posted only when a value actually changed.
     */
    public final void updatePositions() {
        final int count = getChildCount();
        // The arrays are indexed by child index, divider children included, so their length
        // follows the child count.
        if (count != tabCount) {
            // The structure has been modified, reset the internal state.
            resetTabs(count);
        }

        final int indicatorPosition = toChildIndex(currentPosition);

        // Calculate the left and right edges of the indicator
        for (int i = 0; i < count; i++) {
            final View vs = getChildAt(i);
            // Non-tab children such as dividers keep -1 and are never drawn.
            if (!(vs instanceof TabView)) {
                continue;
            }

            int left = -1;
            int right = -1;
            int preciseLeft = -1;
            int preciseRight = -1;
            // A child without a width yet records -1, so no shape is drawn for it.
            if (vs.getWidth() > 0) {
                preciseLeft = left = vs.getLeft();
                preciseRight = right = vs.getRight();

                // SLIDE blends the selected tab toward the next one by offset: left 0, next left
                // 200 and offset 0.25 give preciseLeft 50. Only the indicator uses the blend; the
                // cached edges keep the child's own bounds.
                if (transitionStyle == IndicatorTransition.SLIDE &&
                        i == indicatorPosition && offset > 0 && i < count - 1) {
                    // Apply transition offsets only when directly selected and position is not last child
                    final int nextChildIndex = hasDividers ? i + 2 : i + 1;
                    View nextChild = getChildAt(nextChildIndex);
                    preciseLeft = (int) (offset * nextChild.getLeft() + (1f - offset) * left);
                    preciseRight = (int) (offset * nextChild.getRight() + (1f - offset) * right);
                }
            }

            // Update the current edge positioning
            int prevLeft = leftEdges[i];
            int prevRight = rightEdges[i];
            if (left != prevLeft || right != prevRight) {
                leftEdges[i] = left;
                rightEdges[i] = right;
                ViewCompat.postInvalidateOnAnimation(this);
            }

            // Update the current position information
            if (i == indicatorPosition
                    && (preciseLeft != indicatorLeft || preciseRight != indicatorRight)) {
                indicatorLeft = preciseLeft;
                indicatorRight = preciseRight;
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }
    }

    /**
     * Derives the cross-fade from the scroll offset and points targetPosition at the next tab. It
     * uses -1 when that tab's child index is at or past tabCount: currentPosition 2 with tabCount
     * 3 and no dividers gives child 3, so -1.
     */
    public final void updateTransitionFraction() {
        final float fraction = 1f - offset;
        if (fraction != transitionFraction) {
            transitionFraction = fraction;
            int nextChild = currentPosition + 1;
            targetPosition = toChildIndex(nextChild) >= tabCount ? -1 : nextChild;
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Children may have moved, so the edges are read again before any animation restarts.
        updatePositions();

        // Because the animator is cancelled first, animateTo sees nothing running and uses this
        // remaining time as given. It aims at the same targetPosition using the new edges.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            long duration = animator.getDuration();
            animateTo(targetPosition, Math.round((1f - animator.getAnimatedFraction()) * duration));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Passes each touch event, with a fixed package-name tag, to DetectTouchUtils before the
        // normal dispatch; the dispatch result is returned unchanged.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, ev);
        return super.dispatchTouchEvent(ev);
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 != 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(0, 0);
        }

    }

}
