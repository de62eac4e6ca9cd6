/*
 * Emits the id of the first module event whose task list contains the given task id. It reads
 * every row of module_event_info into wr1 records built from the id, task_id_list and
 * claimed_reward_list columns. It then scans the records in row order and stops at the first
 * match. If no event matches, nothing is emitted.
 */
package com.norsalix.art.activity

import android.database.Cursor
import com.ixvonix.lib.b1
import com.ixvonix.lib.ee4
import com.ixvonix.lib.ej
import com.ixvonix.lib.ge4
import com.ixvonix.lib.lj
import com.ixvonix.lib.lr1
import com.ixvonix.lib.rf4
import com.ixvonix.lib.wr1
import com.ixvonix.lib.zq1

class TaskFinishedActivityJ<T>(val taskId: String) : ge4<String>{

    override fun a(emitter: ee4<String>) {
        val taskId = taskId
        var eventId: String? = null
        val dao = zq1.c.a().d() as lr1
        val query = ej.a("SELECT * FROM module_event_info", 0)
        dao.a.k()
        dao.a.l()
        val eventInfoList = try {
            val cursor: Cursor = lj.a(dao.a, query, false, null)
            try {
                val idIndex = b1.a(cursor, "id")
                val taskIdListIndex = b1.a(cursor, "task_id_list")
                val claimedRewardListIndex = b1.a(cursor, "claimed_reward_list")
                val list = ArrayList<wr1>(cursor.count)
                while (cursor.moveToNext()) {
                    list.add(wr1(cursor.getString(idIndex), cursor.getString(taskIdListIndex), cursor.getString(claimedRewardListIndex)))
                }
                // q() runs only after every row was read, so an exception during reading skips it
                // while n() in the outer finally still runs.
                dao.a.q()
                list
            } finally {
                // The cursor and the query are released even when reading a row throws.
                cursor.close()
                query.release()
            }
        } finally {
            dao.a.n()
        }
        // The first event whose task list contains this task
        for (eventInfo in eventInfoList) {
            if (eventInfo.a().any { it == taskId }) {
                eventId = eventInfo.a
                break
            }
        }
        // With no match, this method passes the emitter no value at all.
        if (eventId != null) {
            (emitter as rf4.a).a(eventId)
        }
    }
}
