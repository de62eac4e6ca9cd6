package com.ixvonix.lib;

import java.util.List;

/**
 * A layout's text element as AdRotator's text binding reads it: the text, its spans, links and
 * styles, and the ellipsis shown where it is cut (none: "…").
 */
public final class TextDiv {
    public final DataBindingExpression textExpr;
    public final List spans;
    public final List links;
    public final List styles;
    public final EllipsisSpec ellipsis;

    public TextDiv(DataBindingExpression textExpr, List spans, List links, List styles, EllipsisSpec ellipsis) {
        this.textExpr = textExpr;
        this.spans = spans;
        this.links = links;
        this.styles = styles;
        this.ellipsis = ellipsis;
    }
}
