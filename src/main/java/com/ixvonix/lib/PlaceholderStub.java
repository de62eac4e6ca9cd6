/*
 * Declares an empty final class with no members of its own.
 */
package com.ixvonix.lib;

public final class PlaceholderStub {
}
