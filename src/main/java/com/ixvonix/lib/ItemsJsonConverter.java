/*
 * Converts ItemsModel to and from JSON using the keys "id" and "items". The list elements are
 * handled by the component's itemsSerializer in both directions, so an object that is written
 * reads back under the same keys.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ItemsJsonConverter implements JsonDeserializer, JsonSerializer {
    public final ComponentHolder component;

    public ItemsJsonConverter(ComponentHolder component) {
        NullChecks.checkParameterNotNull(component, "component");
        this.component = component;
    }

    @Override
    public final JsonEntity fromJson(JsonContext context, JSONObject data) throws JSONException {
        NullChecks.checkParameterNotNull(context, "context");
        // The override flag from the context and a state-wrapped copy of the context are handed to
        // both field reads.
        boolean work = context.isOverrideAllowed();
        JsonContext s = DefaultInstances.wrapAsState(context);
        return new ItemsModel(BaseDecoder.readString(s, data, "id", work, null), BaseDecoder.readList(s, data, "items", work, null, this.component.itemsSerializer));
    }

    @Override
    public final JSONObject serialize(JsonContext context, Object value) {
        // Casts to ItemsModel; any other value type throws ClassCastException.
        return toJson(context, (ItemsModel) value);
    }

    public final JSONObject toJson(JsonContext context, ItemsModel value) {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(value, "value");
        JSONObject base = new JSONObject();
        BaseDecoder.writeString(value.id, context, "id", base);
        BaseDecoder.writeList(context, base, "items", value.items, this.component.itemsSerializer);
        return base;
    }
}
