/*
 * Resolves a class, given its enclosing encoder, into another resolver.
 */
package com.ixvonix.lib;

public interface ClassResolver {
    ClassResolver resolveClass(Class cls, ObjectEncoder enclosingEncoder);
}
