/*
 * Shares the FreeType font loaded through TypefaceLoader among instances through a static weak
 * reference, so later instances skip loading while the typeface stays reachable.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvonix.lib.TypefaceLoader;
import com.ixvonix.lib.BuildFlags;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * FredokaOneRegularTextView.java
 * This class serves to create AppcompatTextView which sets FredokaOne-Regular font to text
 */


public final class FredokaOneRegularTextView extends AppCompatTextView {

    public static WeakReference cachedTypeface;

    public FredokaOneRegularTextView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Reference mTypeface = cachedTypeface;
        // Null before the first load and again after the typeface is garbage-collected, and either
        // case triggers a fresh load.
        Typeface typeface = mTypeface != null ?(Typeface) mTypeface.get() : null;
        if (typeface != null) {
            setTypeface(typeface);
        } else {
            boolean enabled = BuildFlags.enabled;
            Typeface mTypeface1 = TypefaceLoader.load(context, "FredokaOne-Regular.ttf");
            setTypeface(mTypeface1);
            // Stores the typeface read back from the view; every instance in the process shares
            // it, whatever context it was built with.
            cachedTypeface = new WeakReference(getTypeface());
        }
    }
}
