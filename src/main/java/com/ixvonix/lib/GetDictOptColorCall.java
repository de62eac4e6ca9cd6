/*
 * Names the getDictOptColor dictionary method through a single shared instance that passes 10 to
 * DictMethodBase.
 */
package com.ixvonix.lib;

public final class GetDictOptColorCall extends DictMethodBase {
    public static final GetDictOptColorCall INSTANCE = new GetDictOptColorCall(10);
    public static final String NAME = "getDictOptColor";

    public GetDictOptColorCall(int id) {
        super(id);
    }

    @Override
    public final String getName() {
        return NAME;
    }
}
