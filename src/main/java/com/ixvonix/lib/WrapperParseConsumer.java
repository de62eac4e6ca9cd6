/*
 * Receives each ParseResult from the VAST wrapper parser and passes it, together with the
 * Wrapper.Builder and list captured at construction, to one of four static WrapperParser methods.
 * The opcode chooses the method: 0 runs f, 1 runs j, 2 runs b, and any other value runs e. The
 * incoming value is cast to ParseResult without a check, so any other type throws
 * ClassCastException.
 */
package com.ixvonix.lib;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class WrapperParseConsumer implements NonNullConsumer {

    public final int opcode;
    public final Wrapper.Builder builder;
    public final List wrappers;

    public WrapperParseConsumer(Wrapper.Builder builder, List list, int opcode) {
        this.opcode = opcode;
        this.builder = builder;
        this.wrappers = list;
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public final void accept(Object value) {
        int mode = this.opcode;
        ParseResult parseResult = (ParseResult) value;
        switch (mode) {
            case 0:
                WrapperParser.f(this.builder, this.wrappers, parseResult);
                return;
            case 1:
                WrapperParser.j(this.builder, this.wrappers, parseResult);
                return;
            case 2:
                WrapperParser.b(this.builder, this.wrappers, parseResult);
                return;
            default:
                WrapperParser.e(this.builder, this.wrappers, parseResult);
                return;
        }
    }
}
