/*
 * Declares an empty abstract base class with no members or behaviour of its own.
 */
package com.ixvonix.lib;

public abstract class AbstractBase {
}
