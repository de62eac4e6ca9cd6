/*
 * Holds the hit_list and rec_list parsed from JSON, plus a resultList set through setList that is
 * not bound to any JSON key.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SimilarResource(
        @JsonField(name = ["hit_list"])
        var hitList: List<TagResource> = emptyList(),
        @JsonField(name = ["rec_list"])
        var recList: List<PaintingTaskBrief> = emptyList()) {

    var resultList: List<PaintingTaskBrief> = emptyList()

    fun getList(): List<PaintingTaskBrief> {
        return resultList
    }

    fun setList(list: List<PaintingTaskBrief>) {
        this.resultList = list
    }

    /**
     * True only when both parsed lists are empty; resultList is not considered.
     */
    val isEmpty: Boolean
        get() = hitList.isEmpty() && recList.isEmpty()

}
