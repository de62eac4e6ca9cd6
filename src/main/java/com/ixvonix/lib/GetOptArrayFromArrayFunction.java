/*
 * Expression function "getOptArrayFromArray" takes an array and an integer and fetches the item
 * through ArgUtils.getArrayItem. It returns that item only when it is a JSONArray and otherwise
 * returns a new empty one. Its declared result type is ARRAY.
 */
package com.ixvonix.lib;

import java.util.List;

import org.json.JSONArray;

public final class GetOptArrayFromArrayFunction extends ArgFunction {
    public static final GetOptArrayFromArrayFunction INSTANCE = new GetOptArrayFromArrayFunction(ArgType.ARRAY, 2);
    public static final String NAME = "getOptArrayFromArray";
    /**
     * The argument signature has the array first and an integer second, and getArgumentTypes
     * returns this same list instance.
     */
    public static final List ARG_TYPES = ListUtils.listOf(new ArgSpec[]{new ArgSpec(ArgType.ARRAY), new ArgSpec(ArgType.INTEGER)});

    public GetOptArrayFromArrayFunction(ArgType resultType, int i) {
        super(resultType, i);
    }

    @Override
    public final Object evaluate(ItemViewHolder evaluationContext, EvalContext expressionContext, List args) {
        Object value = ArgUtils.getArrayItem(NAME, args);
        JSONArray array = null;
        if (value instanceof JSONArray) {
            array = (JSONArray) value;
        }
        // Any non-array item, null included, yields a fresh empty JSONArray, so this function
        // never returns null.
        return array == null ? new JSONArray() : array;
    }

    @Override
    public final List getArgumentTypes() {
        return ARG_TYPES;
    }

    @Override
    public final String getName() {
        return NAME;
    }
}
