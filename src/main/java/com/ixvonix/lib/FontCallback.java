/*
 * Receives a font-load result: either a failure reason code, or the typeface plus whether it was
 * resolved synchronously.
 */
package com.ixvonix.lib;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);
}
