/*
 * Reward with a type code and a mutable count that doubleReward doubles in place.
 */
package com.norsalix.art.model

data class ThemeReward(
    val rewardType: Int,
    var rewardCount: Int
) {

    fun doubleReward() {
        rewardCount *= 2
    }

    companion object {
        const val REWARD_TYPE_HINT = 0
        const val REWARD_TYPE_AD_TICKET = 1
        const val REWARD_TYPE_CARD = 2
    }
}
