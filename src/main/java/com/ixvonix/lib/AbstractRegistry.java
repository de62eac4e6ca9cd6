/*
 * Loading the class creates two RegistrySeed objects, and each constructor reads
 * RegistryDefaults.instance and creates a HashMap of capacity 64 and an AtomicReference.
 */
package com.ixvonix.lib;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractRegistry extends RegistryBase {
    static {
        new RegistrySeed();
        new RegistrySeed();
    }

    public AbstractRegistry() {
        RegistryDefaults defaults = RegistryDefaults.instance;
        new HashMap<>(64);
        new AtomicReference<>();
    }
}
