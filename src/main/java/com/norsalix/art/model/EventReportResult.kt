/*
 * Carries an error code and message. A missing field keeps its default of 0 or "ok".
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class EventReportResult(
    @JsonField(name = ["errorCode"])
    var errorCode: Int = 0,

    @JsonField(name = ["errorMsg"])
    var errorMsg: String = "ok"

)
