/*
 * Exposes a one-element array of Kotlin property references made for PropertyHolder.
 */
package com.ixvonix.lib;

import kotlin.reflect.KProperty;

public final class PropertyHolder {
    public static final KProperty[] PROPERTIES = {(KProperty) new ClassPropertyReference(PropertyHolder.class)};
}
