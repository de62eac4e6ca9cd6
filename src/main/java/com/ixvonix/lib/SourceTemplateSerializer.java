package com.ixvonix.lib;

import org.json.JSONObject;

/**
 * Writes a JsonSource template to JSON: its one field under "value", a value as itself and a
 * reference to a template parameter under "$value"; a field with no value writes nothing.
 */
public final class SourceTemplateSerializer {
    public JSONObject serialize(ParsingEnvironment context, JsonSource template) {
        JSONObject json = new JSONObject();
        SettingValue field = template.source;
        if (field instanceof ReferenceCommand) {
            JsonUtils.putJsonValue(context, json, "$value", ((ReferenceCommand) field).reference);
        } else if (field instanceof ObjectSettingValue) {
            JsonUtils.putJsonValue(context, json, "value", ((ObjectSettingValue) field).value);
        } else if (field instanceof ArraySettingValue) {
            JsonUtils.putJsonValue(context, json, "value", ((ArraySettingValue) field).value);
        }
        return json;
    }
}
