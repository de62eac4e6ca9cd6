package com.ixvonix.lib;

/** One step that the raw JSON storage runs on its open database. */
public interface DbOperation {
    void execute(DatabaseHandle database);
}
