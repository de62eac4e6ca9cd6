// Stands in for Smaato's SDK (the SDK can't be had): the properties of a measured video (skippable,
// skip offset, autoplay, position).
package com.smaato.sdk.core.openmeasurement;

public class VideoProps {
}
