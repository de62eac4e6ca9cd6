package com.ixvonix.lib;

/**
 * The environment a JSON parser or serializer works in. Parsers take it as their first argument and
 * pass it on to the parsers of nested objects; NestedContext adds the context it was made from.
 */
public interface JsonContext {
}
