// Stands in for the Smaato SDK's VAST scenario (the SDK can't be had): the ad a VAST tree
// resolves to; no VAST ad is ever loaded here.
package com.smaato.sdk.video.vast.model;

public class VastScenario {
}
