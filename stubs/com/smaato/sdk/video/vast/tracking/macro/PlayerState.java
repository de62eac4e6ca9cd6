// Stands in for Smaato's SDK (the SDK can't be had): the video player's state that VAST tracking
// macros read.
package com.smaato.sdk.video.vast.tracking.macro;

public class PlayerState {
}
