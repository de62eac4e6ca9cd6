/*
 * Abstract subclass of ValueBase that adds no members of its own.
 */
package com.ixvonix.lib;

public abstract class AbstractValueBase extends ValueBase {
}
