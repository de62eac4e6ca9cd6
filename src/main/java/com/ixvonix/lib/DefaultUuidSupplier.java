package com.ixvonix.lib;

import java.util.UUID;

/**
 * Gives a new random UUID each time (the source of session ids).
 */
public final class DefaultUuidSupplier implements ResultProvider {
    public static final DefaultUuidSupplier instance = new DefaultUuidSupplier();

    private DefaultUuidSupplier() {
    }

    @Override
    public Object invoke() {
        return UUID.randomUUID();
    }
}
