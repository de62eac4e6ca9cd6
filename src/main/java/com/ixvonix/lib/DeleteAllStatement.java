/*
 * Gives Room a reusable SQL statement whose text is chosen by queryType. Value 0 empties requests,
 * 1 empties events, and any other value deletes the events row from sqlite_sequence so its
 * autoincrement ids restart.
 */
package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {
   public final int queryType;

   public DeleteAllStatement(RoomDatabase database, int queryType) {
      super(database);
      this.queryType = queryType;
   }

   @Override
   public final String createQuery() {
      switch (this.queryType) {
         case 0:
            return "DELETE FROM requests";
         case 1:
            return "DELETE FROM events";
         default:
            return "DELETE FROM sqlite_sequence WHERE name='events'";
      }
   }
}
