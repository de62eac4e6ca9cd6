/*
 * Text view that uses the Outfit-Medium.ttf font loaded through TypefaceLoader, sharing one loaded
 * Typeface across instances through a static weak reference.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvonix.lib.TypefaceLoader;
import com.ixvonix.lib.BuildFlags;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OutfitTextView extends AppCompatTextView {

    public static WeakReference cachedTypeface;

    public OutfitTextView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        // The loaded font is shared between instances while it is still referenced.
        Typeface typeface = cachedTypeface != null ? (Typeface) cachedTypeface.get() : null;
        if (typeface != null) {
            setTypeface(typeface);
        } else {
            boolean enabled = BuildFlags.enabled;
            setTypeface(TypefaceLoader.load(context, "Outfit-Medium.ttf"));
            // The cache holds the typeface the view actually ended up with; once no view keeps it
            // and it is collected, get() returns null and the next instance loads it again.
            cachedTypeface = new WeakReference(getTypeface());
        }

    }
}
