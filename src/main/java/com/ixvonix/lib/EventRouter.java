/*
 * Implements wr0.a by casting each invoked value to ld and forwarding it, with the stored source
 * and target, to one static method of bz chosen by kind: 0 to P, 1 to y, 2 to J, and any other
 * kind to j0. The kind is fixed at construction, so one instance always routes to the same method,
 * and a value that is not an ld throws ClassCastException.
 */
package com.ixvonix.lib;

public final class EventRouter implements com.yandex.mobile.ads.impl.wr0.a
{
    public final int kind;
    public final com.yandex.mobile.ads.impl.ld.a source;
    public final com.yandex.mobile.ads.impl.my target;

    public EventRouter(com.yandex.mobile.ads.impl.ld.a source, com.yandex.mobile.ads.impl.my target, int kind)
    {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void invoke(Object value)
    {
        int kind = this.kind;
        com.yandex.mobile.ads.impl.ld event = (com.yandex.mobile.ads.impl.ld) value;
        switch(kind)
        {
            case 0:
                com.yandex.mobile.ads.impl.bz.P(source, target, event);
                return;
            case 1:
                com.yandex.mobile.ads.impl.bz.y(source, target, event);
                return;
            case 2:
                com.yandex.mobile.ads.impl.bz.J(source, target, event);
                return;
            default:
                com.yandex.mobile.ads.impl.bz.j0(source, target, event);
                return;
        }
    }
}
