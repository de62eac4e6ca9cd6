package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.Fr0
import com.ixvonix.lib.Is0
import com.ixvonix.lib.TM0
import com.ixvonix.lib.Yr0

class `ModuleBannerPreview$$JsonObjectMapper`: JsonMapper<ModuleBannerPreview>() {
    override fun parse(parser: Yr0): ModuleBannerPreview? {
        var instance: ModuleBannerPreview? = ModuleBannerPreview()
        // TM0.c holds the token the parser currently stands on
        if ((parser as TM0).c == null) {
            parser.P()
        }
        // Input that is not an object yields null rather than an empty instance.
        if ((parser as TM0).c != Is0.START_OBJECT) {
            parser.V()
            return null
        }
        // Each pass handles one key and its value. Keys other than preview_clean are ignored.
        while (parser.P() != Is0.END_OBJECT) {
            val fieldName = parser.q()
            parser.P()
            parseField(instance!!, fieldName, parser)
            parser.V()
        }
        return instance!!
    }

    override fun parseField(instance: ModuleBannerPreview?, fieldName: String?, parser: Yr0) {
        when(fieldName) {
            "preview_clean" -> { instance!!.previewClean = parser.O() }
        }
    }


    override fun serialize(dataModel: ModuleBannerPreview?, generator: Fr0, includeStartAndEndObject: Boolean) {
        // When includeStartAndEndObject is false only the fields are written, so a caller can
        // embed them in its own object.
        if (includeStartAndEndObject) { generator.P() }
        var _field = dataModel!!.previewClean
        // A null previewClean omits the key instead of writing a JSON null.
        if (_field != null) { generator.W("preview_clean", _field) }
        if (includeStartAndEndObject) { generator.q() }
    }
}
