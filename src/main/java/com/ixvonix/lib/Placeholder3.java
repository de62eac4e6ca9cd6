/*
 * Empty final class with no members, holding no state or behavior.
 */
package com.ixvonix.lib;

public final class Placeholder3 {
}
