/*
 * Exposes one ProviderImpl created when this class is first initialised.
 */
package com.ixvonix.lib;

public abstract class ProviderHolder {
    public static final ProviderImpl INSTANCE = new ProviderImpl();
}
