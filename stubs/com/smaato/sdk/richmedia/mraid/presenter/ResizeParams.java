// Stands in for Smaato's SDK (the SDK can't be had): the size and offset an MRAID ad asks to be
// resized to.
package com.smaato.sdk.richmedia.mraid.presenter;

public class ResizeParams {
}
