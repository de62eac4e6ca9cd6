package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a template from its JSON by its "type": a type that names a parsed template extends that
 * template, any other type is one of DivKit's layout kinds. The app's layouts use none of those
 * kinds, so this parser knows none: a template of any kind is reported as a type mismatch.
 */
public final class DivTemplateParser {
    public JsonTemplate parse(ParsingEnvironment env, JSONObject json) throws JSONException {
        String type = json.getString("type");
        JsonTemplate parent = env.getTemplates().get(type);
        String kind = parent != null ? "the kind of template '" + type + "'" : "'" + type + "'";
        throw new ParsingException(ParsingErrorReason.TYPE_MISMATCH, "Value " + kind + " for key 'type' is no known layout kind");
    }
}
