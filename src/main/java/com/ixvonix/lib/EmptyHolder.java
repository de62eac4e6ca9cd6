/*
 * Declares a final class with no fields and no methods.
 */
package com.ixvonix.lib;

public final class EmptyHolder {}
