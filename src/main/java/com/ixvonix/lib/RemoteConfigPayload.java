/*
 * Holds three Parameter values and a ConverterValue, and turns itself into JSON by handing itself
 * to the VideoSourceParser taken from ParserRegistry's shared component.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class RemoteConfigPayload implements JsonConvertible {
    public final ConverterValue converter;
    /**
     * The constructor never sets this, so it starts null and is the only field that can change
     * later.
     */
    public Integer cachedCode;
    public final Parameter first;
    public final Parameter second;
    public final Parameter third;

    public RemoteConfigPayload(Parameter first, Parameter second, ConverterValue converter, Parameter third) {
        this.first = first;
        this.second = second;
        this.converter = converter;
        this.third = third;
    }

    @Override // com.ixvonix.lib.JsonConvertible
    public final JSONObject toJson() {
        // The parser does all the serializing, using the registry's shared parsing context
        // together with this object.
        return ((VideoSourceParser) ParserRegistry.component.videoSourceParser.getValue()).serializeSource(ParserRegistry.parsingContext, this);
    }
}
