// Stands in for a class of the Moloco SDK (the SDK can't be had), under its shipped name: a holder
// whose job a DelayedAction kind 27 runs. No Moloco ad is loaded here, so the job changes nothing.
package com.moloco.sdk.internal;

import kotlin.Unit;

public class g {
    public final Job a = new Job();

    public static class Job {
        public Object k() {
            return Unit.INSTANCE;
        }
    }
}
