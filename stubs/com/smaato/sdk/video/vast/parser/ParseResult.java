// Stands in for the Smaato SDK's VAST parse result (the SDK can't be had): the parsed value (null
// when parsing failed) and the errors met.
package com.smaato.sdk.video.vast.parser;

import java.util.Collections;
import java.util.List;

public final class ParseResult<T> {
    public final T value;
    public final List<Exception> errors;

    public ParseResult(T value, List<Exception> errors) {
        this.value = value;
        this.errors = errors == null ? Collections.<Exception>emptyList() : errors;
    }
}
