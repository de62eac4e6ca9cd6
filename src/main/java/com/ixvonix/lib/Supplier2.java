package com.ixvonix.lib;

/**
 * Supplies a value on request; each implementation decides whether it is built anew or kept.
 */
public interface Supplier2 {
    Object get();
}
