/*
 * Final BaseComponent subclass that adds nothing and inherits all of its behavior unchanged.
 */
package com.ixvonix.lib;

public final class EmptyComponent extends BaseComponent {
}
