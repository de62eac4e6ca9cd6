package com.ixvonix.lib;

/**
 * The shared companion objects of the app's singletons, the one meant chosen by kind; kind 8 is
 * DaoProvider's (DaoProvider.lock): the accessor of the painting database's DAOs, under the names
 * its callers use.
 */
public final class SharedCompanion {
    public final int kind;

    public SharedCompanion(int kind) {
        this.kind = kind;
    }

    public final DaoProvider getDatabase() {
        return DaoProvider.get();
    }

    public final DaoProvider getDb() {
        return DaoProvider.get();
    }

    public final DaoProvider database() {
        return DaoProvider.get();
    }

    public final DaoProvider getInstance() {
        return DaoProvider.get();
    }
}
