package net.pubnative.lite.sdk.analytics;

/**
 * Stands in for HyBid (Verve/PubNative) SDK's analytics event, which can't be had: the fields the
 * app fills in; nothing is ever sent.
 */
public class ReportingEvent {
    private long timestamp;
    private String adFormat;
    private String platform;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setAdFormat(String adFormat) {
        this.adFormat = adFormat;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
