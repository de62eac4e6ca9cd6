/*
 * Holds one default settings object, created once at class load through the factory.
 */
package com.ixvonix.lib;

public abstract class SharedConfig {
    public static final PromoNotifier DEFAULT_SETTINGS = InstanceFactory.create(DefaultValueSupplier.INSTANCE);
}
