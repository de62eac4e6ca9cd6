/*
 * Runs one Room statement, chosen by queryType, against the SQLiteConnection passed to invoke,
 * with argument as the single bound parameter. Cases 0, 1, 5, 8, 11 and 12 read at most one row by
 * key and return an entity or null. Case 4 returns a list. Cases 2, 3, 6, 7, 9 and 13 update or
 * delete rows and return the changed-row count. Case 10 instead indents a string, and any other
 * queryType appends an HTTP header. Every SQL case closes its statement in a finally block, so an
 * exception during binding, column lookup or stepping still releases it.
 */
package com.ixvonix.lib;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.norsalix.art.database.entity.ExecuteState;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoomDbQuery implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 13 each have their own case; any other value,
     * negative ones included, reaches the default header branch.
     */
    public final int queryType;
    /**
     * Used as the bound ? parameter in the SQL cases, as the indent in case 10, and as the header
     * value in the default case.
     */
    public final String argument;

    public RoomDbQuery(String str, int i) {
        this.queryType = i;
        this.argument = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // invoke copies argument to a local, so reassigning it in case 10 leaves the field
        // unchanged and the same instance can be applied again.
        String str = this.argument;
        switch (this.queryType) {
            case 0: {
                // The Object input is cast without a check, so anything other than a
                // SQLiteConnection throws ClassCastException here.
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.j(connection, "_connection");
                SQLiteStatement statement = connection.prepare("SELECT * FROM badge_info WHERE id = ?");
                BadgeInfo badgeInfo = null;
                try {
                    // bindText uses index 1 because SQLite parameters are 1-based.
                    statement.bindText(1, str);
                    // Column indexes are looked up by name on the prepared statement before
                    // stepping, so the mapping does not depend on the column order of SELECT *. A
                    // missing column throws before any row is read.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                    int imgIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "img");
                    int img2Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "img2");
                    int openedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "opened_at");
                    int hintRewardCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hint_reward_count");
                    int hintRewardedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hint_rewarded");
                    int adRewardCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ad_reward_count");
                    int adRewardedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ad_rewarded");
                    int taskIdListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "task_id_list");
                    int inProgressTaskIdListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "in_progress_task_id_list");
                    int finishedTaskIdListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finished_task_id_list");
                    int collectedTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collected_time");
                    // step is called once, so only the first matching row is read; with no match,
                    // badgeInfo stays null.
                    if (statement.step()) {
                        String id = statement.getText(idIndex);
                        // name, description, img and img2 are checked with isNull and may be null.
                        // id and the three task-id list columns are read with getText without a
                        // check.
                        String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                        String description = statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex);
                        String img = statement.isNull(imgIndex) ? null : statement.getText(imgIndex);
                        String img2 = statement.isNull(img2Index) ? null : statement.getText(img2Index);
                        long openedAt = statement.getLong(openedAtIndex);
                        // Integer columns are read as long and narrowed with (int), which keeps
                        // the low 32 bits: a stored 4294967297 becomes 1.
                        int hintRewardCount = (int) statement.getLong(hintRewardCountIndex);
                        int hintRewarded = (int) statement.getLong(hintRewardedIndex);
                        int adRewardCount = (int) statement.getLong(adRewardCountIndex);
                        int adRewarded = (int) statement.getLong(adRewardedIndex);
                        String taskIdList = statement.getText(taskIdListIndex);
                        // The task-id lists come back as raw strings; this code does not parse
                        // their format.
                        String inProgressTaskIdList = statement.getText(inProgressTaskIdListIndex);
                        String finishedTaskIdList = statement.getText(finishedTaskIdListIndex);
                        // collected_time is held in a boxed Long, so SQL NULL stays null instead
                        // of becoming 0.
                        Long collectedTime = null;
                        if (!statement.isNull(collectedTimeIndex)) {
                            collectedTime = statement.getLong(collectedTimeIndex);
                        }
                        // BadgeInfo takes its values by position, so this order must match its
                        // constructor. Swapping two of the int or String columns would still
                        // compile but would store the wrong values.
                        badgeInfo = new BadgeInfo(id, name, description, img, img2, openedAt, hintRewardCount,
                                hintRewarded, adRewardCount, adRewarded, taskIdList, inProgressTaskIdList,
                                finishedTaskIdList, collectedTime);
                    }
                } finally {
                    statement.close();
                }
                return badgeInfo;
            }
            // Same query and mapping as case 0; returns a BadgeInfo or null.
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.j(connection, "_connection");
                SQLiteStatement statement = connection.prepare("SELECT * FROM badge_info WHERE id = ?");
                BadgeInfo badgeInfo = null;
                try {
                    statement.bindText(1, str);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                    int imgIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "img");
                    int img2Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "img2");
                    int openedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "opened_at");
                    int hintRewardCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hint_reward_count");
                    int hintRewardedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hint_rewarded");
                    int adRewardCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ad_reward_count");
                    int adRewardedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ad_rewarded");
                    int taskIdListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "task_id_list");
                    int inProgressTaskIdListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "in_progress_task_id_list");
                    int finishedTaskIdListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finished_task_id_list");
                    int collectedTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collected_time");
                    if (statement.step()) {
                        String id = statement.getText(idIndex);
                        String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                        String description = statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex);
                        String img = statement.isNull(imgIndex) ? null : statement.getText(imgIndex);
                        String img2 = statement.isNull(img2Index) ? null : statement.getText(img2Index);
                        long openedAt = statement.getLong(openedAtIndex);
                        int hintRewardCount = (int) statement.getLong(hintRewardCountIndex);
                        int hintRewarded = (int) statement.getLong(hintRewardedIndex);
                        int adRewardCount = (int) statement.getLong(adRewardCountIndex);
                        int adRewarded = (int) statement.getLong(adRewardedIndex);
                        String taskIdList = statement.getText(taskIdListIndex);
                        String inProgressTaskIdList = statement.getText(inProgressTaskIdListIndex);
                        String finishedTaskIdList = statement.getText(finishedTaskIdListIndex);
                        Long collectedTime = null;
                        if (!statement.isNull(collectedTimeIndex)) {
                            collectedTime = statement.getLong(collectedTimeIndex);
                        }
                        badgeInfo = new BadgeInfo(id, name, description, img, img2, openedAt, hintRewardCount,
                                hintRewarded, adRewardCount, adRewarded, taskIdList, inProgressTaskIdList,
                                finishedTaskIdList, collectedTime);
                    }
                } finally {
                    statement.close();
                }
                return badgeInfo;
            }
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.j(connection, "_connection");
                // Sets the hint_rewarded flag for the row whose id equals argument. The result is
                // the changed-row count from the connection, 0 when no row has this id.
                SQLiteStatement statement = connection.prepare("UPDATE badge_info SET hint_rewarded = 1 WHERE id = ?");
                int changedRows;
                try {
                    statement.bindText(1, str);
                    // step runs the UPDATE. Its boolean result is not needed, because an UPDATE
                    // yields no rows.
                    statement.step();
                    // The count comes from the connection, not the statement, so it is read right
                    // after step, while this UPDATE is the connection's latest change.
                    changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
                // The int is boxed to Integer because invoke returns Object; callers cast it back.
                return changedRows;
            }
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.j(connection, "_connection");
                // Same pattern as case 2 for the ad_rewarded flag; returns the changed-row count.
                SQLiteStatement statement = connection.prepare("UPDATE badge_info SET ad_rewarded = 1 WHERE id = ?");
                int changedRows;
                try {
                    statement.bindText(1, str);
                    statement.step();
                    changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
                return changedRows;
            }
            case 4: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.j(connection, "_connection");
                // Returns every execute_state row whose status equals argument, in descending id
                // order as SQLite compares that column. The list is created before stepping, so no
                // match gives an empty list, not null.
                SQLiteStatement statement = connection.prepare("SELECT * FROM execute_state WHERE status = ? ORDER BY id DESC");
                ArrayList states;
                try {
                    statement.bindText(1, str);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int executedRegionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "executed_regions");
                    int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                    int updatedTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_time");
                    int sectionCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "section_count");
                    int secondsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seconds");
                    int lockColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lock_color");
                    states = new ArrayList<>();
                    // Steps until step returns false, adding one ExecuteState per row in query
                    // order.
                    while (statement.step()) {
                        String id = statement.getText(idIndex);
                        String executedRegions = statement.getText(executedRegionsIndex);
                        String status = statement.getText(statusIndex);
                        long updatedTime = statement.getLong(updatedTimeIndex);
                        int sectionCount = (int) statement.getLong(sectionCountIndex);
                        int seconds = (int) statement.getLong(secondsIndex);
                        int lockColor = (int) statement.getLong(lockColorIndex);
                        // ExecuteState takes its seven values by position, so this order must
                        // match its constructor.
                        states.add(new ExecuteState(id, executedRegions, status, updatedTime, sectionCount, seconds, lockColor));
                    }
                } finally {
                    statement.close();
                }
                return states;
            }
            case 5: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.j(connection, "_connection");
                // Single-row lookup with the same column mapping as case 4; returns null when no
                // row has this id.
                SQLiteStatement statement = connection.prepare("SELECT * FROM execute_state WHERE id = ?");
                ExecuteState executeState = null;
                try {
                    statement.bindText(1, str);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int executedRegionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "executed_regions");
                    int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                    int updatedTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_time");
                    int sectionCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "section_count");
                    int secondsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seconds");
                    int lockColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lock_color");
                    if (statement.step()) {
                        String id = statement.getText(idIndex);
                        String executedRegions = statement.getText(executedRegionsIndex);
                        String status = statement.getText(statusIndex);
                        long updatedTime = statement.getLong(updatedTimeIndex);
                        int sectionCount = (int) statement.getLong(sectionCountIndex);
                        int seconds = (int) statement.getLong(secondsIndex);
                        int lockColor = (int) statement.getLong(lockColorIndex);
                        executeState = new ExecuteState(id, executedRegions, status, updatedTime, sectionCount, seconds, lockColor);
                    }
                } finally {
                    statement.close();
                }
                return executeState;
            }
            case 6: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.j(connection, "_connection");
                // Deletes by id and returns how many rows were removed, 0 when none matched.
                SQLiteStatement statement = connection.prepare("DELETE FROM execute_state WHERE id = ?");
                int changedRows;
                try {
                    statement.bindText(1, str);
                    statement.step();
                    changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
                return changedRows;
            }
            case 7: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.j(connection, "_connection");
                // Keyed on sku_id; returns how many iab_info rows were deleted.
                SQLiteStatement statement = connection.prepare("DELETE FROM iab_info WHERE sku_id = ?");
                int changedRows;
                try {
                    statement.bindText(1, str);
                    statement.step();
                    changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
                return changedRows;
            }
            case 8: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.j(connection, "_connection");
                // Reads only the two mapped columns; task_id_list is read without a null check.
                // Returns null when no row matches.
                SQLiteStatement statement = connection.prepare("SELECT * FROM module_theme_info WHERE id = ?");
                ModuleThemeInfo moduleThemeInfo = null;
                try {
                    statement.bindText(1, str);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int taskIdListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "task_id_list");
                    if (statement.step()) {
                        String id = statement.getText(idIndex);
                        String taskIdList = statement.getText(taskIdListIndex);
                        moduleThemeInfo = new ModuleThemeInfo(id, taskIdList);
                    }
                } finally {
                    statement.close();
                }
                return moduleThemeInfo;
            }
            case 9: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.j(connection, "_connection");
                // Deletes the resource_status row for argument and returns the deleted count.
                SQLiteStatement statement = connection.prepare("DELETE FROM resource_status WHERE id = ?");
                int changedRows;
                try {
                    statement.bindText(1, str);
                    statement.step();
                    changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
                return changedRows;
            }
            // Indents one line with the argument (Kotlin's prependIndent): a blank line becomes the
            // indent, or stays as it is when it is at least as long; any other line gets the indent
            // before it.
            case 10: {
                String it = (String) obj;
                Intrinsics.j(it, "it");
                // A blank line replaces the indent only if it is at least as long; otherwise both are joined.
                if (StringUtils.isBlank(it)) {
                    // With a four-space indent, a line of two spaces returns the four-space
                    // indent, a line of six spaces is returned as it is, and "abc" returns "
                    // abc".
                    if (it.length() >= str.length()) {
                        str = it;
                    }
                } else {
                    str = str + it;
                }
                return str;
            }
            case 11: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.j(connection, "_connection");
                // Looks up one task_info row. task_list_key is the only column here checked for
                // NULL, and the three integer flags are narrowed from long with (int).
                SQLiteStatement statement = connection.prepare("SELECT * FROM task_info WHERE id = ?");
                TaskInfo taskInfo = null;
                try {
                    statement.bindText(1, str);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int taskListKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "task_list_key");
                    int dailyTagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "daily_tag");
                    int isModuleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_module");
                    int isUgcIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_ugc");
                    if (statement.step()) {
                        String id = statement.getText(idIndex);
                        String taskListKey = null;
                        if (!statement.isNull(taskListKeyIndex)) {
                            taskListKey = statement.getText(taskListKeyIndex);
                        }
                        int dailyTag = (int) statement.getLong(dailyTagIndex);
                        int isModule = (int) statement.getLong(isModuleIndex);
                        int isUgc = (int) statement.getLong(isUgcIndex);
                        // TaskInfo takes its values by position, so this order must match its
                        // constructor.
                        taskInfo = new TaskInfo(id, taskListKey, dailyTag, isModule, isUgc);
                    }
                } finally {
                    statement.close();
                }
                return taskInfo;
            }
            case 12: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.j(connection, "_connection");
                // Same query and mapping as case 11; returns a TaskInfo or null.
                SQLiteStatement statement = connection.prepare("SELECT * FROM task_info WHERE id = ?");
                TaskInfo taskInfo = null;
                try {
                    statement.bindText(1, str);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int taskListKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "task_list_key");
                    int dailyTagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "daily_tag");
                    int isModuleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_module");
                    int isUgcIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_ugc");
                    if (statement.step()) {
                        String id = statement.getText(idIndex);
                        String taskListKey = null;
                        if (!statement.isNull(taskListKeyIndex)) {
                            taskListKey = statement.getText(taskListKeyIndex);
                        }
                        int dailyTag = (int) statement.getLong(dailyTagIndex);
                        int isModule = (int) statement.getLong(isModuleIndex);
                        int isUgc = (int) statement.getLong(isUgcIndex);
                        taskInfo = new TaskInfo(id, taskListKey, dailyTag, isModule, isUgc);
                    }
                } finally {
                    statement.close();
                }
                return taskInfo;
            }
            case 13: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.j(connection, "_connection");
                // Deletes the task_info row for argument and returns the deleted count.
                SQLiteStatement statement = connection.prepare("DELETE FROM task_info WHERE id = ?");
                int changedRows;
                try {
                    statement.bindText(1, str);
                    statement.step();
                    changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
                return changedRows;
            }
            default: {
                // Any queryType outside 0 to 13 casts the input to HttpHeaders and appends a
                // Content-Encoding header with argument as its value. It returns Unit because the
                // caller reads nothing back.
                HttpHeaders headers = (HttpHeaders) obj;
                List headerNames = HeaderConstants.hopByHopHeaders;
                headers.append("Content-Encoding", str);
                return Unit.INSTANCE;
            }
        }
    }
}
