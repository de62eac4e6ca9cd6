/*
 * Empty interface with no members; implementing it adds only the type.
 */
package com.ixvonix.lib;

public interface Placeholder5 {
}
