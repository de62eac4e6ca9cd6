package com.ixvonix.lib;

/** Hears of the download database's schema migrations (a DatabaseConfig holds one). */
public final class MigrationListener {
}
