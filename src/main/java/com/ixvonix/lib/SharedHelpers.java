package com.ixvonix.lib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The order in which a JSON object of named templates can be parsed.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /**
     * Each template with the names of the other templates it uses as a type (anywhere inside it),
     * in an order where every template comes after those it uses. An entry that is no JSON object
     * is logged and left out; templates that use each other in a cycle throw.
     */
    public static Map<String, Set<String>> readTemplateDependencies(ParsingEnvironment env, JSONObject json) throws JSONException {
        Map<String, Set<String>> graph = new LinkedHashMap<>();
        Iterator<String> names = json.keys();
        while (names.hasNext()) {
            String name = names.next();
            JSONObject template = json.optJSONObject(name);
            if (template == null) {
                env.getLogger().logError(new JSONException("Template '" + name + "' is not a JSON object"));
                continue;
            }
            Set<String> uses = new LinkedHashSet<>();
            collectTypes(template, json, uses);
            graph.put(name, uses);
        }
        Map<String, Set<String>> sorted = new LinkedHashMap<>();
        while (sorted.size() < graph.size()) {
            boolean added = false;
            for (Map.Entry<String, Set<String>> entry : graph.entrySet()) {
                if (!sorted.containsKey(entry.getKey()) && sorted.keySet().containsAll(entry.getValue())) {
                    sorted.put(entry.getKey(), entry.getValue());
                    added = true;
                }
            }
            if (!added) {
                throw new JSONException("Templates use each other in a cycle");
            }
        }
        return sorted;
    }

    private static void collectTypes(Object value, JSONObject templates, Set<String> uses) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Object type = object.opt("type");
            if (type instanceof String && templates.optJSONObject((String) type) != null) {
                uses.add((String) type);
            }
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                collectTypes(object.get(keys.next()), templates, uses);
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                collectTypes(array.get(i), templates, uses);
            }
        }
    }
}
