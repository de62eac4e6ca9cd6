// Stands in for the track selector base of the media3 copy bundled in BidMachine (the SDK can't be
// had): the listener told when earlier selections no longer hold, and the factory of selectors.
package io.bidmachine.media3.exoplayer.trackselection;

import android.content.Context;

public abstract class TrackSelector {
    public interface InvalidationListener {
        void onTrackSelectionsInvalidated();
    }

    public interface Factory {
        TrackSelector createTrackSelector(Context context);
    }
}
