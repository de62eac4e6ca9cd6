package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.Fr0
import com.ixvonix.lib.Is0
import com.ixvonix.lib.TM0
import com.ixvonix.lib.Yr0

class `ServerData$$JsonObjectMapper` : JsonMapper<ServerData>() {
    override fun parse(jp: Yr0): ServerData? {
        var instance = ServerData()

        // Advance to the first token when the parser has not started, then require an object or
        // return null.
        if ((jp as TM0).c == null) {
            jp.P()
        }

        if ((jp as TM0).c != Is0.START_OBJECT) {
            jp.V()
            return null
        }

        while (jp.P() !== Is0.END_OBJECT) {
            var field = jp.q()
            jp.P()
            parseField(instance, field, jp)
            // Skips the rest of the value, so unknown keys are ignored without breaking the loop.
            jp.V()
        }
        return instance
    }

    override fun parseField(instance: ServerData, fieldName: String?, jp: Yr0) {
        if ("timestamp" == fieldName) {
            instance.timestamp = jp.N()
        }
    }

    override fun serialize(`object`: ServerData, jg: Fr0, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jg.P()
        // Always written, even when zero, since a Long field has no null case.
        jg.N(`object`.timestamp, "timestamp");
        if (writeStartAndEnd) jg.q()
    }
}
