/*
 * Counter record for a reported event: five Int tallies bound to the short JSON keys v, c, s, f
 * and sh, each read and written through the Conv type converter.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every tally defaults to 0, so a key missing from the JSON leaves that count at zero.
 */
@JsonObject
data class ReportEventItem(
    @JsonField(name = ["v"], typeConverter = Conv::class)
    var view: Int = 0,
    @JsonField(name = ["c"], typeConverter = Conv::class)
    var click: Int = 0,
    @JsonField(name = ["s"], typeConverter = Conv::class)
    var show: Int = 0,
    @JsonField(name = ["f"], typeConverter = Conv::class)
    var finish: Int = 0,
    @JsonField(name = ["sh"], typeConverter = Conv::class)
    var share: Int = 0
)
