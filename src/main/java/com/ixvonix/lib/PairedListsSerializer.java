package com.ixvonix.lib;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Writes a download's callbacks as JSON: the actions run when it fails ("on_fail_actions") and when
 * it succeeds ("on_success_actions"), each action in its own JSON form; an absent list is left out.
 */
public final class PairedListsSerializer implements JsonDeserializer {

    @Override
    public JSONObject serialize(JsonContext context, Object value) {
        return serialize(context, (PairedLists) value);
    }

    public JSONObject serialize(JsonContext context, PairedLists value) {
        JSONObject json = new JSONObject();
        JsonUtils.putJsonValue(context, json, "on_fail_actions", toArray(value.onFailActions));
        JsonUtils.putJsonValue(context, json, "on_success_actions", toArray(value.onSuccessActions));
        return json;
    }

    private static JSONArray toArray(List actions) {
        if (actions == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (Object action : actions) {
            array.put(((ItemModel) action).toJson());
        }
        return array;
    }
}
