/*
 * Reads and writes FbEventItem as JSON with Jackson's streaming API. parse starts from an instance
 * with empty-string defaults, walks the fields of one object and passes each value to parseField.
 * parseField overwrites only the properties it recognises, so absent or unknown keys leave the
 * defaults in place. serialize writes the properties back under the same keys, writing key as id.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `FbEventItem$$JsonObjectMapper` : JsonMapper<FbEventItem>() {
    override fun parse(jsonParser: JsonParser): FbEventItem? {
        val instance: FbEventItem =FbEventItem();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A value that is not an object, such as a JSON null, is skipped and gives null instead of
        // an instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            var fieldName: String? = jsonParser.getCurrentName();
            // Steps from the field name onto its value, which parseField reads as the current
            // token.
            jsonParser.nextToken();
            parseField(instance,fieldName,jsonParser);
            // Skips over an array or object value left unread by parseField, so the next nextToken
            // call lands on a field name.
            jsonParser.skipChildren();
        }
        return instance
    }

    /**
     * String values are assigned directly; a JSON null keeps the property's current value so the
     * non-null property types hold.
     */
    override fun parseField(instance: FbEventItem, fieldName: String?, jsonParser: JsonParser) {
        // The default is also returned for an array or object value. Other scalars are turned into
        // text, so a number 42 under brief is stored as "42".
        if ("brief".equals(fieldName)) {
            instance.brief = jsonParser.getValueAsString(instance.brief);
        } else if ("button_text".equals(fieldName)) {
            instance.button_text = jsonParser.getValueAsString(instance.button_text);
        } else if ("description".equals(fieldName)) {
            instance.description = jsonParser.getValueAsString(instance.description);
        } else if ("img".equals(fieldName)) {
            instance.img = jsonParser.getValueAsString(instance.img);
        } else if ("id".equals(fieldName)) {
            instance.key = jsonParser.getValueAsString(instance.key);
        } else if ("link".equals(fieldName)) {
            instance.link = jsonParser.getValueAsString(instance.link);
        } else if ("title".equals(fieldName)) {
            instance.title = jsonParser.getValueAsString(instance.title);
        }
    }

    /**
     * With writeStartAndEnd set to false, the fields are written into an object that the caller
     * has already opened.
     */
    override fun serialize(`object`: FbEventItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // The properties are non-null, so each check passes and every key is written. A default
        // item gives seven keys, each with an empty string.
        if (`object`.brief != null) {
            jsonGenerator.writeStringField("brief", `object`.brief);
        }
        if (`object`.button_text != null) {
            jsonGenerator.writeStringField("button_text", `object`.button_text);
        }
        if (`object`.description != null) {
            jsonGenerator.writeStringField("description", `object`.description);
        }
        if (`object`.img != null) {
            jsonGenerator.writeStringField("img", `object`.img);
        }
        if (`object`.key != null) {
            jsonGenerator.writeStringField("id", `object`.key);
        }
        if (`object`.link != null) {
            jsonGenerator.writeStringField("link", `object`.link);
        }
        if (`object`.title != null) {
            jsonGenerator.writeStringField("title", `object`.title);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
