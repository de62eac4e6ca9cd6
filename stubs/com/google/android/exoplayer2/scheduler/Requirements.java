// Stands in for ExoPlayer 2's Requirements as an SDK's copy builds it: the requirement flags
// (network, unmetered network, idle, charging, storage) a download waits for.
package com.google.android.exoplayer2.scheduler;

public class Requirements {
    public final int requirements;

    public Requirements(int requirements) {
        this.requirements = requirements;
    }
}
