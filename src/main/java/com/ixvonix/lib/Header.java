package com.ixvonix.lib;

/**
 * A parsed template that a JsonValueParser resolves against the raw JSON.
 */
public interface Header {
}
