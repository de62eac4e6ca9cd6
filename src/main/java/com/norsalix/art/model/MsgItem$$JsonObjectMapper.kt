package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.Fr0
import com.ixvonix.lib.Is0
import com.ixvonix.lib.TM0
import com.ixvonix.lib.Yr0

class `MsgItem$$JsonObjectMapper`: JsonMapper<MsgItem>() {
    override fun parse(parser: Yr0): MsgItem? {
        var instance: MsgItem? = MsgItem()
        // TM0.c holds the token the parser currently stands on
        if ((parser as TM0).c == null) {
            parser.P()
        }
        if ((parser as TM0).c != Is0.START_OBJECT) {
            parser.V()
            return null
        }
        while (parser.P() != Is0.END_OBJECT) {
            val fieldName = parser.q()
            parser.P()
            parseField(instance!!, fieldName, parser)
            parser.V()
        }
        return instance!!
    }

    /**
     * MsgItem has no mapped fields, so every key is ignored and parsed objects keep their
     * empty-string defaults.
     */
    override fun parseField(instance: MsgItem?, fieldName: String?, parser: Yr0) {

    }


    /**
     * The output is an empty object, or nothing at all when includeStartAndEndObject is false.
     */
    override fun serialize(dataModel: MsgItem?, generator: Fr0, includeStartAndEndObject: Boolean) {
        if (includeStartAndEndObject) { generator.P() }
        if (includeStartAndEndObject) { generator.q() }
    }
}
