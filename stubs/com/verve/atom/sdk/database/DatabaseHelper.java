// Stands in for Verve's Atom SDK (the SDK can't be had): its database helper; it keeps no tables here.
package com.verve.atom.sdk.database;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseHelper {
    public static void a(DatabaseHelper helper, SQLiteDatabase database) {
    }
}
