/*
 * AppCompatTextView subclass, open to further subclassing, that sets nothing on the view. The
 * two-argument constructor used by layout inflation delegates with a default style attribute of 0,
 * and the three-argument one lets a caller choose its own.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvonix.lib.BuildFlags;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RobotoMediumTextView extends AppCompatTextView {
    public RobotoMediumTextView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RobotoMediumTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        boolean enabled = BuildFlags.enabled;
    }
}
