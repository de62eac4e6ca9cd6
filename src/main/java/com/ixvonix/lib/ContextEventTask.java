/*
 * Runs one of two queries about a single event context against the holder's event store, chosen by
 * mode.
 */
package com.ixvonix.lib;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ContextEventTask implements TransactionTask {
   public final int mode;
   public final EventStoreHolder holder;
   public final EventContext key;

   public ContextEventTask(EventStoreHolder holder, EventContext key, int mode) {
      this.mode = mode;
      this.holder = holder;
      this.key = key;
   }

   @Override
   public final Object execute() {
      switch(this.mode) {
      // Mode 0 reports whether any event exists for the context: a missing context id gives false,
      // otherwise a one-row probe decides.
      case 0:
         EventContext context = this.key;
         EventStore store = (EventStore)this.holder.store;
         SQLiteDatabase database = store.getDatabase();
         // The id lookup and the probe share one transaction; it is marked successful only if
         // neither throws, and endTransaction runs in every case.
         database.beginTransaction();

         Boolean hasEvents;
         try {
            Long contextId = EventStore.findContextId(database, context);
            if (contextId == null) {
               hasEvents = Boolean.FALSE;
            } else {
               // LIMIT 1 stops at the first match, and the cursor is closed in finally even if
               // moveToNext throws.
               Cursor cursor = store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{String.valueOf(contextId)});

               try {
                  hasEvents = cursor.moveToNext();
               } finally {
                  cursor.close();
               }
            }

            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }

         return hasEvents;
      // Any other mode hands the key to the store's own transaction helper through a callback
      // tagged 23 and returns the result as an Iterable.
      default:
         EventStore eventStore = (EventStore)this.holder.store;
         eventStore.getClass();
         return (Iterable)eventStore.inTransaction(new TaggedCallback(23, eventStore, this.key));
      }
   }
}
