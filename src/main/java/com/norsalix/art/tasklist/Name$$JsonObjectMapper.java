/*
 * Converts Name objects to and from JSON objects keyed by two-letter codes, using the Jackson
 * streaming parser and generator as a LoganSquare mapper. parse creates an empty Name and walks
 * the object's fields. For each key it hands the parser, already on the value, to parseField,
 * which calls the matching setter and ignores unknown keys. serialize writes one string field per
 * non-null value in a fixed key order, optionally inside its own braces. Both methods use the same
 * sixteen keys, so a parse of serialize's output restores every non-null value.
 */
package com.norsalix.art.tasklist;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class Name$$JsonObjectMapper extends com.bluelinelabs.logansquare.JsonMapper<com.norsalix.art.tasklist.Name> {
    
    @java.lang.Override()
    public com.norsalix.art.tasklist.Name parse(@org.jetbrains.annotations.NotNull()
    JsonParser jsonParser) throws java.io.IOException {
        // The instance is created before the token checks, so when the input is not an object it
        // is simply dropped.
        com.norsalix.art.tasklist.Name instance = new com.norsalix.art.tasklist.Name();
        // A fresh parser has no current token yet, while a caller parsing nested data has already
        // stepped onto START_OBJECT; this step lets both cases reach the same check below.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Input that is not an object, such as JSON null or an array, is skipped as a whole and
        // yields null rather than an empty Name.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass lands on a FIELD_NAME token and the loop stops at the matching END_OBJECT, so
        // an empty object {} returns a Name with every field null.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            java.lang.String fieldName = jsonParser.getCurrentName();
            // The parser must sit on the value before parseField runs, because getValueAsString
            // reads the current token.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // When a value is an object or array, for an unknown key for example, this skips to
            // its matching end so the next nextToken reaches the following field name; for a
            // scalar it does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }
    
    @java.lang.Override()
    public void parseField(@org.jetbrains.annotations.NotNull()
    com.norsalix.art.tasklist.Name instance, @org.jetbrains.annotations.NotNull()
    java.lang.String fieldName, @org.jetbrains.annotations.NotNull()
    JsonParser jsonParser) throws java.io.IOException {
        // Keys are matched exactly and case-sensitively, so "EN" is ignored. getValueAsString
        // yields null for a JSON null and the text form of numbers and booleans.
        if ("ar".equals(fieldName)) {
            instance.setArabic(jsonParser.getValueAsString());
        } else if ("cn".equals(fieldName)) {
            instance.setChina(jsonParser.getValueAsString());
        } else if ("de".equals(fieldName)) {
            instance.setGerman(jsonParser.getValueAsString());
        } else if ("en".equals(fieldName)) {
            instance.setEnglish(jsonParser.getValueAsString());
        } else if ("es".equals(fieldName)) {
            instance.setSpanish(jsonParser.getValueAsString());
        } else if ("fr".equals(fieldName)) {
            instance.setFrench(jsonParser.getValueAsString());
        } else if ("hi".equals(fieldName)) {
            instance.setHindi(jsonParser.getValueAsString());
        } else if ("id".equals(fieldName)) {
            instance.setIndonesian(jsonParser.getValueAsString());
        } else if ("it".equals(fieldName)) {
            instance.setItalian(jsonParser.getValueAsString());
        } else if ("ja".equals(fieldName)) {
            instance.setJapanese(jsonParser.getValueAsString());
        } else if ("ko".equals(fieldName)) {
            instance.setKorean(jsonParser.getValueAsString());
        } else if ("pt".equals(fieldName)) {
            instance.setPortuguese(jsonParser.getValueAsString());
        } else if ("ru".equals(fieldName)) {
            instance.setRussian(jsonParser.getValueAsString());
        } else if ("th".equals(fieldName)) {
            instance.setThai(jsonParser.getValueAsString());
        } else if ("vi".equals(fieldName)) {
            instance.setVietnamese(jsonParser.getValueAsString());
        } else if ("zh".equals(fieldName)) {
            instance.setChinese(jsonParser.getValueAsString());
        }
    }
    
    @java.lang.Override()
    public void serialize(@org.jetbrains.annotations.NotNull()
    com.norsalix.art.tasklist.Name object, @org.jetbrains.annotations.NotNull()
    JsonGenerator generator, boolean writeStartAndEnd) throws java.io.IOException {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        // Null values are left out rather than written as JSON null, so a Name with every field
        // null serializes to {} and parses back to the same all-null state.
        if (object.getArabic() != null) {
            generator.writeStringField("ar", object.getArabic());
        }
        if (object.getChina() != null) {
            generator.writeStringField("cn", object.getChina());
        }
        if (object.getGerman() != null) {
            generator.writeStringField("de", object.getGerman());
        }
        if (object.getEnglish() != null) {
            generator.writeStringField("en", object.getEnglish());
        }
        if (object.getSpanish() != null) {
            generator.writeStringField("es", object.getSpanish());
        }
        if (object.getFrench() != null) {
            generator.writeStringField("fr", object.getFrench());
        }
        if (object.getHindi() != null) {
            generator.writeStringField("hi", object.getHindi());
        }
        if (object.getIndonesian() != null) {
            generator.writeStringField("id", object.getIndonesian());
        }
        if (object.getItalian() != null) {
            generator.writeStringField("it", object.getItalian());
        }
        if (object.getJapanese() != null) {
            generator.writeStringField("ja", object.getJapanese());
        }
        if (object.getKorean() != null) {
            generator.writeStringField("ko", object.getKorean());
        }
        if (object.getPortuguese() != null) {
            generator.writeStringField("pt", object.getPortuguese());
        }
        if (object.getRussian() != null) {
            generator.writeStringField("ru", object.getRussian());
        }
        if (object.getThai() != null) {
            generator.writeStringField("th", object.getThai());
        }
        if (object.getVietnamese() != null) {
            generator.writeStringField("vi", object.getVietnamese());
        }
        if (object.getChinese() != null) {
            generator.writeStringField("zh", object.getChinese());
        }
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
