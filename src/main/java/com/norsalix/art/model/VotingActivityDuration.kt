/*
 * Holds three optional activity time spans that Gson reads from the activity_time, vote_time and
 * theme_time keys.
 */
package com.norsalix.art.model

import com.google.gson.annotations.SerializedName as aj3

data class VotingActivityDuration(
    @field:aj3("activity_time") var activityTime: ActivityDuration? = null,
    @field:aj3("vote_time") var voteTime: ActivityDuration? = null,
    @field:aj3("theme_time") var themeTime: ActivityDuration? = null
)
