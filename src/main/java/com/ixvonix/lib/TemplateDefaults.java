/*
 * Holds two shared constants: a ConstantExpression for false and a ValueValidator created with 18.
 */
package com.ixvonix.lib;

public abstract class TemplateDefaults
{
    public static final ConstantExpression DEFAULT_FLAG;
    public static final ValueValidator DEFAULT_RANGE;
    
    static {
        DEFAULT_FLAG = new ConstantExpression(Boolean.FALSE);
        DEFAULT_RANGE = new ValueValidator(18);
    }
}
