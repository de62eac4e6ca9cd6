/*
 * Runtime-visible column metadata: a required name plus unique and notNull flags, both false by
 * default.
 */
package com.ixvonix.lib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Column  列属性注解
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
    String name();
    boolean unique() default false;
    boolean notNull() default false;
}
