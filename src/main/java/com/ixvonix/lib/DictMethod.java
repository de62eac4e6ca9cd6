/*
 * Describes one named method constant, "getDict", built with kind 2 and reporting its flag as
 * true. All callers share a single INSTANCE.
 */
package com.ixvonix.lib;

public final class DictMethod extends ConstantBase {
    /**
     * The kind value 2 is passed to ConstantBase and is the only state this shared instance holds.
     */
    public static final DictMethod INSTANCE = new DictMethod(2);
    public static final String methodName = "getDict";
    public static final boolean dictFlag = true;

    public DictMethod(int kind) {
        super(kind);
    }

    @Override
    public String getName() {
        return methodName;
    }

    @Override
    public boolean isDictFlag() {
        return dictFlag;
    }
}
