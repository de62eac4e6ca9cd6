package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.g42
import com.ixvonix.lib.q32
import com.ixvonix.lib.w42

/**
 * This class is used to parse and serialize the objects of type {@link HalloweenTask}
 */
class `HalloweenTask$$JsonObjectMapper` : JsonMapper<HalloweenTask?>() {
    override fun parse(parser: g42): HalloweenTask? {
        var instance: HalloweenTask? = HalloweenTask()
        // A fresh parser has no current token yet, so it is advanced once before checking for the
        // object start.
        if (parser.o() == null) {
            parser.r0()
        }
        // Anything other than an object is skipped as a whole and yields null instead of a default
        // task.
        if (parser.o() != w42.START_OBJECT) {
            parser.s0()
            return null
        }
        // Each loop moves to a field name, then to its value; s0 skips any nested value that
        // parseField did not consume, so unknown fields are ignored.
        while (parser.r0() != w42.END_OBJECT) {
            val fieldName = parser.n()
            parser.r0()
            parseField(instance, fieldName, parser)
            parser.s0()
        }
        return instance
    }

    /**
     * Fields not listed here keep the constructor defaults.
     */
    override fun parseField(instance: HalloweenTask?, fieldName: String, parser: g42) {
        if ("enable" == fieldName) {
            instance!!.enable = parser.Z()
        } else if ("end_time" == fieldName) {
            instance!!.endTime = parser.m0()
        } else if ("start_time" == fieldName) {
            instance!!.startTime = parser.m0()
        }
    }

    override fun serialize(
        `object`: HalloweenTask?,
        generator: q32,
        writeStartAndEnd: Boolean
    ) {
        // When false, the caller has already opened the enclosing object and will close it.
        if (writeStartAndEnd) {
            generator.e0()
        }
        generator.n("enable", `object`!!.enable)
        // endTime and startTime are non-null in Kotlin, so these branches always write.
        if (`object`.endTime != null) {
            generator.m0("end_time", `object`.endTime)
        }
        if (`object`.startTime != null) {
            generator.m0("start_time", `object`.startTime)
        }
        if (writeStartAndEnd) {
            generator.q()
        }
    }
}
