/*
 * Forwards each received object, cast to b3, to the target's b method when kind is 0 and to its a
 * method for any other kind; an object of another type fails the cast.
 */
package com.ixvonix.lib;

public final class EventDispatcher implements com.my.tracker.obfuscated.t {
    public final int kind;
    public final com.my.tracker.obfuscated.j2 target;

    public EventDispatcher(com.my.tracker.obfuscated.j2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.b((com.my.tracker.obfuscated.b3) obj);
                return;
            default:
                this.target.a((com.my.tracker.obfuscated.b3) obj);
                return;
        }
    }
}
