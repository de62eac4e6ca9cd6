/*
 * Defers creating a service until get() is called. get() passes the captured class and service
 * definition to ServiceRegistry.provide. Each variant takes this same path, so the result depends
 * only on the two captured values.
 */
package com.ixvonix.lib;

public final class ProviderSupplier implements Supplier2 {
    // Identifies the registration this supplier was created for.
    public final int variant;
    public final Class mAdHolder;
    public final ServiceDefinition mAdapter;

    public ProviderSupplier(final Class mAdHolder, final ServiceDefinition mAdapter, final int n) {
        this.variant = n;
        this.mAdHolder = mAdHolder;
        this.mAdapter = mAdapter;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0: {
                return ServiceRegistry.provide(this.mAdHolder, this.mAdapter);
            }
            case 1: {
                return ServiceRegistry.provide(this.mAdHolder, this.mAdapter);
            }
            default: {
                return ServiceRegistry.provide(this.mAdHolder, this.mAdapter);
            }
        }
    }
}
