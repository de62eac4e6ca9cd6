package com.ixvonix.lib;

import org.json.JSONObject;

import java.util.Date;

/** One set of remote-config values (key to string value), as a cache holds it. */
public final class ConfigContainer {
    public final JSONObject configs;
    /** When the values were fetched; the epoch for values that no fetch brought (the defaults). */
    public final Date stamp;

    public ConfigContainer(JSONObject configs) {
        this(configs, new Date(0L));
    }

    public ConfigContainer(JSONObject configs, Date stamp) {
        this.configs = configs;
        this.stamp = stamp;
    }
}
