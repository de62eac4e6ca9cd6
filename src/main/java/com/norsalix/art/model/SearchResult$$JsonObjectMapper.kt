package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.Fr0
import com.ixvonix.lib.Is0
import com.ixvonix.lib.JsonWriteUtils
import com.ixvonix.lib.TM0
import com.ixvonix.lib.Yr0

class `SearchResult$$JsonObjectMapper` : JsonMapper<SearchResult>() {
    override fun parse(jp: Yr0): SearchResult? {
        var resultPair = SearchResult()
        // A fresh parser has no current token yet, so advance once before checking for the opening
        // brace.
        if ((jp as TM0).c == null) {
            jp.P()
        }
        // Anything but an object, such as a JSON null, yields null rather than a partly filled
        // result.
        if ((jp as TM0).c != Is0.START_OBJECT) {
            jp.V()
            return null
        }
        // Each pass reads a field name, steps onto its value, lets parseField consume it, then
        // skips whatever it left unread.
        while (jp.P() !== Is0.END_OBJECT) {
            var field = jp.q()
            jp.P()
            parseField(resultPair, field, jp)
            jp.V()
        }
        return resultPair
    }

    override fun parseField(resultPair: SearchResult, fieldName: String?, jp: Yr0) {
        if ("hit_list" == fieldName) {
            // A null or non-array value becomes an empty list, so these lists never end up null
            // after parsing.
            if ((jp as TM0).c !== Is0.START_ARRAY) {
                resultPair.hitList = emptyList()
            } else {
                var hitList = ArrayList<TagResource>()
                // Each element is handed to the nested mapper until the closing bracket; a null
                // element parses to null and is still added.
                while (jp.P() !== Is0.END_ARRAY) {
                    hitList.add(tagResourceMapper.parse(jp))
                }
                resultPair.hitList = hitList
            }
        } else if ("keywords" == fieldName) {
            // keywords is the only scalar field; the other three are arrays.
            resultPair.keywords = jp.O()
        } else if ("rec_list" == fieldName) {
            if ((jp as TM0).c !== Is0.START_ARRAY) {
                resultPair.recList = emptyList()
            } else {
                var recList = ArrayList<PaintingTaskBrief>()
                while (jp.P() !== Is0.END_ARRAY) {
                    recList.add(paintingTaskBriefMapper.parse(jp))
                }
                resultPair.recList = recList
            }
        } else if ("color_list" == fieldName) {
            if ((jp as TM0).c !== Is0.START_ARRAY) {
                resultPair.searchList = emptyList()
            } else {
                var arrayList = ArrayList<PaintingTaskBrief>()
                while (jp.P() !== Is0.END_ARRAY) {
                    arrayList.add(paintingTaskBriefMapper.parse(jp))
                }
                resultPair.searchList = arrayList
            }
        }
    }

    override fun serialize(resultPair: SearchResult, jg: Fr0, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jg.P()
        }
        // Null elements are dropped on write, so a list holding nulls comes back shorter after a
        // round trip.
        if (resultPair.hitList != null) {
            var hitListItems = resultPair.hitList
            var hitList = JsonWriteUtils.beginArrayField(jg, "hit_list", hitListItems)
            while (hitList.hasNext()) {
                var tagResource = hitList.next() as TagResource?
                if (tagResource != null) {
                    tagResourceMapper.serialize(tagResource, jg, true)
                }
            }
            // Closes the array opened by beginArrayField; each opened array needs its own close.
            jg.m()
        }

        if (resultPair.keywords != null) {
            jg.W("keywords", resultPair.keywords)
        }
        if (resultPair.recList != null) {
            var list2 = resultPair.recList
            var recList = JsonWriteUtils.beginArrayField(jg, "rec_list", list2)
            while (recList.hasNext()) {
                var paintingTaskBrief = recList.next() as PaintingTaskBrief?
                if (paintingTaskBrief != null) {
                    paintingTaskBriefMapper.serialize(paintingTaskBrief, jg, true)
                }
            }
            jg.m()
        }

        if (resultPair.searchList != null) {
            var list = resultPair.searchList
            var searchList = JsonWriteUtils.beginArrayField(jg, "color_list", list)
            while (searchList.hasNext()) {
                var paintingTaskBrief = searchList.next() as PaintingTaskBrief?
                if (paintingTaskBrief != null) {
                    paintingTaskBriefMapper.serialize(paintingTaskBrief, jg, true)
                }
            }
            jg.m()
        }
        if (writeStartAndEnd) {
            jg.q()
        }
    }

    /**
     * Nested mappers are looked up once per class and shared by all parse and serialize calls.
     */
    companion object {
        private val tagResourceMapper = LoganSquare.mapperFor(TagResource::class.java)
        private val paintingTaskBriefMapper = LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }
}
