package com.ixvonix.lib;

import org.json.JSONObject;

/** One set of remote-config values (key to string value), as a cache holds it. */
public final class ConfigContainer {
    public final JSONObject configs;

    public ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }
}
