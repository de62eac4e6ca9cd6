/*
 * Supplies the insert SQL and the column binding for one of three tables, chosen by kind:
 * createQuery gives the statement text, and bind fills that statement's placeholders from an
 * entity of the matching class. Kind 0 skips a row that clashes with a stored one, while kinds 1
 * and 3 overwrite it. Any other kind throws in both methods, so an unsupported kind fails at query
 * creation rather than when binding.
 */
package com.ixvonix.lib;

import androidx.sqlite.SQLiteStatement;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.LuckyFlopCountInfo;

/**
 * The insert adapters of the painting database's DAOs, the table chosen by kind: 0 the lucky flop
 * counts (LuckyFlopDaoHolder), 1 the badges (GiftDaoHolder), 3 the execute states (EventQueryDao).
 * Kind 2, PictureDao's gallery pictures, has no entity class in the build.
 */
public final class LuckyFlopCountWriter extends EntityWriter<Object> {
    /**
     * Read on every call; bind casts the entity by it, so an entity of another class throws
     * ClassCastException.
     */
    public final int kind;

    public LuckyFlopCountWriter(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                // nullif(?, 0): an id of 0 lets SQLite assign the row id.
                return "INSERT OR IGNORE INTO `lucky_flop_count_info` (`id`,`user_id`,`flipped_count`,`date`) VALUES (nullif(?, 0),?,?,?)";
            case 1:
                // With OR REPLACE, a row clashing on a unique key is deleted and written anew
                // rather than skipped.
                return "INSERT OR REPLACE INTO `badge_info` (`id`,`name`,`description`,`img`,`img2`,`opened_at`,`hint_reward_count`,`hint_rewarded`,`ad_reward_count`,`ad_rewarded`,`task_id_list`,`in_progress_task_id_list`,`finished_task_id_list`,`collected_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `execute_state` (`id`,`executed_regions`,`status`,`updated_time`,`section_count`,`seconds`,`lock_color`) VALUES (?,?,?,?,?,?,?)";
            default:
                throw new IllegalStateException("no insert for kind " + kind);
        }
    }

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0: {
                LuckyFlopCountInfo info = (LuckyFlopCountInfo) entity;
                // Placeholder indexes start at 1 and follow the column order of the matching query
                // text, so a column added to the query needs its bind at the same position.
                statement.bindLong(1, info.id);
                statement.bindText(2, info.userId);
                statement.bindLong(3, info.flippedCount);
                statement.bindText(4, info.date);
                return;
            }
            case 1: {
                BadgeInfo badge = (BadgeInfo) entity;
                statement.bindText(1, badge.id);
                // Name, description and both images may be null and are then stored as SQL NULL.
                bindNullable(statement, 2, badge.name);
                bindNullable(statement, 3, badge.description);
                bindNullable(statement, 4, badge.img);
                bindNullable(statement, 5, badge.img2);
                statement.bindLong(6, badge.openedAt);
                statement.bindLong(7, badge.hintRewardCount);
                statement.bindLong(8, badge.hintRewarded);
                statement.bindLong(9, badge.adRewardCount);
                statement.bindLong(10, badge.adRewarded);
                statement.bindText(11, badge.taskIdList);
                statement.bindText(12, badge.inProgressTaskIdList);
                statement.bindText(13, badge.finishedTaskIdList);
                // collectedTime is a boxed value: null is bound as SQL NULL, since passing it to
                // bindLong would unbox it and throw NullPointerException.
                if (badge.collectedTime == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, badge.collectedTime);
                }
                return;
            }
            case 3: {
                ExecuteState state = (ExecuteState) entity;
                // Seven binds for the seven columns of the execute_state insert, in the same
                // order.
                statement.bindText(1, state.id);
                statement.bindText(2, state.executedRegions);
                statement.bindText(3, state.status);
                statement.bindLong(4, state.updatedTime);
                statement.bindLong(5, state.sectionCount);
                statement.bindLong(6, state.seconds);
                statement.bindLong(7, state.lockColor);
                return;
            }
            default:
                throw new IllegalStateException("no insert for kind " + kind);
        }
    }

    /**
     * A null string is bound with bindNull; any other value is bound as text.
     */
    private static void bindNullable(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
