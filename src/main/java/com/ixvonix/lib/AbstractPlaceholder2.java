/*
 * Declares an empty abstract base class with no members or behavior.
 */
package com.ixvonix.lib;

public abstract class AbstractPlaceholder2 {
}
