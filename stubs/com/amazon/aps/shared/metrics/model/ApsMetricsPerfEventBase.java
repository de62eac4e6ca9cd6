// Stand-in for Amazon APS's com.amazon.aps.shared.metrics.model.ApsMetricsPerfEventBase (APS SDK, not served here): one timed step of an ad's funnel (start and end in milliseconds, and how it ended).
package com.amazon.aps.shared.metrics.model;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApsMetricsPerfEventBase {
    private ApsMetricsResult result;
    private long startTime;
    private long endTime;

    protected ApsMetricsPerfEventBase(ApsMetricsResult result) {
        this.result = result;
        this.startTime = System.currentTimeMillis();
    }

    public ApsMetricsResult getResult() {
        return result;
    }

    public void setResult(ApsMetricsResult result) {
        this.result = result;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            if (result != null) {
                json.put("r", result == ApsMetricsResult.Success);
            }
            json.put("st", startTime);
            if (endTime > 0) {
                json.put("et", endTime);
            }
        } catch (JSONException ignored) {
            // put fails only for non-finite numbers, which these are not.
        }
        return json;
    }
}
