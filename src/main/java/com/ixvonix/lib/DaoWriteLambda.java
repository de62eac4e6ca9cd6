package com.ixvonix.lib;

import androidx.sqlite.SQLiteConnection;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.Gift;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A write run on a connection of the painting database (DBUtil.performBlocking), chosen by kind:
 * 11 stores the execute states (the execute_state table), 13 the gifts (gift_info), each row
 * replacing the stored row of the same id.
 */
public final class DaoWriteLambda implements Function1<SQLiteConnection, Unit> {
    public final int kind;
    public final Object dao;
    public final Collection<?> rows;

    public DaoWriteLambda(int kind, Object dao, Collection<?> rows) {
        this.kind = kind;
        this.dao = dao;
        this.rows = rows;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        switch (kind) {
            case 11:
                DaoProvider.get().getUserDao().dao.insertAll(connection, (Collection<ExecuteState>) rows);
                break;
            case 13:
                ((GiftDaoHolderB) dao).dao.insertAll(connection, (Collection<Gift>) rows);
                break;
            default:
                throw new IllegalArgumentException("unknown write kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
