package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.Fr0
import com.ixvonix.lib.Is0
import com.ixvonix.lib.JsonWriteUtils
import com.ixvonix.lib.TM0
import com.ixvonix.lib.Yr0

class `SimilarResource$$JsonObjectMapper` : JsonMapper<SimilarResource>() {
    override fun parse(jp: Yr0): SimilarResource? {
        var resultPair = SimilarResource()

        // Starts the parser if needed; a non-object value such as null returns null instead of an
        // empty result.
        if ((jp as TM0).c == null) {
            jp.P()
        }
        if ((jp as TM0).c != Is0.START_OBJECT) {
            jp.V()
            return null
        }

        // The skip after parseField keeps the parser aligned when a field is unknown or only
        // partly read.
        while (jp.P() !== Is0.END_OBJECT) {
            var field = jp.q()
            jp.P()
            parseField(resultPair, field, jp)
            jp.V()
        }
        return resultPair
    }

    override fun parseField(resultPair: SimilarResource, fieldName: String?, jp: Yr0) {
        if ("hit_list" == fieldName) {
            // A missing or non-array value is replaced by an empty list, keeping isEmpty safe to
            // call.
            if ((jp as TM0).c !== Is0.START_ARRAY) {
                resultPair.hitList = emptyList()
            } else {
                var hitList = ArrayList<TagResource>()
                while (jp.P() !== Is0.END_ARRAY) {
                    hitList.add(tagResourceMapper.parse(jp))
                }
                resultPair.hitList = hitList
            }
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
        }
    }

    override fun serialize(resultPair: SimilarResource, jg: Fr0, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jg.P()
        }
        // Null elements are skipped when writing, and resultList is never written.
        if (resultPair.hitList != null) {
            var hitListItems = resultPair.hitList
            var hitList = JsonWriteUtils.beginArrayField(jg, "hit_list", hitListItems)
            while (hitList.hasNext()) {
                var tagResource = hitList.next() as TagResource?
                if (tagResource != null) {
                    tagResourceMapper.serialize(tagResource, jg, true)
                }
            }
            // Ends the array begun by beginArrayField before the next field starts.
            jg.m()
        }

        if (resultPair.recList != null) {
            var recListItems = resultPair.recList
            var recList = JsonWriteUtils.beginArrayField(jg, "rec_list", recListItems)
            while (recList.hasNext()) {
                var paintingTaskBrief = recList.next() as PaintingTaskBrief?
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

    companion object {
        private val tagResourceMapper = LoganSquare.mapperFor(TagResource::class.java)
        private val paintingTaskBriefMapper = LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }
}
