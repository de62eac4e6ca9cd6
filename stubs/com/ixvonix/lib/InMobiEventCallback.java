// Stands in for the callback that InMobi's SDK hands an event to (the SDK can't be had), under the name
// the app's merged code gives it; no InMobi event comes here.
package com.ixvonix.lib;

public interface InMobiEventCallback {
}
