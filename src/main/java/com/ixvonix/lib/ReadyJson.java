package com.ixvonix.lib;

import org.json.JSONObject;

/** A stored raw JSON read out of its row: its id and its data. */
public final class ReadyJson implements IdentifiedData {
    private final String id;
    private final JSONObject data;

    public ReadyJson(String id, JSONObject data) {
        this.id = id;
        this.data = data;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public JSONObject getData() {
        return data;
    }
}
