/*
 * Text view that loads no font file of its own. The first instance stores whatever typeface it got
 * from its attributes or theme in a static weak reference, and later instances apply that typeface
 * while it is still reachable.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvonix.lib.BuildFlags;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * DaveauItalicTextView.java
 * Text view that shares its typeface with other instances through a weak reference.
 */

public class DaveauItalicTextView extends AppCompatTextView {

    public static WeakReference cachedTypeface;

    public DaveauItalicTextView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Reference mTypeface = cachedTypeface;
        // Null when no instance has stored a typeface yet or when the typeface has been
        // garbage-collected.
        Typeface typeface = mTypeface != null ? (Typeface)mTypeface.get() : null;
        if (typeface != null) {
            setTypeface(typeface);
        } else {
            boolean enabled = BuildFlags.enabled;
            // On an empty cache this instance keeps its own typeface unchanged and only publishes
            // it for the instances created after it.
            cachedTypeface = new WeakReference(getTypeface());
        }
    }
}
