package com.ixvonix.lib;

/**
 * Data read by a parser, held by a DataHolder.
 */
public abstract class ParsedData {
}
