/*
 * Holds the groups parsed from group_list, plus a title and a set of Int values that the JSON
 * mapper neither reads nor writes.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ModuleEvent(@JsonField(name = ["group_list"]) var groupList: List<Group> = emptyList()) {
    var title = ""
    var claimedRewardSet = emptySet<Int>()

    /**
     * Returns the first group whose coloringList holds an item with this id, checked in list
     * order; null lists and items are passed over.
     */
    fun getGroupOfTask(taskId: String): Group? {
        groupList.forEach { group ->
            group.coloringList?.forEach {
                if (it?.id == taskId) {
                    return group
                }
            }
        }
        return null
    }
}
