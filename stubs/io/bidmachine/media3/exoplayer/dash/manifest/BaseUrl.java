// Stands in for the media3 copy bundled in BidMachine (the SDK can't be had): a DASH base URL with
// its service location, priority and weight, as media3 defines it.
package io.bidmachine.media3.exoplayer.dash.manifest;

public final class BaseUrl {
    public final String url;
    public final String serviceLocation;
    public final int priority;
    public final int weight;

    public BaseUrl(String url, String serviceLocation, int priority, int weight) {
        this.url = url;
        this.serviceLocation = serviceLocation;
        this.priority = priority;
        this.weight = weight;
    }
}
