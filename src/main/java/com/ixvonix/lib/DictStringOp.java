/*
 * NamedOperation whose name is the constant "getDictString"; DEFAULT is a shared instance built by
 * passing 16 to the superclass.
 */
package com.ixvonix.lib;

public final class DictStringOp extends NamedOperation
{
    public static final DictStringOp DEFAULT;
    public static final String METHOD_NAME;
    
    static {
        DEFAULT = new DictStringOp(16);
        METHOD_NAME = "getDictString";
    }
    
    public DictStringOp(final int n) {
        super(n);
    }
    
    @Override
    public final String getName() {
        return DictStringOp.METHOD_NAME;
    }
}
