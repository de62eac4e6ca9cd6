// Stands in for a class of the video player copy that the dravivan SDK bundles (the SDK can't be
// had), under its minified name: a media source's period id.
package com.dravivan.sdk.video.exo.source;

public class u {
}
