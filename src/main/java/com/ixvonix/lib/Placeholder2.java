/*
 * Final class with no members and only the default constructor.
 */
package com.ixvonix.lib;

public final class Placeholder2 {
}
