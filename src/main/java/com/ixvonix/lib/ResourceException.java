/*
 * Abstract checked exception base with no members of its own; its subclasses must be caught or
 * declared.
 */
package com.ixvonix.lib;

public abstract class ResourceException extends Exception {
}
