package com.ixvonix.lib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 当你希望运行时代码能够反射读取该注解时使用
 * 在运行时动态读取注解信息
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RetainedAtRuntime {
}
