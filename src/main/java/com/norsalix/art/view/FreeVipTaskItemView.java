/*
 * Task row that inflates layout_free_vip_task, checks that its description, button and title views
 * exist, and keeps the button and title in a FreeVipTaskBinding. An optional task_title attribute
 * sets the first title. Afterwards callers wire the button with setButtonClickCallback, switch its
 * enabled state and label with setButtonEnableState, and can replace the title text with
 * setTaskTitle. The constructor's context is kept to resolve strings later.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixvonix.lib.ClickCallbackListener;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.FreeVipTaskBinding;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.StyleableIds;
import com.ixvonix.lib.ViewIds2;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * FreeVipTaskItemView.java
 * Task item with a title and an action button.
 */

public final class FreeVipTaskItemView extends ConstraintLayout {

    /**
     * The value titleResId keeps when no task_title attribute is set; it means the layout's title
     * text is left as it is.
     */
    public final static int DEFAULT_VALUE = 0;
    public final FreeVipTaskBinding binding;
    public final Context context;
    public int titleResId;

    public FreeVipTaskItemView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.context = context;
        View inflate = LayoutInflater.from(context).inflate(LayoutIds.layout_free_vip_task, this, false);
        addView(inflate);

        // The description view is required even though the binding does not keep it; if any of the
        // three views is missing, viewId names it in the exception below.
        int viewId = ViewIds2.tv_description;
        if (((RobotoTextView) ViewBindings.a(viewId, inflate)) != null) {
            viewId = ViewIds2.tv_task_button;
            RobotoTextView taskButton = ViewBindings.a(viewId, inflate);
            if (taskButton != null) {
                viewId = ViewIds2.tv_task_title;
                RobotoMediumTextView taskTitle = ViewBindings.a(viewId, inflate);
                if (taskTitle != null) {
                    binding = new FreeVipTaskBinding((ConstraintLayout) inflate, taskButton, taskTitle);

                    int[] attrs = StyleableIds.FreeVipTaskItemView;
                    // With a default style attribute and resource of 0, only the XML attributes
                    // and the theme supply values.
                    TypedArray typedArray = context.obtainStyledAttributes(attributeSet, attrs, 0, 0);

                    // If reading fails, the error goes to Crashlytics and titleResId stays 0, so
                    // the title keeps its layout text.
                    try {
                        this.titleResId = typedArray.getResourceId(StyleableIds.FreeVipTaskItemView_task_title, DEFAULT_VALUE);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    int resId = this.titleResId;
                    if (resId != DEFAULT_VALUE) {
                        ((RobotoMediumTextView) binding.taskTitle).setText(this.context.getString(resId));
                    }
                    // Recycled after the try so it runs whether or not reading threw.
                    typedArray.recycle();
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    /**
     * setOnClickListener replaces any earlier listener, so only the latest callback is kept.
     */
    public final void setButtonClickCallback(@NotNull Function0 callback) {
        ((RobotoTextView) binding.taskButton).setOnClickListener(new ClickCallbackListener(0, callback));
    }

    /**
     * The label follows the state: enabled shows the "unfinished" string and disabled shows
     * "received".
     */
    public final void setButtonEnableState(boolean enabled) {
        ((RobotoTextView) binding.taskButton).setEnabled(enabled);
        if (enabled) {
            ((RobotoTextView) binding.taskButton).setText(this.context.getResources().getString(StringResources.unfinished));
        } else {
            ((RobotoTextView) binding.taskButton).setText(this.context.getResources().getString(StringResources.received));
        }
    }

    /**
     * Overwrites any title set from the task_title attribute with a plain string.
     */
    public final void setTaskTitle(@NotNull String taskTitle) {
        ((RobotoMediumTextView) binding.taskTitle).setText(taskTitle);
    }
}
