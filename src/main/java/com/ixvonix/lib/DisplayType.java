/*
 * Enumerates two display kinds, numeric and time, with no extra data.
 */
package com.ixvonix.lib;

public enum DisplayType {
NUMERIC,
TIME
}
