// Stands in for a class of the video player copy that the dravivan SDK bundles (the SDK can't be
// had), under its minified name: a media load's data.
package com.dravivan.sdk.video.exo.source;

public class p {
}
