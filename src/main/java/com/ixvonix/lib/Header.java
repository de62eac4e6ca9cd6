package com.ixvonix.lib;

/**
 * A parsed template that a parser resolves against the raw JSON.
 */
public interface Header {
}
