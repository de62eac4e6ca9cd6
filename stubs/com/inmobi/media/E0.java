// Stands in for InMobi's SDK internals under their minified names (the SDK can't be had): its event
// dispatcher; a hands an event's payload to its callback. No InMobi ad loads here, so no event comes.
package com.inmobi.media;

import com.ixvonix.lib.InMobiEventCallback;
import com.ixvonix.lib.InMobiEventPayload;

public final class E0 {
    public static void a(E0 dispatcher, InMobiEventPayload payload, InMobiEventCallback callback) {
    }
}
