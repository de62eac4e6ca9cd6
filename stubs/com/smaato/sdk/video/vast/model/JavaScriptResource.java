// Stands in for Smaato's SDK (the SDK can't be had): a VAST verification's script resource.
package com.smaato.sdk.video.vast.model;

public class JavaScriptResource {
}
