package com.ixvonix.lib;

/**
 * Initializer of a lazy default value: kind picks the value, as in LazyValueInitializer, which
 * creates it.
 */
public final class DefaultValueProvider implements ValueFactory {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new LazyValueInitializer(this.kind).invoke();
    }
}
