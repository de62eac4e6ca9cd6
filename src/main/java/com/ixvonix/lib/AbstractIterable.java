/*
 * Declares an abstract base that implements the raw Iterable interface and adds no members of its
 * own.
 */
package com.ixvonix.lib;

public abstract class AbstractIterable implements Iterable {}
