/*
 * Holds a user's check-in reward state as parsed from JSON: expiry times for ad removal and
 * subscription, the last check-in time, the reward day and a completion flag. The two checks
 * compare the value from SvgParser.getCurrentTimeMillis() against those expiry fields.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.ixvonix.lib.SvgParser

@JsonObject
data class CheckInRewardInfo(
    @JsonField(name = ["remove_ad_invalid_timestamp"])
    var removeAdInvalidTimestamp: Long = 0,
    @JsonField(name = ["subscription_invalid_timestamp"])
    var subscriptionInvalidTimestamp: Long = 0,
    @JsonField(name = ["last_check_in_timestamp"])
    var lastCheckInTimestamp: Long = 0,
    @JsonField(name = ["reward_day"])
    var rewardDay: Int = 0,
    @JsonField(name = ["finish_all"])
    var finishAll: Boolean = false
) {
    /**
     * The comparison is inclusive, so a time equal to the expiry still counts as valid; with the
     * default of 0 the check is false once that time value is positive.
     */
    fun isValidRemoveAds(): Boolean = SvgParser.getCurrentTimeMillis() <= removeAdInvalidTimestamp
    fun isValidSubscription(): Boolean = SvgParser.getCurrentTimeMillis() <= subscriptionInvalidTimestamp
}
