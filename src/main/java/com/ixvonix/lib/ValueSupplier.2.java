package com.ixvonix.lib;

/**
 * Supplies a value on demand; the type is left to the caller.
 */
public interface ValueSupplier {

    Object get();

}
