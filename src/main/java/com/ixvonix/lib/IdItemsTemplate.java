/*
 * Converts between JSON and IdItemsValue: a required string "id" plus an "items" list, handled in
 * both directions by the component's item parser.
 */
package com.ixvonix.lib;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdItemsTemplate implements JsonDeserializer, JsonParser {
    public final ComponentHolder component;

    public IdItemsTemplate(ComponentHolder component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override
    public Object parse(JsonContext context, JSONObject data) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");

        Object idData = data.opt("id");
        // JSON null counts as absent, so both {} and {"id": null} throw the missingValue error.
        Object checked = (idData == JSONObject.NULL) ? null : idData;
        if (checked == null) {
            throw JsonErrors.missingValue("id", data);
        }
        // A present but non-string id, such as 5, fails this cast with ClassCastException instead
        // of the missingValue error.
        String id = (String) checked;

        List parsedItems = JsonUtils.readList(context, data, "items", component.itemParser);
        return new IdItemsValue(id, parsedItems);
    }

    @Override
    public JSONObject serialize(JsonContext context, Object value) {
        // A value that is not IdItemsValue throws ClassCastException here.
        return serializeValue(context, (IdItemsValue) value);
    }

    public final JSONObject serializeValue(JsonContext context, IdItemsValue productValue) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(productValue, "value");

        JSONObject jsonObject = new JSONObject();
        JsonUtils.writeValue(context, jsonObject, "id", productValue.id);
        PromoNotifier promoNotifier = component.itemParser;
        // Writes items with the same item parser that parse reads them with.
        JsonUtils.writeList(context, jsonObject, "items", productValue.items, promoNotifier);
        return jsonObject;
    }
}
