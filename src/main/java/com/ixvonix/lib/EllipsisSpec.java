package com.ixvonix.lib;

import java.util.List;

/**
 * The text a layout's text shows where it is cut: its own text with its spans, links and styles
 * (AdRotator.applyEllipsis).
 */
public final class EllipsisSpec {
    public final DataBindingExpression text;
    public final List spans;
    public final List links;
    public final List styles;

    public EllipsisSpec(DataBindingExpression text, List spans, List links, List styles) {
        this.text = text;
        this.spans = spans;
        this.links = links;
        this.styles = styles;
    }
}
