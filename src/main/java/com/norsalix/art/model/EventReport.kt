/*
 * Holds one report: package name, platform, uid, country, a version number, and a map of
 * ReportEventItem values keyed by string, each stored under a one-letter JSON key.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import java.util.LinkedHashMap

@JsonObject
data class EventReport (
        @JsonField(name = ["n"])
        var packageName : String= "",

        @JsonField(name = ["p"])
        var platform : String = "Android",

        @JsonField(name = ["u"])
        var uid : String= "",

        @JsonField(name = ["c"])
        var country : String= "",

        @JsonField(name = ["v"])
        var version : Int= 0,

        @JsonField(name = ["l"])
        var events : MutableMap<String, ReportEventItem?> = LinkedHashMap()
        )

{
        /**
         * Empties only the events map. Package name, platform, uid, country and version keep their
         * values.
         */
        fun clear() {
                events.clear()
        }
}
