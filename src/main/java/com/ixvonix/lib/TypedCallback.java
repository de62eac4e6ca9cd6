/*
 * Implements l.b by forwarding a(holder, adChoices) to the stored target, passing the stored
 * source and ratio along, with casts chosen by kind. Kind 0 casts target to b3, source to v3 and
 * holder to g3; every other kind casts them to k3, u5 and o3. Any mismatched type throws
 * ClassCastException when the callback fires.
 */
package com.ixvonix.lib;

public final class TypedCallback implements com.my.target.l.b
{
    public final int kind;
    public final Object target;
    public final com.my.target.t source;
    public final float ratio;

    public TypedCallback(Object target, com.my.target.t source, float ratio, int kind)
    {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.ratio = ratio;
    }

    @Override
    public final void a(com.my.target.t holder, com.my.target.m adChoices)
    {
        switch(this.kind)
        {
            case 0:
            {
                float ratio = this.ratio;
                com.my.target.g3 view = (com.my.target.g3) holder;
                ((com.my.target.b3) target).a((com.my.target.v3) source, ratio, view, adChoices);
                return;
            }
            default:
            {
                float ratio = this.ratio;
                com.my.target.o3 view = (com.my.target.o3) holder;
                ((com.my.target.k3) target).a((com.my.target.u5) source, ratio, view, adChoices);
                return;
            }
        }
    }
}
