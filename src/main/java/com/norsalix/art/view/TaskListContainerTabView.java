/*
 * Builds a tab from an inflated layout with two icon states, a label, and optional new-label and
 * red-dot markers. setActivated switches between the states: it swaps which icon view is shown and
 * marks the label activated, so the colour list from setTabTextColor picks the matching colour.
 * Icons, text and colours are supplied by callers after construction.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixvonix.lib.DrawableResolver;
import com.ixvonix.lib.TypefaceLoader;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

public final class TaskListContainerTabView extends LinearLayout {

    public final AppCompatImageView activatedIcon;
    public final AppCompatImageView inactivatedIcon;
    public final ViewGroup inactivatedContainer;
    public final View newLabel;
    public final View redDot;
    public final AppCompatTextView tabText;

    public TaskListContainerTabView(Context context) {
        this(context, null);
    }

    public TaskListContainerTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskListContainerTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        // All fields are final and are looked up without null checks, so the layout must define
        // every one of these ids.
        LayoutInflater.from(context).inflate(R.layout.layout_task_list_container_tab, this, true);
        activatedIcon = findViewById(R.id.iv_tab_activated);
        inactivatedIcon = findViewById(R.id.iv_tab_inactivated);
        inactivatedContainer = findViewById(R.id.tab_inactivated_container);
        newLabel = findViewById(R.id.new_label);
        redDot = findViewById(R.id.red_dot);
        tabText = findViewById(R.id.tv_tab);
        tabText.setTypeface(TypefaceLoader.load(context, "dmf-cantell-book.ttf"));
    }

    public final void setTabIcons(@DrawableRes int activated, @DrawableRes int inactivated) {
        // Both ids pass through DrawableResolver.resolve, and its result is what gets set on each
        // icon.
        activatedIcon.setImageResource(DrawableResolver.resolve(activated));
        inactivatedIcon.setImageResource(DrawableResolver.resolve(inactivated));
    }

    public final void setTabText(@StringRes int resId) {
        tabText.setText(resId);
    }

    public final void setTabTextColor(@ColorInt int activatedColor, @ColorInt int inactivatedColor) {
        // Order matters here. ColorStateList takes the first state set that matches, and the empty
        // set matches any state, so it must stay last as the fallback. An activated label gets
        // activatedColor; anything else gets inactivatedColor.
        final int[][] colorStates = new int[][] {
                new int[] { android.R.attr.state_activated },
                new int[] { },
        };
        final int[] colors = new int[] {
                activatedColor,
                inactivatedColor,
        };
        final ColorStateList list = new ColorStateList(colorStates, colors);
        tabText.setTextColor(list);
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        // The activated icon and the inactivated container are shown one at a time, never both
        // together.
        activatedIcon.setVisibility(activated ? VISIBLE : GONE);
        inactivatedContainer.setVisibility(activated ? GONE : VISIBLE);
        tabText.setActivated(activated);
    }

    public final void setNewLabelVisibility(int visibility) {
        newLabel.setVisibility(visibility);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE and applies it as given.
     */
    public final void setRedDotVisibility(int visibility) {
        redDot.setVisibility(visibility);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
