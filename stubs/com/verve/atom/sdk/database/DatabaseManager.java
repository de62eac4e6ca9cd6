// Stands in for Verve's Atom SDK (the SDK can't be had): its database manager; it stores nothing here, so a query hands the consumer nothing.
package com.verve.atom.sdk.database;

import com.verve.atom.sdk.utils.fi.AtomConsumer;

public class DatabaseManager {
    public static void n(DatabaseManager manager, AtomConsumer consumer) {
    }
}
