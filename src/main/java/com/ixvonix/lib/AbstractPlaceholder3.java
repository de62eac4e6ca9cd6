/*
 * Empty abstract class with no fields or methods beyond those of Object.
 */
package com.ixvonix.lib;

public abstract class AbstractPlaceholder3 {
}
