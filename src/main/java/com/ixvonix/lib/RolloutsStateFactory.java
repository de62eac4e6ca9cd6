package com.ixvonix.lib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;

/**
 * Builds the rollouts state of a config: each rollout listed under the config's "rolloutMetadata"
 * value (a JSON array of {rolloutId, variantId, affectedParameterKeys}) assigns each key it
 * affects the config's value of that key.
 */
public final class RolloutsStateFactory {
    public RolloutsState create(ConfigContainer container) throws ConfigException {
        HashSet<String> assignments = new HashSet<>();
        String metadata = container.configs.optString("rolloutMetadata", "");
        if (metadata.isEmpty()) {
            return new RolloutsState(assignments);
        }
        try {
            JSONArray rollouts = new JSONArray(metadata);
            for (int i = 0; i < rollouts.length(); i++) {
                JSONObject rollout = rollouts.getJSONObject(i);
                JSONArray keys = rollout.getJSONArray("affectedParameterKeys");
                for (int k = 0; k < keys.length(); k++) {
                    String key = keys.getString(k);
                    assignments.add(rollout.getString("rolloutId") + "/" + rollout.getString("variantId") + "/" + key + "=" + container.configs.optString(key, ""));
                }
            }
        } catch (JSONException e) {
            throw new ConfigException("Exception parsing rollouts metadata to create RolloutsState.", e);
        }
        return new RolloutsState(assignments);
    }
}
