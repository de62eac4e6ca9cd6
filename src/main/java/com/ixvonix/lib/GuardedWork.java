package com.ixvonix.lib;

/**
 * Work that runs while a guard (a database transaction, a lock) is held; its result is handed back
 * to whoever holds the guard.
 */
public interface GuardedWork {
    Object execute();
}
