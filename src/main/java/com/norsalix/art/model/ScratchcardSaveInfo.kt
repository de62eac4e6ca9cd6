/*
 * Stores the persisted progress of the scratch-card feature, serialized by Gson under the
 * SerializedName keys. It tracks the scratched count, the redeemed indices, the picture task ids
 * and per-index reward types already handed out, and the card event item keys by index. It also
 * keeps flags for dialogs shown, the submitted email, and whether the remaining reward was
 * collected. ScratchcardReward reads scratchedCount and rewardedTypeMapping through
 * ScratchcardInfo to decide which slots may resolve and to reuse earlier types.
 */
package com.norsalix.art.model

import com.google.gson.annotations.SerializedName

/**
 * 刮刮卡
 * */
class ScratchcardSaveInfo {
    /**
     * Because every parameter has a default, a no-argument constructor exists. Each collection
     * defaults to a fresh empty mutable instance, so separate objects never share lists or maps.
     */
    @JvmOverloads
    constructor(
        scratchedCount: Int = 0,
        redeemedIndexList: MutableList<Int> = mutableListOf(),
        rewardedTaskIdList: MutableList<String> = mutableListOf(),
        rewardedTypeMapping: MutableMap<Int, Int> = mutableMapOf(),
        cardEventKeyMapping: MutableMap<Int, String> = mutableMapOf(),
        shownGuideDialog: Boolean = false,
        shownRule: Boolean = false,
        submittedEmail: String = "",
        shownCongratulation: Boolean = false,
        collectRemainingReward: Boolean = false
    ){
        this.scratchedCount = scratchedCount
        this.redeemedIndexList = redeemedIndexList
        this.rewardedTaskIdList = rewardedTaskIdList
        this.rewardedTypeMapping = rewardedTypeMapping
        this.cardEventKeyMapping = cardEventKeyMapping
        this.shownGuideDialog = shownGuideDialog
        this.shownRule = shownRule
        this.submittedEmail = submittedEmail
        this.shownCongratulation = shownCongratulation
        this.collectRemainingReward = collectRemainingReward
    }

    /** 已刮次数*/
    @SerializedName("scratchedCount")
    var scratchedCount: Int

    /** 已兑换下标列表*/
    @SerializedName("redeemedIndexList")
    var redeemedIndexList: MutableList<Int>

    /** 已领取的图片id*/
    @SerializedName("rewardedTaskIdList")
    var rewardedTaskIdList: MutableList<String>

    /** 已领取的type，index为key*/
    @SerializedName("rewardedTypeMapping")
    var rewardedTypeMapping: MutableMap<Int, Int>

    /** key为index，value为cardEventItemKey*/
    @SerializedName("cardEventKeyMapping")
    var cardEventKeyMapping: MutableMap<Int, String>

    /**
     * 是否显示过指引弹窗。
     */
    @SerializedName("shownGuideDialog")
    var shownGuideDialog: Boolean

    /**
     * 是否显示过规则弹窗。
     */
    @SerializedName("shownRule")
    var shownRule: Boolean

    /**
     * 提交过的邮箱。
     */
    @SerializedName("submittedEmail")
    var submittedEmail: String

    /**
     * 是否显示过祝贺弹窗。
     */
    @SerializedName("shownCongratulation")
    var shownCongratulation: Boolean

    /**
     * 是否领取过剩余卡片的奖励。
     */
    @SerializedName("collectRemainingReward")
    var collectRemainingReward: Boolean
    /**
     * This is one more than the number of picture task ids handed out. For example, two ids give 3
     * and an empty list gives 1.
     */
    val rewardedCount: Int
        get() = rewardedTaskIdList.size + 1
}
