/*
 * Singleton request kind with id 3 that reports the name getBoolean and flags itself as boolean.
 * Both answers come from constants set once in the static initializer.
 */
package com.ixvonix.lib;

public final class BooleanGetterKind extends DictRequestBase {
    public static final BooleanGetterKind INSTANCE = new BooleanGetterKind(3);
    public static final String NAME;
    public static final boolean IS_BOOLEAN;

    static {
        NAME = "getBoolean";
        IS_BOOLEAN = true;
    }

    @Override
    public final String getName() {
        return NAME;
    }

    @Override
    public final boolean isBoolean() {
        return IS_BOOLEAN;
    }

    public BooleanGetterKind(int i) {
        super(i);
    }
}
