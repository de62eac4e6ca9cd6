package com.ixvonix.lib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Qualifies the components meant for background work (its Executor). */
@Retention(RetentionPolicy.RUNTIME)
public @interface BackgroundQualifier {
}
