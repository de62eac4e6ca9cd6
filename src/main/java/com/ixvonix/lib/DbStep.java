package com.ixvonix.lib;

import java.util.Collection;

/**
 * One storage step: kind 1 runs a DatabaseAction (arg), kind 0 deletes the raw JSON rows whose
 * ids are in arg (a collection of ids), one bound id at a time.
 */
public final class DbStep implements DbOperation {
    public final int kind;
    public final Object arg;

    public DbStep(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void execute(DatabaseHandle database) {
        switch (kind) {
            case 0:
                for (Object id : (Collection) arg) {
                    database.db.delete("raw_json", "raw_json_id = ?", new String[]{String.valueOf(id)});
                }
                return;
            case 1:
                ((DatabaseAction) arg).run(database);
                return;
            default:
                throw new IllegalStateException("DbStep kind " + kind + " is not written");
        }
    }
}
