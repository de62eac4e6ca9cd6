/*
 * Builds a history response from JSON by reading an optional array of category ids and an optional
 * averages object.
 */
package com.ixvonix.lib;

import com.verve.atom.sdk.models.HistoryAverages;

import org.json.JSONArray;
import org.json.JSONObject;

public class HistoryResponse {
    public int[] appCategories;
    public HistoryAverages averages;

    public HistoryResponse(JSONObject jSONObject) {
        JSONArray optJSONArray = jSONObject.optJSONArray("appCategories");
        JSONObject optJSONObject = jSONObject.optJSONObject("averages");
        // A missing or non-array "appCategories" leaves appCategories null rather than empty.
        if (optJSONArray != null) {
            int[] iArr = new int[optJSONArray.length()];
            this.appCategories = iArr;
            for (int i = 0; i < optJSONArray.length(); i++) {
                // optInt yields 0 for entries that are not numbers, so [3, "x"] becomes {3, 0}.
                iArr[i] = optJSONArray.optInt(i);
            }
        }
        // averages stays null unless the key holds a JSON object.
        if (optJSONObject != null) {
            this.averages = new HistoryAverages(optJSONObject);
        }
    }
}
