// Stands in for Smaato's SDK (the SDK can't be had): a VAST tracking event with its url.
package com.smaato.sdk.video.vast.model;

public class Tracking {
    public String url;
}
