/*
 * Holds one value and serves it through several callback interfaces. process returns the value as
 * it is, and the bq1 check passes it with the argument to zp1.b. invoke only casts its argument to
 * Marker2, which throws for another type or null. The three-argument constructor ignores its time
 * info and long.
 */
package com.ixvonix.lib;

public final class TokenCallback implements Processor, EventCallback, com.yandex.mobile.ads.impl.bq1.b {

    public final Object value;

    public TokenCallback(EventTimeInfo eventTimeInfo, Object obj, long j) {
        this.value = obj;
    }

    @Override // com.yandex.mobile.ads.impl.bq1.b
    public boolean a(com.yandex.mobile.ads.impl.np1 np1Var) {
        return com.yandex.mobile.ads.impl.zp1.b(this.value, np1Var);
    }

    @Override // com.ixvonix.lib.Processor
    public Object process(ComponentContainer container) {
        return this.value;
    }

    @Override // com.ixvonix.lib.EventCallback
    public void invoke(Object obj) {
        ((Marker2) obj).getClass();
    }

    public TokenCallback(Object obj) {
        this.value = obj;
    }
}
