/*
 * Inflates a theme card and updates its state from outside. Layout attributes give the title and
 * preview. The card also has a selection border and, for locked themes, a gray cover, a lock icon
 * and a leaf progress bar with count text. Child views are looked up without null checks, so each
 * method tests its view for null and skips any that the layout lacks. Both updateLockState and
 * updateProgress change the lock icon, progress bar and leaf visibility, so whichever runs later
 * decides what stays shown.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.AppConfig;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.StyleableIds;
import com.ixvonix.lib.ViewIds2;
import com.norsalix.art.activity.fragment.SkinThemeData;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThemeItemView extends ConstraintLayout {
    public final Context context;
    public final View rootView;
    public final AppCompatImageView preview;
    public final View borderView;
    public final AppCompatImageView selectedView;
    public final View grayLockView;
    public final LeafProgressBar progressBar;
    public final AppCompatImageView lockIcon;
    public final AppCompatTextView progressText;
    public final AppCompatTextView maxProgressText;
    public final AppCompatImageView leafFloatView;
    /** The tip text ("coming soon") of a theme not out yet, and the view that holds it. */
    public final TextView tipTextView;
    public final View tipContainer;

    @org.jetbrains.annotations.Nullable
    public final View getPreview() {
        return preview;
    }

    public ThemeItemView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Checks.checkParameterNotNull(context, "context");
        this.context = context;
        LayoutInflater.from(context).inflate(LayoutIds.layout_theme_item_view, this, true);
        AppCompatTextView textView = (AppCompatTextView) findViewById(ViewIds2.tv_title);
        preview = (AppCompatImageView) findViewById(ViewIds2.iv_theme_preview);
        borderView = findViewById(ViewIds2.view_border);
        selectedView = (AppCompatImageView) findViewById(ViewIds2.iv_selected);
        grayLockView = findViewById(ViewIds2.gary_lock_view);
        progressBar = (LeafProgressBar) findViewById(ViewIds2.view_progress);
        lockIcon = (AppCompatImageView) findViewById(ViewIds2.iv_lock);
        progressText = (AppCompatTextView) findViewById(ViewIds2.tv_progress);
        maxProgressText = (AppCompatTextView) findViewById(ViewIds2.tv_max_progress);
        leafFloatView = (AppCompatImageView) findViewById(ViewIds2.iv_leaf_float);
        rootView = findViewById(ViewIds2.view_root);
        tipTextView = (TextView) findViewById(ViewIds2.tv_tip);
        // The tip container is the tip text's direct parent. When the layout has no tip text, both
        // fields are null.
        tipContainer = tipTextView != null ? (View) tipTextView.getParent() : null;

        int[] iArr = StyleableIds.ThemeItemView;
        Checks.checkExpressionNotNull(iArr, "ThemeItemView");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, iArr, 0, 0);
        int resourceId = obtainStyledAttributes.getResourceId(StyleableIds.ThemeItemView_theme_item_title, 0);
        // A title resource id of 0 means the attribute is absent, so the title view is hidden
        // rather than shown empty.
        if (resourceId != 0) {
            if (textView != null) {
                textView.setText(context.getString(resourceId));
            }
        } else if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        int resourceId2 = obtainStyledAttributes.getResourceId(StyleableIds.ThemeItemView_theme_item_preview, 0);
        if (preview != null) {
            preview.setImageResource(resourceId2);
        }
        obtainStyledAttributes.recycle();
        AppConfig.getInstance().refresh();
    }

    public final void updateLockState(int index, boolean isFloweringTheme) {
        View view;
        // For a theme that is not flowering, only the gray cover is hidden. The lock icon,
        // progress bar and leaf keep their current visibility.
        if (!isFloweringTheme) {
            if (grayLockView != null) {
                grayLockView.setVisibility(View.GONE);
            }
            return;
        }
        if (grayLockView != null) {
            grayLockView.setVisibility(View.VISIBLE);
        }
        View view2 = lockIcon;
        // An index of 1 or higher shows the lock icon and hides the progress bar and leaf. Index 0
        // only hides the lock icon. For example, index 2 ends with the lock shown, and index 0
        // ends with it hidden.
        if (index >= 1) {
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
            View view3 = progressBar;
            if (view3 != null) {
                view3.setVisibility(View.GONE);
            }
            view = leafFloatView;
            if (view == null) {
                return;
            }
        } else {
            if (view2 == null) {
                return;
            }
            view = lockIcon;
        }
        view.setVisibility(View.GONE);
    }


    public final void updateProgress(SkinThemeData skinConfig, int indexOfTheme) {
        View view = maxProgressText;
        if (view != null) {
            ((TextView) view).setText(String.format("%s%s", Arrays.copyOf(new Object[]{" / ", Integer.valueOf(5)}, 2)));
        }
        View view2 = progressText;
        if (view2 != null) {
            ((TextView) view2).setText(String.valueOf(skinConfig.finishCount - (indexOfTheme * 5)));
        }
        LeafProgressBar leafProgressBar = progressBar;
        if (leafProgressBar != null) {
            leafProgressBar.setProgress(skinConfig.finishCount - (indexOfTheme * 5));
        }
        // For index 1 or higher this reverses updateLockState: the lock is hidden and the progress
        // bar and leaf are shown. Index 0 leaves their visibility unchanged.
        if (indexOfTheme >= 1) {
            View view3 = lockIcon;
            if (view3 != null) {
                view3.setVisibility(View.GONE);
            }
            View view4 = progressBar;
            if (view4 != null) {
                view4.setVisibility(View.VISIBLE);
            }
            View view5 = leafFloatView;
            if (view5 != null) {
                view5.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void setIsSelectedTheme(boolean isSelected) {
        View view = borderView;
        View view2 = selectedView;
        // The border and the selected icon are always shown or hidden together.
        if (isSelected) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }
    }

    public final void setItemViewBg(int drawableId) {
        // A drawable id of 0 is ignored, so the current background stays in place.
        if (drawableId != 0) {
            View view = rootView;
            if (view != null) {
                view.setBackgroundResource(drawableId);
            }
        }
    }
}
