package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.JsonOutput;
import com.ixvonix.lib.JsonReader2;
import com.ixvonix.lib.JsonReaderBase;
import com.ixvonix.lib.JsonTokenType;
import com.norsalix.art.model.Owner;

import java.io.IOException;

public final class ResourceState$$JsonObjectMapper extends JsonMapper<ResourceState> {
    /**
     * One shared Owner mapper, looked up once for the whole class.
     */
    private static final JsonMapper<Owner> COM_PIXEL_ART_MODEL_OWNER__JSONOBJECTMAPPER = LoganSquare.mapperFor(Owner.class);

    @Override
    public ResourceState parse(JsonReader2 jsonReader2) throws IOException {
        // Starts from the no-arg defaults, so keys absent from the JSON keep "" / 0 / null values.
        ResourceState object = new ResourceState();
        JsonReaderBase readerBase = (JsonReaderBase) jsonReader2;
        // With no current token yet, advances once so the object-start check sees the first token.
        if (readerBase.currentToken == null) {
            jsonReader2.peekToken();
        }
        // Non-object input is skipped whole and returns null.
        if (readerBase.currentToken != JsonTokenType.START_OBJECT) {
            jsonReader2.readTree();
            return null;
        }
        // Pairs are read until the closing brace. Each value is skipped after parseField, so keys
        // that are not recognised are ignored.
        while (jsonReader2.peekToken() != JsonTokenType.END_OBJECT) {
            String fieldName = jsonReader2.readNumberText();
            jsonReader2.peekToken();
            parseField(object, fieldName, jsonReader2);
            jsonReader2.readTree();
        }
        return object;
    }

    @Override
    public void serialize(ResourceState object, JsonOutput generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        // Null strings and null Longs are left out of the output entirely. Primitive fields are
        // always written, even at 0 or false.
        if (object.animUrl != null) {
            generator.writeStringField("anim_url", object.animUrl);
        }
        generator.writeIntField(object.blind, "blind");
        generator.writeIntField(object.block, "block");
        if (object.collectTime != null) {
            generator.writeLongField(object.collectTime, "collect_time");
        }
        generator.writeLongField(object.createdAt, "created_at");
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
            generator.writeLongField(object.ifCollect, "if_collect");
        }
        generator.writeIntField(object.likes, "likes");
        if (object.music != null) {
            generator.writeStringField("music", object.music);
        }
        if (object.owner != null) {
            // The key is written first, then the nested object with its own braces, because
            // writeStartAndEnd is true.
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
        generator.writeIntField(object.showGray, "show_gray");
        if (object.status != null) {
            generator.writeStringField("status", object.status);
        }
        generator.writeIntField(object.isNew, "is_new");
        generator.writeIntField(object.subScript, "sub_script");
        generator.writeIntField(object.taskType, "task_type");
        if (object.title != null) {
            generator.writeStringField("title", object.title);
        }
        generator.writeBooleanField("ugc_liked", object.ugcLiked);
        generator.writeBooleanField("ugc_own", object.ugcOwn);
        generator.writeBooleanField("ugc_reported", object.ugcReported);
        generator.writeIntField(object.unitPrice, "unit_price");
        if (object.url != null) {
            generator.writeStringField("url", object.url);
        }
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }

    @Override
    public void parseField(ResourceState instance, String fieldName, JsonReader2 jsonParser) throws IOException {
        if ("anim_url".equals(fieldName)) {
            instance.animUrl = jsonParser.readName();
        } else if ("blind".equals(fieldName)) {
            instance.blind = jsonParser.readInt();
        } else if ("block".equals(fieldName)) {
            instance.block = jsonParser.readInt();
        } else if ("collect_time".equals(fieldName)) {
            // An explicit JSON null gives a null Long, distinct from 0; the default object holds
            // 0L when the key is absent.
            instance.collectTime = ((JsonReaderBase) jsonParser).currentToken != JsonTokenType.VALUE_NULL ? Long.valueOf(jsonParser.readLongToken()) : null;
        } else if ("created_at".equals(fieldName)) {
            instance.createdAt = jsonParser.readLongToken();
        } else if ("date".equals(fieldName)) {
            String value = jsonParser.readName();
            instance.getClass();
            // date must not be null; a JSON null here throws instead of being stored.
            Checks.checkNotNullParameter(value, "<set-?>");
            instance.date = value;
        } else if ("designer_name".equals(fieldName)) {
            instance.designerName = jsonParser.readName();
        } else if ("finish".equals(fieldName)) {
            instance.finish = jsonParser.readName();
        } else if ("finish_sound".equals(fieldName)) {
            instance.finishSound = jsonParser.readName();
        } else if ("id".equals(fieldName)) {
            String value = jsonParser.readName();
            instance.getClass();
            // id must not be null; a JSON null throws so the primary key is never null.
            Checks.checkNotNullParameter(value, "<set-?>");
            instance.id = value;
        } else if ("if_collect".equals(fieldName)) {
            // Same null handling as collect_time: null stays null, and a number is boxed.
            instance.ifCollect = ((JsonReaderBase) jsonParser).currentToken != JsonTokenType.VALUE_NULL ? Long.valueOf(jsonParser.readLongToken()) : null;
        } else if ("likes".equals(fieldName)) {
            instance.likes = jsonParser.readInt();
        } else if ("music".equals(fieldName)) {
            instance.music = jsonParser.readName();
        } else if ("owner".equals(fieldName)) {
            // The nested owner object is handed to the Owner mapper, and a non-object value there
            // gives null.
            instance.owner = COM_PIXEL_ART_MODEL_OWNER__JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("parent_theme_id".equals(fieldName)) {
            instance.parentThemeId = jsonParser.readName();
        } else if ("preview".equals(fieldName)) {
            String value = jsonParser.readName();
            instance.getClass();
            // preview must not be null; a JSON null throws.
            Checks.checkNotNullParameter(value, "<set-?>");
            instance.preview = value;
        } else if ("previewClean".equals(fieldName)) {
            instance.previewClean = jsonParser.readName();
        } else if ("previewFinish".equals(fieldName)) {
            instance.previewFinish = jsonParser.readName();
        } else if ("previewSquare".equals(fieldName)) {
            instance.previewSquare = jsonParser.readName();
        } else if ("preview_sound".equals(fieldName)) {
            instance.previewSound = jsonParser.readName();
        } else if ("preview_animation".equals(fieldName)) {
            instance.previewAnimation = jsonParser.readName();
        } else if ("remove_watermark".equals(fieldName)) {
            instance.removeWatermark = jsonParser.readBoolean();
        } else if ("show_gray".equals(fieldName)) {
            instance.showGray = jsonParser.readInt();
        } else if ("status".equals(fieldName)) {
            instance.status = jsonParser.readName();
        } else if ("is_new".equals(fieldName)) {
            instance.isNew = jsonParser.readInt();
        } else if ("sub_script".equals(fieldName)) {
            instance.subScript = jsonParser.readInt();
        } else if ("task_type".equals(fieldName)) {
            instance.taskType = jsonParser.readInt();
        } else if ("title".equals(fieldName)) {
            String value = jsonParser.readName();
            instance.getClass();
            // title must not be null; a JSON null throws.
            Checks.checkNotNullParameter(value, "<set-?>");
            instance.title = value;
        } else if ("ugc_liked".equals(fieldName)) {
            instance.ugcLiked = jsonParser.readBoolean();
        } else if ("ugc_own".equals(fieldName)) {
            instance.ugcOwn = jsonParser.readBoolean();
        } else if ("ugc_reported".equals(fieldName)) {
            instance.ugcReported = jsonParser.readBoolean();
        } else if ("unit_price".equals(fieldName)) {
            instance.unitPrice = jsonParser.readInt();
        } else if ("url".equals(fieldName)) {
            instance.url = jsonParser.readName();
        }
    }
}
