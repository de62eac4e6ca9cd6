/*
 * Defers one of nine value computations until get is called, choosing it by a code fixed at
 * construction and feeding it two untyped arguments. Code 0 builds a supplied value from a
 * holder's content. The other codes call static methods on SimpleBasePlayer, most of them pairing
 * a player state with one new setting such as a surface, size, metadata, audio attributes, track
 * selection or playback parameters.
 */
package com.ixvonix.lib;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.MediaMetadata;
import io.bidmachine.media3.common.PlaybackParameters;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.TrackSelectionParameters;
import io.bidmachine.media3.common.util.Size;

public final class PlayerStateSupplier2 implements Supplier2 {
    /**
     * Its expected type depends on kind: a Holder for 0, a SimpleBasePlayer for 3, and a
     * SimpleBasePlayer.State for every other code.
     */
    public final Object first;
    /**
     * Its type also depends on kind, and a mismatch shows up only as a ClassCastException when get
     * runs.
     */
    public final Object second;
    public final int kind;

    public PlayerStateSupplier2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        int which = this.kind;
        Object firstArg = this.first;
        Object secondArg = this.second;
        // Codes 0 to 7 are handled explicitly. Any other value, including 8 and negatives, runs
        // the playback-parameters call.
        switch (which) {
            case 0:
                return new SuppliedValue((SupplierSource) secondArg, (HeldContent) ((Holder) firstArg).content);
            case 1:
                return SimpleBasePlayer.c((SimpleBasePlayer.State) firstArg, (Size) secondArg);
            case 2:
                return SimpleBasePlayer.v((SimpleBasePlayer.State) firstArg, (SurfaceView) secondArg);
            case 3:
                return SimpleBasePlayer.j((SimpleBasePlayer) firstArg, (SimpleBasePlayer.State) secondArg);
            case 4:
                return SimpleBasePlayer.s((SimpleBasePlayer.State) firstArg, (SurfaceHolder) secondArg);
            case 5:
                return SimpleBasePlayer.e0((SimpleBasePlayer.State) firstArg, (MediaMetadata) secondArg);
            case 6:
                return SimpleBasePlayer.M((SimpleBasePlayer.State) firstArg, (AudioAttributes) secondArg);
            case 7:
                return SimpleBasePlayer.b0((SimpleBasePlayer.State) firstArg, (TrackSelectionParameters) secondArg);
            default:
                return SimpleBasePlayer.h0((SimpleBasePlayer.State) firstArg, (PlaybackParameters) secondArg);
        }
    }
}
