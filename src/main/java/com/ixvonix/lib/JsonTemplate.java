package com.ixvonix.lib;

/**
 * A parsed DivKit template: the JSON of a layout part that other parts name as their type.
 */
public interface JsonTemplate {
}
