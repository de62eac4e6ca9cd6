/*
 * Combines the Nr and ContextProvider contracts into one interface type.
 */
package com.ixvonix.lib;

public interface CombinedContract extends Nr, ContextProvider {}
