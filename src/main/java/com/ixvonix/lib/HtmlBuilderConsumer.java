/*
 * Consumer that appends each accepted value to one shared StringBuilder, and uses kind to choose
 * which RichMediaHtmlUtils helper does the writing.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;

public final class HtmlBuilderConsumer implements Consumer {

    public final StringBuilder builder;
    public final int kind;

    public HtmlBuilderConsumer(int i, StringBuilder sb) {
        kind = i;
        builder = sb;
    }

    @Override
    public final void accept(Object object) {
        // kind 0 expects a String, kind 1 a Boolean, and any other kind an Integer; a value of
        // another type fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                RichMediaHtmlUtils.c((String) object, this.builder);
                return;
            case 1:
                RichMediaHtmlUtils.a(this.builder, (Boolean) object);
                return;
            default:
                RichMediaHtmlUtils.b(this.builder, (Integer) object);
        }
    }
}
