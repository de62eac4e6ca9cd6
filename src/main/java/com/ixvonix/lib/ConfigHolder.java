/*
 * Holds one shared lazy value, built by NotifierFactory from the DEFAULT initializer.
 */
package com.ixvonix.lib;

public abstract class ConfigHolder  {
    public static final kotlin.Lazy defaultValue = NotifierFactory.create(NotifierInitializers.DEFAULT);
}
