/*
 * Consumer that passes each parse result, together with a fixed Linear builder and list, to one of
 * five static LinearParser methods chosen by kind. Several consumers can share one builder and one
 * list while each kind sends its results through a different parser method.
 */
package com.ixvonix.lib;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class LinearResultConsumer implements NonNullConsumer {

    public final int kind;
    public final Linear.Builder builder;
    public final List list;

    public LinearResultConsumer(Linear.Builder builder, List list, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.list = list;
    }

    @Override
    public final void accept(Object object) {
        int kind = this.kind;
        // Results arrive as Object and are cast to ParseResult, so any other type throws.
        ParseResult result = (ParseResult) object;
        switch (kind) {
            case 0:
                LinearParser.f(builder, list, result);
                return;
            case 1:
                LinearParser.b(builder, list, result);
                return;
            case 2:
                LinearParser.g(builder, list, result);
                return;
            case 3:
                LinearParser.e(builder, list, result);
                return;
            // Every kind outside 0 to 3 uses LinearParser.a.
            default:
                LinearParser.a(builder, list, result);
                return;
        }
    }
}
