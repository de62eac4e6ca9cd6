// Stands in for Smaato's SDK (the SDK can't be had): the result of building a VAST tree.
package com.smaato.sdk.video.vast.buildlight;

public class VastResult {
}
