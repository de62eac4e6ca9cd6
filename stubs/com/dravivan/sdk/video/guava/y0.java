// Stands in for a class of the Guava copy that the dravivan SDK bundles (the SDK can't be had),
// under its minified name: an immutable list.
package com.dravivan.sdk.video.guava;

public class y0 {
}
