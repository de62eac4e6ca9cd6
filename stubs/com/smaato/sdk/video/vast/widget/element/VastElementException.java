// Stands in for Smaato's SDK (the SDK can't be had): a VAST element that could not be shown.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementException extends Exception {
    public VastElementException(String message) {
        super(message);
    }
}
