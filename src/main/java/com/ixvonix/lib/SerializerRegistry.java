/*
 * Turns an action model into a JSONObject one key at a time. Plain values go through
 * JsonUtils.putJsonValue. Expression fields go through AppContainer.writeExpression with a
 * converter that turns the value into JSON text. Menu items are written by writeMenuItem, which
 * calls serializeValue again for each nested action, so actions nest as deeply as the model does.
 * No state is kept between calls; the context is only passed along.
 */
package com.ixvonix.lib;

import android.net.Uri;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Writes a layout action as JSON: download_callbacks, is_enabled, log_id, log_url, menu_items (each
 * its action, actions and text), payload, referer, scope_id, target ("_self" or "_blank") and url.
 * No typed action kind is held in this tree, so "typed" is not written.
 */
public final class SerializerRegistry implements JsonDeserializer {

    @Override
    public JSONObject serialize(JsonContext context, Object value) {
        // Any value that is not an ItemModel fails here with a ClassCastException.
        return serializeValue(context, (ItemModel) value);
    }

    public JSONObject serializeValue(JsonContext context, ItemModel value) {
        JSONObject json = new JSONObject();
        // The key is written only when callbacks exist, using the callbacks' own toJson form.
        if (value.downloadCallbacks != null) {
            JsonUtils.putJsonValue(context, json, "download_callbacks", value.downloadCallbacks.toJson());
        }
        // Raw values pass through the converter unchanged, while the Uri fields below are written
        // as their string form.
        AppContainer.writeExpression(context, json, "is_enabled", value.enabled, raw -> raw);
        AppContainer.writeExpression(context, json, "log_id", value.logId, raw -> raw);
        AppContainer.writeExpression(context, json, "log_url", value.logUrl, uri -> ((Uri) uri).toString());
        if (value.menuItems != null) {
            // Items keep their list order in the array.
            JSONArray menuItems = new JSONArray();
            for (Object item : value.menuItems) {
                menuItems.put(writeMenuItem(context, (ActionEntry) item));
            }
            JsonUtils.putJsonValue(context, json, "menu_items", menuItems);
        }
        JsonUtils.putJsonValue(context, json, "payload", value.payload);
        AppContainer.writeExpression(context, json, "referer", value.referer, uri -> ((Uri) uri).toString());
        JsonUtils.putJsonValue(context, json, "scope_id", value.scopeId);
        // The target is written as the VisibilityKind's value string, for example "_blank".
        AppContainer.writeExpression(context, json, "target", value.target, target -> ((VisibilityKind) target).value);
        AppContainer.writeExpression(context, json, "url", value.url, uri -> ((Uri) uri).toString());
        return json;
    }

    private JSONObject writeMenuItem(JsonContext context, ActionEntry item) {
        JSONObject json = new JSONObject();
        if (item.action != null) {
            // This recursion is what lets a menu item carry a full action, including its own menu
            // items.
            JsonUtils.putJsonValue(context, json, "action", serializeValue(context, item.action));
        }
        if (item.actions != null) {
            JSONArray actions = new JSONArray();
            // Each element is cast to ItemModel, and each one is serialized like a top-level
            // action.
            for (Object action : (List) item.actions) {
                actions.put(serializeValue(context, (ItemModel) action));
            }
            JsonUtils.putJsonValue(context, json, "actions", actions);
        }
        AppContainer.writeExpression(context, json, "text", item.text, raw -> raw);
        return json;
    }
}
