/*
 * A text view that applies one bundled font to itself when it is constructed, so every instance
 * shows that typeface.
 */
package com.norsalix.art.view.fonts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvonix.lib.TypefaceLoader;

public final class LobsterRegularTextView extends AppCompatTextView {

    public LobsterRegularTextView(Context context) {
        this(context, null, 0);
    }

    public LobsterRegularTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the font is set in one place for code-built and
     * inflated views alike.
     */
    public LobsterRegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super, so this typeface replaces any font that the attributes or style set.
        setTypeface(TypefaceLoader.load(getContext(), "Lobster-Regular.ttf"));
    }
}
