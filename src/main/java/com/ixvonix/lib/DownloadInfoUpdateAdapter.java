/*
 * A Room update adapter that writes every column of a download record into the requests table,
 * replacing the row whose _id matches. bind fills the twenty-one placeholders of createQuery in
 * order: twenty SET values, then the id again for the WHERE clause.
 */
package com.ixvonix.lib;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tonyodev.fetch2.database.DownloadDatabase_Impl;
import com.tonyodev.fetch2.database.DownloadInfo;

public final class DownloadInfoUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final ResourceHolder database;

    public DownloadInfoUpdateAdapter(ResourceHolder resourceHolder, DownloadDatabase_Impl downloadDatabase_Impl) {
        super(downloadDatabase_Impl);
        this.database = resourceHolder;
    }

    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        DownloadInfo downloadInfo = (DownloadInfo) obj;
        // The id is bound both here and at index 21, so the row is matched by the same key it is
        // written with.
        supportSQLiteStatement.bindLong(1, downloadInfo.b);
        String str = downloadInfo.c;
        // A null string binds SQL NULL; the namespace, url, file and tag columns all follow this
        // pattern.
        if (str == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str);
        }
        String str2 = downloadInfo.d;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str2);
        }
        String str3 = downloadInfo.e;
        if (str3 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str3);
        }
        supportSQLiteStatement.bindLong(5, downloadInfo.f);
        Object converter = this.database.converter;
        int i = downloadInfo.g;
        // Enum-like int fields are checked and then stored as integer codes. Priority, status,
        // network type and enqueue action each go through their own converter.
        Strings.checkNotNullWithMessage(i, "priority");
        supportSQLiteStatement.bindLong(6, ExceptionUtils.priorityCode(i));
        // Headers and extras are always stored as JSON text, never as NULL.
        supportSQLiteStatement.bindString(7, SvgParser.mapToJson(downloadInfo.h));
        supportSQLiteStatement.bindLong(8, downloadInfo.i);
        supportSQLiteStatement.bindLong(9, downloadInfo.j);
        int i2 = downloadInfo.k;
        Strings.checkNotNullWithMessage(i2, "status");
        supportSQLiteStatement.bindLong(10, StateUtil.toCode(i2));
        DownloadErrorType downloadErrorType = downloadInfo.l;
        KotlinChecks.checkParameter(downloadErrorType, "error");
        // The error is stored by its code field after a non-null check.
        supportSQLiteStatement.bindLong(11, downloadErrorType.code);
        int i3 = downloadInfo.m;
        Strings.checkNotNullWithMessage(i3, "networkType");
        supportSQLiteStatement.bindLong(12, Analytics.toPolicyCode(i3));
        supportSQLiteStatement.bindLong(13, downloadInfo.n);
        String str4 = downloadInfo.o;
        if (str4 == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, str4);
        }
        int i4 = downloadInfo.p;
        Strings.checkNotNullWithMessage(i4, "enqueueAction");
        supportSQLiteStatement.bindLong(15, StateUtil.toCode(i4));
        supportSQLiteStatement.bindLong(16, downloadInfo.q);
        // The boolean is stored as 1 or 0.
        supportSQLiteStatement.bindLong(17, downloadInfo.r ? 1 : 0);
        supportSQLiteStatement.bindString(18, SvgParser.extrasToJson(downloadInfo.s));
        supportSQLiteStatement.bindLong(19, downloadInfo.t);
        supportSQLiteStatement.bindLong(20, downloadInfo.u);
        supportSQLiteStatement.bindLong(21, downloadInfo.b);
    }

    /**
     * Column order must match the bind indexes above. Adding a column shifts every later index,
     * including the trailing _id.
     */
    public String createQuery() {
        return "UPDATE OR REPLACE `requests` SET `_id` = ?,`_namespace` = ?,`_url` = ?,`_file` = ?,`_group` = ?,`_priority` = ?,`_headers` = ?,`_written_bytes` = ?,`_total_bytes` = ?,`_status` = ?,`_error` = ?,`_network_type` = ?,`_created` = ?,`_tag` = ?,`_enqueue_action` = ?,`_identifier` = ?,`_download_on_enqueue` = ?,`_extras` = ?,`_auto_retry_max_attempts` = ?,`_auto_retry_attempts` = ? WHERE `_id` = ?";
    }
}
