// Stands in for an InMobi SDK event's payload (the SDK can't be had), under the name the app's merged
// code gives it; no InMobi event comes here, so it carries nothing.
package com.ixvonix.lib;

public final class InMobiEventPayload {
}
