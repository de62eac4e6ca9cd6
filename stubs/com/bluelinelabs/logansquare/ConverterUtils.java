// Part of the stand-in for com.github.aurae.retrofit2:converter-logansquare (not served by Maven
// Central): it sits in LoganSquare's package to reach the package-private
// ParameterizedType.ConcreteParameterizedType, so a Retrofit return type such as
// ResultData<PaintingTaskBriefList> gets its generic mapper.
package com.bluelinelabs.logansquare;

import java.lang.reflect.Type;

public final class ConverterUtils {
    private ConverterUtils() {
    }

    public static <T> ParameterizedType<T> parameterizedTypeOf(Type type) {
        return new ParameterizedType.ConcreteParameterizedType<T>(type);
    }
}
