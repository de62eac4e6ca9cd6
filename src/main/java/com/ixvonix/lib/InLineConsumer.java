/*
 * Routes one parse result for a VAST InLine element. accept casts its argument to ParseResult and
 * passes it, with the builder and the list given at construction, to a static InLineParser helper
 * chosen by mode. Modes 0, 1 and 2 select f, k and n, and any other value selects h.
 */
package com.ixvonix.lib;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class InLineConsumer implements NonNullConsumer {
    public final InLine.Builder builder;
    public final int mode;
    public final List parseList;

    public InLineConsumer(InLine.Builder builder, List list, int i) {
        this.mode = i;
        this.builder = builder;
        this.parseList = list;
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public final void accept(Object obj) {
        // An argument that is not a ParseResult throws ClassCastException before mode is even
        // read.
        ParseResult parseResult = (ParseResult) obj;
        switch (this.mode) {
            case 0:
                InLineParser.f(this.builder, this.parseList, parseResult);
                return;
            case 1:
                InLineParser.k(this.builder, this.parseList, parseResult);
                return;
            case 2:
                InLineParser.n(this.builder, this.parseList, parseResult);
                return;
            default:
                InLineParser.h(this.builder, this.parseList, parseResult);
                return;
        }
    }
}
