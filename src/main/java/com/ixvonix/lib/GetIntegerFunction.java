/*
 * A shared singleton for the function named getInteger, reported as deterministic; all other
 * behavior comes from ConstantBase, which receives 4.
 */
package com.ixvonix.lib;

public final class GetIntegerFunction extends ConstantBase {

    public static final GetIntegerFunction INSTANCE = new GetIntegerFunction(4);
    public static final String NAME = "getInteger";
    public static final boolean IS_DETERMINISTIC = true;

    @Override
    public final String getName() {
        return NAME;
    }

    @Override
    public final boolean isDeterministic() {
        return IS_DETERMINISTIC;
    }

    public GetIntegerFunction(int i) {
        super(i);
    }
}
