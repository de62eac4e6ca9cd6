/*
 * A single shared instance describes a dictionary method named getNumber and marked suspendable.
 * It passes 7 to the DictMethodBase constructor.
 */
package com.ixvonix.lib;

public final class GetNumberFunction extends DictMethodBase {

    public static final GetNumberFunction INSTANCE = new GetNumberFunction(7);
    public static final String name = "getNumber";
    public static final boolean suspendable = true;

    @Override
    public final boolean isSuspendable() {
        return this.suspendable;
    }

    @Override
    public final String name() {
        return this.name;
    }

    public GetNumberFunction(int i) {
        super(i);
    }

}
