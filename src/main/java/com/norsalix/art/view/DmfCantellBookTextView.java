/*
 * Text view that loads dmf-cantell-book.ttf through TypefaceLoader and shares it among instances
 * through a static weak reference. The file is loaded again only when no instance has loaded it
 * yet or the cached typeface has been garbage-collected.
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
 * DmfCantellBookTextView.java
 * This class sets dmf-cantell-book font to view for appcompatText
 */

public class DmfCantellBookTextView extends AppCompatTextView {

    public static WeakReference cachedTypeface;

    public DmfCantellBookTextView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Reference mTypeface = cachedTypeface;
        // The cache is shared across the whole process and is not tied to the context passed in.
        Typeface typeface = mTypeface != null ? (Typeface)mTypeface.get() : null;
        if (typeface != null) {
            setTypeface(typeface);
        } else {
            boolean enabled = BuildFlags.enabled;
            Typeface mTypeface1 = TypefaceLoader.load(context, "dmf-cantell-book.ttf");
            setTypeface(mTypeface1);
            // The typeface read back from the view is the one cached, so later instances get
            // exactly what this one ended up with.
            cachedTypeface = new WeakReference(getTypeface());
        }
    }
}
