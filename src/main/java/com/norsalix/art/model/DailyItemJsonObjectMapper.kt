package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.g42
import com.ixvonix.lib.n9
import com.ixvonix.lib.q32
import com.ixvonix.lib.w42

/**
 * Reads and writes DailyItem by hand, using the same keys as the annotations on DailyItem.
 */
class `DailyItem$$JsonObjectMapper` : JsonMapper<DailyItem>() {
    companion object {
        private val paintingTaskBriefMapper : JsonMapper<PaintingTaskBrief> =
            LoganSquare.mapperFor<PaintingTaskBrief>(PaintingTaskBrief::class.java)
    }

    /**
     * Returns null when the input is not an object. An unknown key leaves its field at the
     * default.
     */
    override fun parse(parser: g42): DailyItem? {
        val instance = DailyItem()
        // With no current token yet, advance once so parsing can begin at the top of the stream.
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
            // Skipping the value after each field also passes over nested values for keys that
            // parseField ignores.
            parser.s0()
        }
        return instance
    }

    override fun parseField(obj: DailyItem?, fieldName: String?, parser: g42) {
        if ("brief" == fieldName) {
            obj!!.brief = parser.m0()
        } else if ("date_info" == fieldName) {
            obj!!.dateInfo = parser.m0()
        } else if ("description" == fieldName) {
            obj!!.description = parser.m0()
        } else if ("itemTotal" == fieldName) {
            obj!!.itemTotal = parser.c0()
        } else if ("id" == fieldName) {
            obj!!.key = parser.m0()
        } else if ("layout" == fieldName) {
            obj!!.layout = parser.c0()
        } else if ("tag" == fieldName) {
            obj!!.tag = parser.c0()
        } else if ("items" == fieldName) {
            // A non-array value such as null gives an empty list rather than keeping the previous
            // list.
            if (parser.o() == w42.START_ARRAY) {
                var newTaskList = ArrayList<PaintingTaskBrief>()
                while (parser.r0() != w42.END_ARRAY) {
                    // Each element is parsed starting at its own START_OBJECT. An element that is
                    // not an object is added as null.
                    val taskList = paintingTaskBriefMapper.parse(parser)
                    newTaskList.add(taskList)
                }
                obj!!.taskList = newTaskList
            } else {
                obj!!.taskList = emptyList()
            }
        } else if ("title" == fieldName) {
            obj!!.title = parser.m0()
        }
    }

    override fun serialize(obj: DailyItem?, generator: q32, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.e0()
        }
        // These fields are non-null Strings, so the checks always pass and empty strings are
        // written too.
        if (obj!!.brief != null) {
            generator.m0("brief",obj.brief)
        }
        if (obj!!.dateInfo != null) {
            generator.m0("date_info",obj.dateInfo)
        }
        if (obj!!.description != null) {
            generator.m0("description",obj.description)
        }

        // Int fields are always written, even when they hold 0.
        generator.b0(obj!!.itemTotal,"itemTotal")

        if (obj!!.key != null) {
            generator.m0("id",obj.key)
        }

        generator.b0(obj!!.layout,"layout")
        generator.b0(obj!!.tag,"tag")

        obj.taskList?.let{
            // Opens the "items" array; generator.o() closes it after the loop.
            val lst= n9.i(generator,"items", it)
            while (lst.hasNext()) {
                val task = lst.next() as PaintingTaskBrief?
                task?.let { paintingTaskBriefMapper.serialize(it, generator, true) }
            }
            generator.o()
        }

        if (obj!!.title != null) {
            generator.m0("title",obj.title)
        }

        // When false, the caller owns the enclosing braces.
        if (writeStartAndEnd) {
            generator.q()
        }
    }

}
