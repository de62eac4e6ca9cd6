/*
 * Reads and writes WidgetDataInfo as a JSON object with a "widget_id" number and an optional
 * "widget_task" object. parse follows the usual loop: it checks for an opening object, then for
 * each field it advances to the value, lets parseField handle it and skips any leftover nested
 * content. A "widget_task" value goes to a shared PaintingTaskBrief mapper, and parseField stores
 * the result through the setters. serialize writes widget_id every time but leaves out widget_task
 * when the task is null, so a read-back keeps the task null.
 */
package com.norsalix.art.widget;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.norsalix.art.model.PaintingTaskBrief;

import java.io.IOException;

public final class WidgetDataInfo$$JsonObjectMapper extends JsonMapper<WidgetDataInfo> {
    /**
     * The nested mapper is looked up once, when the class loads, and shared by every parse and
     * serialize call.
     */
    private static final JsonMapper<PaintingTaskBrief> COM_PIXEL_ART_MODEL_PAINTINGTASKBRIEF__JSONOBJECTMAPPER = LoganSquare.mapperFor(PaintingTaskBrief.class);

    @Override
    public WidgetDataInfo parse(JsonParser jsonParser) throws IOException {
        WidgetDataInfo instance = new WidgetDataInfo();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(WidgetDataInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("widget_task".equals(fieldName)) {
            // The nested mapper consumes the whole task object; whatever it returns, including
            // null, is stored as is.
            instance.setTask(COM_PIXEL_ART_MODEL_PAINTINGTASKBRIEF__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("widget_id".equals(fieldName)) {
            instance.setWidgetId(jsonParser.getValueAsInt());
        }
    }

    @Override
    public void serialize(WidgetDataInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getTask() != null) {
            jsonGenerator.writeFieldName("widget_task");
            // The field name is already written, so passing true lets the nested mapper write the
            // braces of the task object itself.
            COM_PIXEL_ART_MODEL_PAINTINGTASKBRIEF__JSONOBJECTMAPPER.serialize(object.getTask(), jsonGenerator, true);
        }
        // widget_id has no null case, so the default 0 is written when no id was set.
        jsonGenerator.writeNumberField("widget_id", object.getWidgetId());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
