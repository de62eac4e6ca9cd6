/*
 * A contract for objects that expose a string id next to a JSON object of their data.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

/**
 * 表示有自己独有的id的数据
 */
public interface IdentifiedData {
    String getId();

    JSONObject getData();
}
