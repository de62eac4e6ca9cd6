package com.ixvonix.lib;

import java.util.List;

/**
 * A header value with parameters, e.g. "text/plain; charset=utf-8": its content ("text/plain")
 * and its parameters as (name, value) pairs in order.
 */
public abstract class HeaderValue {
    public final String content;
    public final List params;

    public HeaderValue(String content, List params) {
        this.content = content;
        this.params = params;
    }

    @Override
    public String toString() {
        if (params.isEmpty()) {
            return content;
        }
        StringBuilder builder = new StringBuilder(content);
        for (Object item : params) {
            kotlin.Pair param = (kotlin.Pair) item;
            builder.append("; ").append(param.getFirst()).append('=').append(param.getSecond());
        }
        return builder.toString();
    }
}
