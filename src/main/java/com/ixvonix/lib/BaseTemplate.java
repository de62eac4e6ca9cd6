/*
 * Empty abstract base type with no fields or methods of its own.
 */
package com.ixvonix.lib;

public abstract class BaseTemplate {
}
