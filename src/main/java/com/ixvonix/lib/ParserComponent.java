package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's DivKit JSON parsers, each made on first use.
 */
public final class ParserComponent {
    public static final ParserComponent INSTANCE = new ParserComponent();

    public final Lazy<DivTemplateParser> templateParser = LazyKt.lazy(DivTemplateParser::new);

    private ParserComponent() {
    }
}
