package com.ixvonix.lib;

import kotlin.reflect.KType;

/** A type that renders itself as source text (primitives as their wrapper names when asked). */
public interface SimpleKType extends KType {
    String asString(boolean convertPrimitiveToWrapper);
}
