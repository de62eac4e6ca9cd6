/*
 * Paints the backgrounds of DivBackgroundSpan ranges under laid-out text. Callers fill spans and
 * then call drawBackgroundSpans with the text and its Layout. Each span's offsets are turned into
 * line numbers and x positions, and one of three drawers does the painting.
 */
package com.ixvonix.lib;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.Spanned;

import com.yandex.div.core.util.text.DivBackgroundSpan;

import java.util.ArrayList;

public final class SpanBackgroundDrawer {
    public final SpannedTextView view;
    public final NodeContext resolver;
    public final ArrayList<DivBackgroundSpan> spans;
    public final PromoNotifier singleLineDrawer;
    public final PromoNotifier multiLineDrawer;
    public final PromoNotifier imageDrawer;

    public SpanBackgroundDrawer(SpannedTextView view, NodeContext resolver) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        this.view = view;
        this.resolver = resolver;
        this.spans = new ArrayList<>();
        // All three drawers come from LazyFactory.create and are fetched with getValue only inside
        // drawBackgroundSpans.
        this.singleLineDrawer = LazyFactory.create(new SpanDrawerFactory(this, 2));
        this.multiLineDrawer = LazyFactory.create(new SpanDrawerFactory(this, 1));
        this.imageDrawer = LazyFactory.create(new SpanDrawerFactory(this, 0));
    }

    public final void drawBackgroundSpans(Canvas canvas, Spanned text, Layout layout) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        for (DivBackgroundSpan span : this.spans) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            int startLineNumber = layout.getLineForOffset(start);
            int endLineNumber = layout.getLineForOffset(end);
            // The int cast cuts horizontal positions to whole pixels.
            int startLineStartX = (int) layout.getPrimaryHorizontal(start);
            int endLineEndX = (int) layout.getPrimaryHorizontal(end);
            // Image backgrounds always go to imageDrawer, however many lines they cover.
            if (span.c instanceof ImageBackground) {
                ((ImageSpanDrawer) this.imageDrawer.getValue()).draw(canvas, layout, startLineNumber, endLineNumber, startLineStartX, endLineEndX, span.b, span.c);
            } else {
                LineSpanDrawer drawer = startLineNumber == endLineNumber ? (LineSpanDrawer) this.singleLineDrawer.getValue() : (LineSpanDrawer) this.multiLineDrawer.getValue();
                drawer.draw(canvas, layout, startLineNumber, endLineNumber, startLineStartX, endLineEndX, span.b, span.c);
            }
        }
    }
}
