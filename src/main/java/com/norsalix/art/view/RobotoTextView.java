/*
 * AppCompatTextView subclass whose constructor passes a default style attribute of 0 and sets
 * nothing on the view, so its look comes wholly from the given attributes and styles.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvonix.lib.BuildFlags;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RobotoTextView extends AppCompatTextView {
    public RobotoTextView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        boolean enabled = BuildFlags.enabled;
    }
}
