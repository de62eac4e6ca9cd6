/*
 * Groups an enable flag, a per-time count and a mutable lastFillTime.
 */
package com.norsalix.art.model

data class PeriodicalHintInfo(
    val enable: Boolean, val countPerTime: Int,
    var lastFillTime: Long
)
