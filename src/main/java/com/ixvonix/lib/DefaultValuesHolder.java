/*
 * Exposes DefaultValues.standard through one shared static field.
 */
package com.ixvonix.lib;

/**
 * 默认值
 */
public abstract class DefaultValuesHolder {
    public static final DefaultValues defaults = DefaultValues.standard;
}
