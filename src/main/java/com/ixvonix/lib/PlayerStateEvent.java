/*
 * Delivers one kind of player-state notification to a listener. The kind fixed at construction
 * selects which static SimpleBasePlayer helper is called with the captured state. ListenerSet
 * calls invoke once per registered listener, so one instance serves every listener for that event,
 * and all of them receive the same State object.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

public final class PlayerStateEvent implements ListenerSet.Event {
    /**
     * Selects the helper: 0–25 each have their own branch, and any other value, negative ones
     * included, takes the default.
     */
    public final int kind;
    public final SimpleBasePlayer.State state;

    /**
     * Arguments come as state then kind, the reverse of the field order.
     */
    public PlayerStateEvent(SimpleBasePlayer.State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.Event
    public void invoke(Object target) {
        // The target must be a Player.Listener; anything else throws ClassCastException before any
        // helper runs.
        Player.Listener listener = (Player.Listener) target;
        // Each case passes the same two arguments and then breaks, so exactly one helper runs per
        // invoke.
        switch (this.kind) {
            case 0:
                SimpleBasePlayer.r(this.state, listener);
                break;
            case 1:
                SimpleBasePlayer.R(this.state, listener);
                break;
            case 2:
                SimpleBasePlayer.p(this.state, listener);
                break;
            case 3:
                SimpleBasePlayer.j0(this.state, listener);
                break;
            case 4:
                SimpleBasePlayer.q(this.state, listener);
                break;
            case 5:
                SimpleBasePlayer.g0(this.state, listener);
                break;
            case 6:
                SimpleBasePlayer.Y(this.state, listener);
                break;
            case 7:
                SimpleBasePlayer.m(this.state, listener);
                break;
            case 8:
                SimpleBasePlayer.F(this.state, listener);
                break;
            case 9:
                SimpleBasePlayer.a0(this.state, listener);
                break;
            case 10:
                SimpleBasePlayer.z(this.state, listener);
                break;
            case 11:
                SimpleBasePlayer.A(this.state, listener);
                break;
            case 12:
                SimpleBasePlayer.n(this.state, listener);
                break;
            case 13:
                SimpleBasePlayer.K(this.state, listener);
                break;
            case 14:
                SimpleBasePlayer.Q(this.state, listener);
                break;
            case 15:
                SimpleBasePlayer.u(this.state, listener);
                break;
            case 16:
                SimpleBasePlayer.C(this.state, listener);
                break;
            case 17:
                SimpleBasePlayer.f(this.state, listener);
                break;
            case 18:
                SimpleBasePlayer.e(this.state, listener);
                break;
            case 19:
                SimpleBasePlayer.x(this.state, listener);
                break;
            case 20:
                SimpleBasePlayer.f0(this.state, listener);
                break;
            case 21:
                SimpleBasePlayer.i(this.state, listener);
                break;
            case 22:
                SimpleBasePlayer.H(this.state, listener);
                break;
            case 23:
                SimpleBasePlayer.X(this.state, listener);
                break;
            case 24:
                SimpleBasePlayer.Z(this.state, listener);
                break;
            case 25:
                SimpleBasePlayer.g(this.state, listener);
                break;
            // Catches every value outside 0–25, so an unlisted kind still calls l rather than
            // throwing.
            default:
                SimpleBasePlayer.l(this.state, listener);
                break;
        }
    }
}
