/*
 * Function descriptor named getDictOptBoolean. Its one shared instance is built with id 8, and
 * getName always returns that name.
 */
package com.ixvonix.lib;

public final class GetDictOptBooleanFunction extends FunctionBase {
    public static final GetDictOptBooleanFunction INSTANCE = new GetDictOptBooleanFunction(8);

    public static final String NAME = "getDictOptBoolean";

    public GetDictOptBooleanFunction(int id) {
        super(id);
    }

    @Override
    public final String getName() {
        return NAME;
    }
}
