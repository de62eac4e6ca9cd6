/*
 * Runs one fixed SQL statement on the unlock_task_info table, over a connection passed in as a
 * plain object, with kind picking the statement. Each branch prepares its statement and closes it
 * in a finally block, so the statement is released whether the branch returns or throws.
 */
package com.ixvonix.lib;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.norsalix.art.database.entity.UnlockTaskInfo;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A statement on the painting database's unlock_task_info table, run on a connection that Room
 * hands over (DBUtil.performBlocking): kind 5 deletes every row; kind 6 reads every row as an
 * UnlockTaskInfo (its id and what it was unlocked by).
 */
public final class DaoStatement implements Function1<Object, Object> {
    public final int kind;

    public DaoStatement(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        switch (kind) {
            case 5: {
                SQLiteStatement statement = connection.prepare("DELETE FROM unlock_task_info");
                try {
                    // A single step runs the delete; its result is not needed.
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                SQLiteStatement statement = connection.prepare("SELECT * FROM unlock_task_info");
                try {
                    // Columns are found by name, so the order SELECT * returns them in does not
                    // matter; a missing column throws.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int unlockByIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unlock_by");
                    ArrayList<UnlockTaskInfo> list = new ArrayList<>();
                    while (statement.step()) {
                        String id = statement.getText(idIndex);
                        // unlock_by may be null, so it is tested before its text is read.
                        String unlockBy = statement.isNull(unlockByIndex) ? null : statement.getText(unlockByIndex);
                        list.add(new UnlockTaskInfo(id, unlockBy));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            default:
                // Any kind other than 5 or 6 fails.
                throw new IllegalStateException("No statement of kind " + kind);
        }
    }
}
