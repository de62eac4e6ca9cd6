/*
 * Singleton marker whose only behaviour is printing as "Dimension.Undefined".
 */
package com.ixvonix.lib;

public final class UndefinedDimension extends SingleSubscriber {
    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
