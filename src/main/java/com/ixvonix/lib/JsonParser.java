/*
 * Contract for turning a JSONObject, read within a context, into an object.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser 
{

    Object parse(JsonContext jsonContext, JSONObject jSONObject) throws JSONException;
}
