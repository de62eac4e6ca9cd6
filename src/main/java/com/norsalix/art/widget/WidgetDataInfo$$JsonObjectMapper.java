package com.norsalix.art.widget;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.ixvonix.lib.BaseJsonReader;
import com.ixvonix.lib.JsonReader2;
import com.ixvonix.lib.JsonTokenType;
import com.ixvonix.lib.JsonWriter2;
import com.norsalix.art.model.PaintingTaskBrief;

import java.io.IOException;

public final class WidgetDataInfo$$JsonObjectMapper extends JsonMapper<WidgetDataInfo> {
    /**
     * Looked up once per class load and shared by every parse and serialize of the nested task.
     */
    private static final JsonMapper<PaintingTaskBrief> COM_PIXEL_ART_MODEL_PAINTINGTASKBRIEF__JSONOBJECTMAPPER = LoganSquare.mapperFor(PaintingTaskBrief.class);

    @Override
    public WidgetDataInfo parse(JsonReader2 reader) throws IOException {
        WidgetDataInfo instance = new WidgetDataInfo();
        if (((BaseJsonReader) reader).currentToken == null) {
            reader.peekToken();
        }
        // A token other than START_OBJECT makes the whole value skipped and parse return null.
        if (((BaseJsonReader) reader).currentToken != JsonTokenType.START_OBJECT) {
            reader.readTree();
            return null;
        }
        while (reader.peekToken() != JsonTokenType.END_OBJECT) {
            String fieldName = reader.readNumberText();
            reader.peekToken();
            parseField(instance, fieldName, reader);
            reader.readTree();
        }
        return instance;
    }

    @Override
    public void parseField(WidgetDataInfo instance, String fieldName, JsonReader2 reader) throws IOException {
        if ("widget_task".equals(fieldName)) {
            // The nested mapper returns null for a non-object value, which leaves the task null.
            instance.setTask(COM_PIXEL_ART_MODEL_PAINTINGTASKBRIEF__JSONOBJECTMAPPER.parse(reader));
        } else if ("widget_id".equals(fieldName)) {
            instance.setWidgetId(reader.readInt());
        }
    }

    @Override
    public void serialize(WidgetDataInfo object, JsonWriter2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.endObject();
        }
        // A null task is left out, so parsing that output keeps task null.
        if (object.getTask() != null) {
            jsonGenerator.name("widget_task");
            // True asks the nested mapper to write its own enclosing tokens around the task
            // fields.
            COM_PIXEL_ART_MODEL_PAINTINGTASKBRIEF__JSONOBJECTMAPPER.serialize(object.getTask(), jsonGenerator, true);
        }
        jsonGenerator.writeIntField(object.getWidgetId(), "widget_id");
        if (writeStartAndEnd) {
            jsonGenerator.endArray();
        }
    }
}
