/*
 * A Runnable that carries a DatabaseManager, a list of items, an int version and a consumer. On
 * run it hands them to one of two static DatabaseManager methods: k for any nonzero kind, E for
 * kind 0.
 */
package com.ixvonix.lib;

import com.verve.atom.sdk.database.DatabaseManager;
import com.verve.atom.sdk.utils.fi.AtomConsumer;

import java.util.List;

public final class DatabaseTask implements Runnable {
   public final int kind;
   public final DatabaseManager manager;
   public final List items;
   public final int version;
   public final AtomConsumer consumer;

   /**
    * The constructor only stores references; the list is kept as passed and not copied here, and
    * no work happens until run.
    */
   public DatabaseTask(DatabaseManager manager, List items, int version, AtomConsumer consumer, int kind) {
      this.kind = kind;
      this.manager = manager;
      this.items = items;
      this.version = version;
      this.consumer = consumer;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      if (kind != 0) {
         DatabaseManager manager = this.manager;
         List items = this.items;
         DatabaseManager.k(this.version, manager, this.consumer, items);
      } else {
         DatabaseManager manager = this.manager;
         List items = this.items;
         DatabaseManager.E(this.version, manager, this.consumer, items);
      }
   }
}
