/*
 * Reads and writes ResourceState as JSON through Jackson's streaming API under LoganSquare's
 * JsonMapper contract. parse creates a ResourceState through its no-argument constructor, walks
 * the top-level object and passes each key with its value to parseField, which matches the key to
 * one field; serialize writes the fields back under the same keys. Nested owner values go in both
 * directions to one Owner mapper held in a static field. Wire keys mix snake_case with camelCase
 * (previewClean, previewFinish, previewSquare), and both methods must use the same spelling.
 */
package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.ixvonix.lib.Checks;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.norsalix.art.model.Owner;

import java.io.IOException;

public final class ResourceState$$JsonObjectMapper extends JsonMapper<ResourceState> {
    /**
     * Looked up once when the class initializes and reused for every owner read and write.
     */
    private static final JsonMapper<Owner> COM_PIXEL_ART_MODEL_OWNER__JSONOBJECTMAPPER = LoganSquare.mapperFor(Owner.class);

    @Override
    public ResourceState parse(JsonParser jsonParser) throws IOException {
        ResourceState object = new ResourceState();
        // A fresh parser has no current token, so it is advanced once; a parser already sitting on
        // the object start, as when this mapper is called for a nested value, is left in place.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A JSON null, array or scalar in place of the object is skipped whole and gives null
        // rather than a ResourceState.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(object, fieldName, jsonParser);
            // After parseField the parser may still sit on the start of a nested object or array
            // that the key did not consume, including values under unknown keys; skipping it
            // leaves the next nextToken on the following key. For owner the delegate has already
            // read through the closing brace, so this skip has nothing to step over.
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public void serialize(ResourceState object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        // Passing false lets a caller that has already opened an object append these fields inside
        // it.
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        // Reference fields are written only when non-null, so null goes out as an absent key;
        // primitive fields are always written, e.g. blind 0 appears as "blind":0.
        if (object.animUrl != null) {
            generator.writeStringField("anim_url", object.animUrl);
        }
        generator.writeNumberField("blind", object.blind);
        generator.writeNumberField("block", object.block);
        // collect_time and if_collect hold boxed Longs, so null is omitted while 0 is written as
        // 0.
        if (object.collectTime != null) {
            generator.writeNumberField("collect_time", object.collectTime);
        }
        generator.writeNumberField("created_at", object.createdAt);
        if (object.date != null) {
            generator.writeStringField("date", object.date);
        }
        if (object.designerName != null) {
            generator.writeStringField("designer_name", object.designerName);
        }
        if (object.finish != null) {
            generator.writeStringField("finish", object.finish);
        }
        if (object.finishSound != null) {
            generator.writeStringField("finish_sound", object.finishSound);
        }
        if (object.id != null) {
            generator.writeStringField("id", object.id);
        }
        if (object.ifCollect != null) {
            generator.writeNumberField("if_collect", object.ifCollect);
        }
        generator.writeNumberField("likes", object.likes);
        if (object.music != null) {
            generator.writeStringField("music", object.music);
        }
        if (object.owner != null) {
            // Only the key is written here; the delegate writes the owner's braces itself because
            // it is passed true.
            generator.writeFieldName("owner");
            COM_PIXEL_ART_MODEL_OWNER__JSONOBJECTMAPPER.serialize(object.owner, generator, true);
        }
        if (object.parentThemeId != null) {
            generator.writeStringField("parent_theme_id", object.parentThemeId);
        }
        if (object.preview != null) {
            generator.writeStringField("preview", object.preview);
        }
        if (object.previewClean != null) {
            generator.writeStringField("previewClean", object.previewClean);
        }
        if (object.previewFinish != null) {
            generator.writeStringField("previewFinish", object.previewFinish);
        }
        if (object.previewSquare != null) {
            generator.writeStringField("previewSquare", object.previewSquare);
        }
        if (object.previewSound != null) {
            generator.writeStringField("preview_sound", object.previewSound);
        }
        if (object.previewAnimation != null) {
            generator.writeStringField("preview_animation", object.previewAnimation);
        }
        generator.writeBooleanField("remove_watermark", object.removeWatermark);
        generator.writeNumberField("show_gray", object.showGray);
        if (object.status != null) {
            generator.writeStringField("status", object.status);
        }
        generator.writeNumberField("is_new", object.isNew);
        generator.writeNumberField("sub_script", object.subScript);
        generator.writeNumberField("task_type", object.taskType);
        if (object.title != null) {
            generator.writeStringField("title", object.title);
        }
        generator.writeBooleanField("ugc_liked", object.ugcLiked);
        generator.writeBooleanField("ugc_own", object.ugcOwn);
        generator.writeBooleanField("ugc_reported", object.ugcReported);
        generator.writeNumberField("unit_price", object.unitPrice);
        if (object.url != null) {
            generator.writeStringField("url", object.url);
        }
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }

    @Override
    public void parseField(ResourceState instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Keys are matched by exact, case-sensitive equality; a key not listed leaves the instance
        // unchanged and parse then skips its value.
        if ("anim_url".equals(fieldName)) {
            // Plain string fields take getValueAsString as is, so a JSON null leaves the field
            // null.
            instance.animUrl = jsonParser.getValueAsString();
        } else if ("blind".equals(fieldName)) {
            // Int fields use getValueAsInt, so a JSON null becomes 0 and the field cannot record
            // absence.
            instance.blind = jsonParser.getValueAsInt();
        } else if ("block".equals(fieldName)) {
            instance.block = jsonParser.getValueAsInt();
        } else if ("collect_time".equals(fieldName)) {
            // The explicit VALUE_NULL test keeps a JSON null as null, where getValueAsLong alone
            // would give 0. Example: "collect_time":null gives null and "collect_time":1700 gives
            // 1700L.
            instance.collectTime = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null;
        } else if ("created_at".equals(fieldName)) {
            instance.createdAt = jsonParser.getValueAsLong();
        } else if ("date".equals(fieldName)) {
            String value = jsonParser.getValueAsString();
            // date, id, preview and title, the four values the full ResourceState constructor also
            // checks, pass through Checks.checkNotNullParameter before assignment; the discarded
            // getClass call dereferences instance first.
            instance.getClass();
            Checks.checkNotNullParameter(value, "<set-?>");
            instance.date = value;
        } else if ("designer_name".equals(fieldName)) {
            instance.designerName = jsonParser.getValueAsString();
        } else if ("finish".equals(fieldName)) {
            instance.finish = jsonParser.getValueAsString();
        } else if ("finish_sound".equals(fieldName)) {
            instance.finishSound = jsonParser.getValueAsString();
        } else if ("id".equals(fieldName)) {
            String value = jsonParser.getValueAsString();
            instance.getClass();
            Checks.checkNotNullParameter(value, "<set-?>");
            instance.id = value;
        } else if ("if_collect".equals(fieldName)) {
            instance.ifCollect = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null;
        } else if ("likes".equals(fieldName)) {
            instance.likes = jsonParser.getValueAsInt();
        } else if ("music".equals(fieldName)) {
            instance.music = jsonParser.getValueAsString();
        } else if ("owner".equals(fieldName)) {
            // The delegate starts at the current START_OBJECT token and reads through its
            // END_OBJECT; a non-object value such as null gives a null owner.
            instance.owner = COM_PIXEL_ART_MODEL_OWNER__JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("parent_theme_id".equals(fieldName)) {
            instance.parentThemeId = jsonParser.getValueAsString();
        } else if ("preview".equals(fieldName)) {
            String value = jsonParser.getValueAsString();
            instance.getClass();
            Checks.checkNotNullParameter(value, "<set-?>");
            instance.preview = value;
        } else if ("previewClean".equals(fieldName)) {
            instance.previewClean = jsonParser.getValueAsString();
        } else if ("previewFinish".equals(fieldName)) {
            instance.previewFinish = jsonParser.getValueAsString();
        } else if ("previewSquare".equals(fieldName)) {
            instance.previewSquare = jsonParser.getValueAsString();
        } else if ("preview_sound".equals(fieldName)) {
            instance.previewSound = jsonParser.getValueAsString();
        } else if ("preview_animation".equals(fieldName)) {
            instance.previewAnimation = jsonParser.getValueAsString();
        } else if ("remove_watermark".equals(fieldName)) {
            // A JSON true gives true and a JSON null gives false.
            instance.removeWatermark = jsonParser.getValueAsBoolean();
        } else if ("show_gray".equals(fieldName)) {
            instance.showGray = jsonParser.getValueAsInt();
        } else if ("status".equals(fieldName)) {
            instance.status = jsonParser.getValueAsString();
        } else if ("is_new".equals(fieldName)) {
            instance.isNew = jsonParser.getValueAsInt();
        } else if ("sub_script".equals(fieldName)) {
            instance.subScript = jsonParser.getValueAsInt();
        } else if ("task_type".equals(fieldName)) {
            instance.taskType = jsonParser.getValueAsInt();
        } else if ("title".equals(fieldName)) {
            String value = jsonParser.getValueAsString();
            instance.getClass();
            Checks.checkNotNullParameter(value, "<set-?>");
            instance.title = value;
        } else if ("ugc_liked".equals(fieldName)) {
            instance.ugcLiked = jsonParser.getValueAsBoolean();
        } else if ("ugc_own".equals(fieldName)) {
            instance.ugcOwn = jsonParser.getValueAsBoolean();
        } else if ("ugc_reported".equals(fieldName)) {
            instance.ugcReported = jsonParser.getValueAsBoolean();
        } else if ("unit_price".equals(fieldName)) {
            instance.unitPrice = jsonParser.getValueAsInt();
        } else if ("url".equals(fieldName)) {
            instance.url = jsonParser.getValueAsString();
        }
    }
}
