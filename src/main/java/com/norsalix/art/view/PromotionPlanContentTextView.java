/*
 * Plain AppCompatTextView that only passes the context and attributes to its parent, with a
 * default style attribute of 0.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PromotionPlanContentTextView extends AppCompatTextView {
    public PromotionPlanContentTextView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }
}
