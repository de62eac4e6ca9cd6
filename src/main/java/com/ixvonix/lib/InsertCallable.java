package com.ixvonix.lib;

import androidx.sqlite.SQLiteConnection;

import com.norsalix.art.database.entity.ResourceState;

import kotlin.jvm.functions.Function1;

/**
 * One insert that a DAO runs on a connection of its database, chosen by kind. Kind 1: a
 * resource's state through ResourceStateDao's insertion adapter; kind 2: a badge through
 * GiftDaoHolder's badge writer. The answer is the row id.
 */
public final class InsertCallable implements Function1<SQLiteConnection, Object> {
    public final Object dao;
    public final Object entity;
    public final int kind;

    public InsertCallable(Object dao, Object entity, int kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        Checks.checkNotNullParameter(connection, "_connection");
        switch (this.kind) {
            case 1:
                return ((ResourceStateDao) this.dao).insertionAdapter.insertAndReturnId(connection, (ResourceState) this.entity);
            case 2:
                return ((GiftDaoHolder) this.dao).lock.insertAndReturnId(connection, (BadgeInfo) this.entity);
            default:
                throw new IllegalStateException("Unknown insert kind " + this.kind);
        }
    }
}
