/*
 * Runnable that hands a DatabaseManager, a string key and an AtomConsumer to one of three static
 * DatabaseManager methods, chosen by mode, so the call can be submitted to any thread or executor.
 */
package com.ixvonix.lib;

import com.verve.atom.sdk.database.DatabaseManager;
import com.verve.atom.sdk.utils.fi.AtomConsumer;

public final class DatabaseTask2 implements Runnable {

    /**
     * 0 selects L and 1 selects v; any other value selects c.
     */
    public final int mode;

    public final DatabaseManager databaseManager;

    public final String key;

    public final AtomConsumer consumer;


    public DatabaseTask2(DatabaseManager databaseManager, String key, AtomConsumer consumer, int mode) {
        this.mode = mode;
        this.databaseManager = databaseManager;
        this.key = key;
        this.consumer = consumer;
    }



    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                DatabaseManager.L(this.databaseManager, this.key, this.consumer);
                return;
            case 1:
                DatabaseManager.v(this.databaseManager, this.key, this.consumer);
                return;
            default:
                DatabaseManager.c(this.databaseManager, this.key, this.consumer);
                return;
        }
    }


}
