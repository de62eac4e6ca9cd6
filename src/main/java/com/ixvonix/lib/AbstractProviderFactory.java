/*
 * Base type whose subclasses decide how createProvider yields a Provider.
 */
package com.ixvonix.lib;

public abstract class AbstractProviderFactory {
    public abstract Provider createProvider();
}
