/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package com.ixvonix.lib;

public abstract class ComponentBase {
}
