package com.ixvonix.lib;

/** The outcome of a blocking send (AppUtils.awaitResult): the value or a FailedResult. */
public final class ValueHolder2 {
    public final Object value;

    public ValueHolder2(Object value) {
        this.value = value;
    }
}
