/*
 * Provides one shared instance that serves as a ContextKey and holds no state of its own.
 */
package com.ixvonix.lib;

public final class SingletonInstance  implements ContextKey {
    public static final SingletonInstance INSTANCE = new SingletonInstance();
}
