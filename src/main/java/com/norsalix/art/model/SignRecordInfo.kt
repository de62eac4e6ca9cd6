/*
 * Plain holder for signedCount and lastSignDate, defaulting to zero and blank.
 */
package com.norsalix.art.model

data class SignRecordInfo(
        var signedCount: Int = 0,
        var lastSignDate: String = "")
