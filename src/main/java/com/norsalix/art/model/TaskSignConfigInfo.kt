/*
 * Holds the list Gson reads from the JSON key checkin_rewards, empty by default.
 */
package com.norsalix.art.model

import com.google.gson.annotations.SerializedName as V11

data class TaskSignConfigInfo (
        @V11("checkin_rewards")
        val signInfoList: ArrayList<ItemSignInfo>? = ArrayList()
)
