package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.Fr0
import com.ixvonix.lib.Is0
import com.ixvonix.lib.TM0
import com.ixvonix.lib.Yr0
import java.io.IOException

/**
 * Reads and writes Designer; every field is a plain string keyed by its own name.
 */
class `Designer$$JsonObjectMapper` : JsonMapper<Designer>() {
    @Throws(IOException::class)
    override fun parse(p: Yr0): Designer? {
        val obj = Designer()
        // Steps onto the first token if the parser has not started yet.
        if ((p as TM0).c == null) {
            p.P()
        }
        // A non-object value is skipped and the result is null, so callers must handle a missing
        // designer.
        if (p.c != Is0.START_OBJECT) {
            p.V() // Consume/skip whatever this element is
            return null
        }
        while (p.P() !== Is0.END_OBJECT) {
            val jsonField = p.q()
            p.P()
            parseField(obj, jsonField, p)
            p.V() // Skip any unread part of the field's value
        }
        return obj
    }

    @Throws(IOException::class)
    override fun serialize(obj: Designer, g: Fr0, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            g.P()
        }
        // Written in avatar, info, name order; readers match by key, so this order is not required
        // when parsing.
        if (obj.avatar != null) {
            g.W("avatar", obj.avatar)
        }
        if (obj.info != null) {
            g.W("info", obj.info)
        }
        if (obj.name != null) {
            g.W("name", obj.name)
        }
        if (writeStartAndEnd) {
            g.q()
        }
    }

    @Throws(IOException::class)
    override fun parseField(obj: Designer, fieldName: String?, p: Yr0) {
        // Unrecognised keys fall through untouched and are skipped by the loop in parse.
        if ("avatar" == fieldName) {
            obj.avatar = p.O()
        } else if ("info" == fieldName) {
            obj.info = p.O()
        } else if ("name" == fieldName) {
            obj.name = p.O()
        }
    }
}
