/*
 * Declares one method that returns an Object and takes no arguments.
 */
package com.ixvonix.lib;

public interface ValueSupplier {
   Object get();
}
