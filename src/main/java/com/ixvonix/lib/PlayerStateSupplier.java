/*
 * Supplies one value derived from a media player state on each get call, choosing which
 * SimpleBasePlayer static helper to apply from a selector fixed at construction.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.SimpleBasePlayer;

public final class PlayerStateSupplier implements Supplier2 {

    // Chooses which value derived from the player state get() returns.
    public final int selector;
    public final SimpleBasePlayer.State playerState;

    public PlayerStateSupplier(SimpleBasePlayer.State state, int i) {
        this.selector = i;
        this.playerState = state;
    }

    @Override
    public final Object get() {
        // Selectors 0 to 6 each map to one helper; any other value, such as 7 or a negative
        // number, falls through to SimpleBasePlayer.N.
        switch (selector) {
            case 0:
                return SimpleBasePlayer.c0(playerState);
            case 1:
                return SimpleBasePlayer.B(playerState);
            case 2:
                return SimpleBasePlayer.P(playerState);
            case 3:
                return SimpleBasePlayer.V(playerState);
            case 4:
                return SimpleBasePlayer.W(playerState);
            case 5:
                return SimpleBasePlayer.U(playerState);
            case 6:
                return SimpleBasePlayer.S(playerState);
            default:
                return SimpleBasePlayer.N(playerState);
        }
    }
}
