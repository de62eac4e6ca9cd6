/*
 * Turns one ResourceState entity into the parameters of one upsert statement. createQuery supplies
 * the SQL with 33 placeholders, and bind fills them by position in the same column order, so the
 * two must stay in step: the n-th column named in the query takes the value bound at index n.
 * Nullable fields go through the private helpers, which bind SQL NULL; the others are bound
 * directly.
 */
package com.ixvonix.lib;

import androidx.sqlite.SQLiteStatement;

import com.norsalix.art.database.entity.ResourceState;

/**
 * Writes a resource's state into the resource_status table (INSERT OR REPLACE: one row per
 * resource id, the newest state kept). The owner is stored as its JSON (AppConfig.ownerJson).
 */
public final class ResourceStateInsertionAdapter extends EntityWriter<ResourceState> {
    public final ResourceStateDao dao;

    public ResourceStateInsertionAdapter(ResourceStateDao dao) {
        this.dao = dao;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `resource_status` (`id`,`title`,`preview`,`previewClean`,`previewSquare`,"
                + "`previewFinish`,`finish`,`url`,`status`,`parent_theme_id`,`is_collect`,`collect_time`,`sub_script`,"
                + "`sub_new`,`task_type`,`preview_animation`,`show_gray`,`unit_price`,`music`,`remove_watermark`,"
                + "`created_at`,`likes`,`owner`,`ugc_reported`,`ugc_liked`,`ugc_own`,`blind`,`anim_url`,`designer_name`,"
                + "`block`,`date`,`preview_sound`,`finish_sound`) "
                + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Indexes are 1-based and follow the column list exactly. A new column needs a name, a
     * placeholder and a bind call at the matching index, or values land in the wrong columns.
     */
    @Override
    protected void bind(SQLiteStatement statement, ResourceState entity) {
        statement.bindText(1, entity.id);
        statement.bindText(2, entity.title);
        statement.bindText(3, entity.preview);
        // These text fields may be null, so they go through the helper, which writes NULL rather
        // than handing null to bindText.
        bindText(statement, 4, entity.previewClean);
        bindText(statement, 5, entity.previewSquare);
        bindText(statement, 6, entity.previewFinish);
        bindText(statement, 7, entity.finish);
        bindText(statement, 8, entity.url);
        bindText(statement, 9, entity.status);
        bindText(statement, 10, entity.parentThemeId);
        // ifCollect and collectTime are boxed Long values. The helper binds NULL for them, where
        // unboxing a null would throw NullPointerException.
        bindLong(statement, 11, entity.ifCollect);
        bindLong(statement, 12, entity.collectTime);
        statement.bindLong(13, entity.subScript);
        statement.bindLong(14, entity.isNew);
        statement.bindLong(15, entity.taskType);
        bindText(statement, 16, entity.previewAnimation);
        statement.bindLong(17, entity.showGray);
        statement.bindLong(18, entity.unitPrice);
        bindText(statement, 19, entity.music);
        // SQLite has no boolean type, so flags are stored as 1 or 0; removeWatermark true writes
        // 1.
        statement.bindLong(20, entity.removeWatermark ? 1 : 0);
        statement.bindLong(21, entity.createdAt);
        statement.bindLong(22, entity.likes);
        // The owner is turned into text first; if that text is null, the helper stores NULL.
        bindText(statement, 23, AppConfig.ownerJson(entity.owner));
        statement.bindLong(24, entity.ugcReported ? 1 : 0);
        statement.bindLong(25, entity.ugcLiked ? 1 : 0);
        statement.bindLong(26, entity.ugcOwn ? 1 : 0);
        statement.bindLong(27, entity.blind);
        bindText(statement, 28, entity.animUrl);
        bindText(statement, 29, entity.designerName);
        statement.bindLong(30, entity.block);
        // date is bound directly, unlike the nullable text fields above.
        statement.bindText(31, entity.date);
        bindText(statement, 32, entity.previewSound);
        bindText(statement, 33, entity.finishSound);
    }

    private static void bindText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    private static void bindLong(SQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }
}
