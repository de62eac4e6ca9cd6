// Stands in for a class of the Guava copy that the dravivan SDK bundles (the SDK can't be had),
// under its minified name: a supplier, which hands out a value on each get.
package com.dravivan.sdk.video.guava;

public interface y2 {
    Object get();
}
