package com.ixvonix.lib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stands for "no wrapper" in a ClassPair: a value class that carries no qualifying annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NoWrapper {
}
