package com.ixvonix.lib;

/**
 * The type of a layout field's value that EnumConverter's ViewTypeCheck (kind 15) accepts. The tree
 * names no layout value of this type yet, so the check accepts none.
 */
public interface ViewValue {
}
