package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.Fr0
import com.ixvonix.lib.Is0
import com.ixvonix.lib.TM0
import com.ixvonix.lib.Yr0
import java.util.ArrayList

class `ModuleContentItems$$JsonObjectMapper`: JsonMapper<ModuleContentItems>() {
    override fun parse(parser: Yr0): ModuleContentItems? {
        var instance: ModuleContentItems? = ModuleContentItems()
        // TM0.c holds the token the parser currently stands on
        if ((parser as TM0).c == null) {
            parser.P()
        }
        if ((parser as TM0).c != Is0.START_OBJECT) {
            parser.V()
            return null
        }
        // Only items is read. Every other key is ignored.
        while (parser.P() != Is0.END_OBJECT) {
            val fieldName = parser.q()
            parser.P()
            parseField(instance!!, fieldName, parser)
            parser.V()
        }
        return instance!!
    }

    /**
     * The element mapper is looked up once per mapper instance, not once per parsed field.
     */
    private val paintingTaskBriefMapper = LoganSquare.mapperFor(PaintingTaskBrief::class.java)

    override fun parseField(instance: ModuleContentItems?, fieldName: String?, parser: Yr0) {
        when(fieldName) {
            "items" -> {
                // items is never null, so a value that is not an array gives an empty list
                if (!((parser as TM0).c == Is0.START_ARRAY)) { instance!!.items = arrayListOf<PaintingTaskBrief>();return }
                val collection: java.util.ArrayList<PaintingTaskBrief> = arrayListOf<PaintingTaskBrief>()
                // Elements keep their JSON order, and a present array replaces the default list
                // entirely.
                while (parser.P() != Is0.END_ARRAY) {
                    collection.add(paintingTaskBriefMapper.parse(parser))
                }
                instance!!.items = collection
            }
        }
    }


    override fun serialize(dataModel: ModuleContentItems?, generator: Fr0, includeStartAndEndObject: Boolean) {
        if (includeStartAndEndObject) { generator.P() }
        var _field = dataModel!!.items
        // Null elements are skipped, so the written array can be shorter than items. Each element
        // is written as a complete object.
        if (_field != null) { generator.r("items"); generator.O(); for (field_elem in _field) { if (field_elem != null) { paintingTaskBriefMapper.serialize(field_elem, generator, true) } }; generator.m() }
        if (includeStartAndEndObject) { generator.q() }
    }
}
