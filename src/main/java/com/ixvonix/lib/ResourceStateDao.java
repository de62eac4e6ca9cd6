/*
 * Room data-access object for ResourceState rows. getById, getAll and insert each wrap their query
 * in a callable and run it through DBUtil.performBlocking, which blocks the caller until it
 * finishes. The two reads are marked read-only and the insert is not; all three run inside a
 * transaction.
 */
package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.norsalix.art.database.entity.ResourceState;

import java.util.List;

public final class ResourceStateDao {
  public final RoomDatabase database;
  public final ResourceStateInsertionAdapter insertionAdapter;
  public final AppConfig converters;

  public final ResourceState getById(String id) {
    NullChecks.checkParameter(id, "id");
    GetByIdCallable query = new GetByIdCallable(id, this);
    // The callable's result is cast to ResourceState; whatever the query yields for an unknown id
    // is returned as is.
    Object result = DBUtil.performBlocking(this.database, true, true, query);
    return (ResourceState) result;
  }

  public final List getAll() {
    DispatchFunction query = new DispatchFunction(this, 17);
    Object result = DBUtil.performBlocking(this.database, true, true, query);
    return (List) result;
  }

  public final long insert(ResourceState item) {
    InsertCallable insertion = new InsertCallable(this, item, 1);
    Object result = DBUtil.performBlocking(this.database, false, true, insertion);
    // The insert callable's result is read as a Number and widened to long.
    return ((Number) result).longValue();
  }

  public ResourceStateDao(RoomDatabase __db) {
    // A null database is rejected before any field is set.
    NullChecks.checkParameter(__db, "__db");
    this.converters = new AppConfig(11);
    this.database = __db;
    this.insertionAdapter = new ResourceStateInsertionAdapter(this);
  }
}
