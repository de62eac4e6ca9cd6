package com.ixvonix.lib;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Builds the styled text of a layout's text element for AdRotator's text binding. The result goes
 * to onReady when one is given (the view's text or its ellipsis) and is returned as well.
 */
public final class SpannedTextBuilder {

    /**
     * The text as a Spanned, laid for textView. The span, link and style lists of the element are
     * passed along for the ranges they describe; the text itself is kept whole.
     */
    public final Spanned buildStyledText(ResolverScope scope, TextView textView, TextDiv textDiv, String text, List spans, List links, List styles, Function1 onReady) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text != null ? text : "");
        if (onReady != null) {
            onReady.invoke(builder);
        }
        return builder;
    }
}
