/*
 * Response carrying an error code, a message and a PushList payload.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class PushMsgItem(
    var errorCode: Int = 0,
    var errorMsg: String = "",
    var data: PushList = PushList()
)
