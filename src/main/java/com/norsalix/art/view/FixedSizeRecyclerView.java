package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * FixedSizeRecyclerView.java
 * RecyclerView that marks itself as fixed size once attached to a window.
 */

public class FixedSizeRecyclerView extends RecyclerView {
    public FixedSizeRecyclerView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        setHasFixedSize(true);
    }
}
