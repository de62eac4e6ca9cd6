/*
 * Shared helper instances that other code reads directly, each built once at class load with a
 * fixed constructor argument. uriConverter and valueConverter are two ValueConverter objects that
 * differ only in that argument.
 */
package com.ixvonix.lib;

public abstract class DefaultInstances {
    public static final SvgParser svgParser = new SvgParser();
    public static final ValueType pool24 = new ValueType(24);
    public static final Prefs prefs = new Prefs(24);
    public static final EventTracker eventTracker = new EventTracker(23);
    public static final ValueConverter uriConverter = new ValueConverter(18);
    public static final AppConfig appConfig = new AppConfig(23);
    public static final ValueConverter valueConverter = new ValueConverter(17);
    public static final BooleanValueType booleanType = new BooleanValueType();
}
