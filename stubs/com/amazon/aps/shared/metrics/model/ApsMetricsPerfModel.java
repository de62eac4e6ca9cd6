// Stand-in for Amazon APS's com.amazon.aps.shared.metrics.model.ApsMetricsPerfModel (APS SDK, not served here): the timed steps of one ad (fetch, adapter, click, bid, impression, video completed) and its bid id.
package com.amazon.aps.shared.metrics.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only bidId and the fetch event can be set in this stub; the adapter, click, bid, impression and
 * video completed events have no setters, so they stay null and toJsonObject never writes them,
 * unlike the APS SDK, where each is settable.
 */
public final class ApsMetricsPerfModel {
    private String bidId;
    private ApsMetricsPerfAdFetchEvent fetchEvent;
    private ApsMetricsPerfEventBase adapterEvent;
    private ApsMetricsPerfEventBase adClickEvent;
    private ApsMetricsPerfEventBase bidEvent;
    private ApsMetricsPerfEventBase impressionEvent;
    private ApsMetricsPerfEventBase videoCompletedEvent;

    public ApsMetricsPerfModel(String bidId) {
        this.bidId = bidId;
    }

    /** Kotlin's default-argument constructor: bit 1 of mask leaves bidId unset. */
    public ApsMetricsPerfModel(String bidId, int mask, Object marker) {
        this((mask & 1) != 0 ? null : bidId);
    }

    public String getBidId() {
        return bidId;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    public ApsMetricsPerfAdFetchEvent getFetchEvent() {
        return fetchEvent;
    }

    public void setFetchEvent(ApsMetricsPerfAdFetchEvent fetchEvent) {
        this.fetchEvent = fetchEvent;
    }

    public ApsMetricsPerfEventBase getAdapterEvent() {
        return adapterEvent;
    }

    public ApsMetricsPerfEventBase getAdClickEvent() {
        return adClickEvent;
    }

    public ApsMetricsPerfEventBase getBidEvent() {
        return bidEvent;
    }

    public ApsMetricsPerfEventBase getImpressionEvent() {
        return impressionEvent;
    }

    public ApsMetricsPerfEventBase getVideoCompletedEvent() {
        return videoCompletedEvent;
    }

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            if (bidId != null) {
                json.put("bi", bidId);
            }
            if (fetchEvent != null) {
                json.put("fe", fetchEvent.toJsonObject());
            }
            if (adapterEvent != null) {
                json.put("ae", adapterEvent.toJsonObject());
            }
            if (adClickEvent != null) {
                json.put("ce", adClickEvent.toJsonObject());
            }
            if (bidEvent != null) {
                json.put("be", bidEvent.toJsonObject());
            }
            if (impressionEvent != null) {
                json.put("ie", impressionEvent.toJsonObject());
            }
            if (videoCompletedEvent != null) {
                json.put("vce", videoCompletedEvent.toJsonObject());
            }
        } catch (JSONException ignored) {
            // Only non-finite numbers make put fail.
        }
        return json;
    }
}
