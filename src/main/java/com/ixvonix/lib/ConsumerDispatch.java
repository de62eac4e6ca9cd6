/*
 * Lets one class serve as several callbacks. invoke casts the received object to ld and passes the
 * captured target, the flag and that object to bz.L for kind 0, to bz.Y for kind 1, or to bz.Z for
 * any other kind.
 */
package com.ixvonix.lib;

public final class ConsumerDispatch implements com.yandex.mobile.ads.impl.wr0.a {
    public final int kind;
    public final com.yandex.mobile.ads.impl.ld.a target;
    public final boolean flag;

    public ConsumerDispatch(int i, com.yandex.mobile.ads.impl.ld.a aVar, boolean z) {
        this.kind = i;
        this.target = aVar;
        this.flag = z;
    }

    @Override // com.yandex.mobile.ads.impl.wr0.a
    public final void invoke(Object obj) {
        int i = this.kind;
        com.yandex.mobile.ads.impl.ld.a aVar = this.target;
        boolean z = this.flag;
        // An argument of another type throws ClassCastException before any handler runs.
        com.yandex.mobile.ads.impl.ld ldVar = (com.yandex.mobile.ads.impl.ld) obj;
        switch (i) {
            case 0:
                com.yandex.mobile.ads.impl.bz.L(aVar, z, ldVar);
                return;
            case 1:
                com.yandex.mobile.ads.impl.bz.Y(aVar, z, ldVar);
                return;
            default:
                com.yandex.mobile.ads.impl.bz.Z(aVar, z, ldVar);
                return;
        }
    }
}
