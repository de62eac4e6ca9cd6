/*
 * A PaintingTaskTagImageView whose onTagIndexChanged override never calls the parent's version and
 * does nothing with the new index, so the parent's handling of tag index changes does not run
 * here.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ixvonix.lib.BuildFlags;
import com.ixvonix.lib.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocalPaintingTaskTagImageView extends PaintingTaskTagImageView {

    public LocalPaintingTaskTagImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onTagIndexChanged(int newTagIndex) {
		boolean debug = BuildFlags.debug;
    }
}
