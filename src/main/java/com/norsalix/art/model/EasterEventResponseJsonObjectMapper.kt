package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.g42
import com.ixvonix.lib.q32
import com.ixvonix.lib.w42

class `EasterEventResponse$$JsonObjectMapper` : JsonMapper<EasterEventResponse>() {
    companion object {
        /**
         * Nested mapper is looked up once and shared by every instance of this mapper.
         */
        private val easterEventInfoMapper:JsonMapper<EasterEventInfo> = LoganSquare.mapperFor(EasterEventInfo::class.java);
    }

    override fun parse(g: g42): EasterEventResponse? {
        val instance: EasterEventResponse = EasterEventResponse();
        if (g.o() == null) {
            g.r0();
        }
        // A non-object root yields null after skipping it, matching the event info mapper.
        if (g.o() != w42.START_OBJECT) {
            g.s0();
            return null;
        }
        while (g.r0() != w42.END_OBJECT) {
            var s:String? = g.n();
            g.r0();
            parseField(instance,s,g);
            g.s0();
        }

        return instance;
    }

    override fun parseField(instance: EasterEventResponse, s: String?, g: g42?) {
        if ("event".equals(s)) {
            // The nested mapper handles a null or non-object value itself by returning null.
            instance.easterEventInfo = easterEventInfoMapper.parse(g);
        }
    }

    override fun serialize(`object`: EasterEventResponse, g: q32, writeStartAndEnd: Boolean) {
        if(writeStartAndEnd) {
            g.e0();
        }
        if (`object`.easterEventInfo != null) {
            // The field name is written before the nested object, which then writes its own braces
            // because it is passed true.
            g.r("event");
            easterEventInfoMapper.serialize(`object`.easterEventInfo,g, true);
        }
        if(writeStartAndEnd) {
            g.q();
        }
    }
}
