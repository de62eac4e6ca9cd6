package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.g42
import com.ixvonix.lib.n9
import com.ixvonix.lib.q32
import com.ixvonix.lib.w42

class `DailyItemList$$JsonObjectMapper` : JsonMapper<DailyItemList>() {
    companion object {
        private val dailyItemMapper : JsonMapper<DailyItem> =
            LoganSquare.mapperFor<DailyItem>(DailyItem::class.java)
    }

    /**
     * Same token walk as the DailyItem mapper: null when the input is not an object.
     */
    override fun parse(parser: g42): DailyItemList? {
        val instance = DailyItemList()
        if (parser.o() == null) {
            parser.r0()
        }
        if (parser.o() != w42.START_OBJECT) {
            parser.s0()
            return null
        }
        while (parser.r0() != w42.END_OBJECT) {
            val fieldName = parser.n()
            parser.r0()
            parseField(instance, fieldName, parser)
            // Skips the rest of any value that was not consumed, such as unknown keys.
            parser.s0()
        }
        return instance
    }

    override fun parseField(obj: DailyItemList?, fieldName: String?, parser: g42) {
        if ("daily_list" == fieldName) {
            // A missing or non-array "daily_list" leaves an empty list, never null.
            if (parser.o() == w42.START_ARRAY) {
                var newList = ArrayList<DailyItem>()
                while (parser.r0() != w42.END_ARRAY) {
                    // A non-object element gives a null entry in the list.
                    newList.add(dailyItemMapper.parse(parser) )
                }
                obj!!.dailyItemList = newList
            } else {
                obj!!.dailyItemList = emptyList()
            }
        }
    }
    /**
     * Writes only "daily_list", with each item wrapped in its own braces.
     */
    override fun serialize(obj: DailyItemList?, generator: q32, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.e0()
        }

        obj!!.dailyItemList?.let {
            val lst = n9.i(generator, "daily_list", it)
            while (lst.hasNext()) {
                // Null entries are left out of the output.
                val daily = lst.next() as DailyItem?
                daily?.let {
                    dailyItemMapper.serialize(it, generator, true)
                }
            }
            generator.o()
        }

        if (writeStartAndEnd) {
            generator.q()
        }
    }

}
