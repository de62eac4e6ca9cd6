package com.ixvonix.lib;

/**
 * A source of parsed data; DataHolder is the one that wraps a ParsedData.
 */
public abstract class ParsedSource {
}
