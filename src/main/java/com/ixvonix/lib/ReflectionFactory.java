package com.ixvonix.lib;

/**
 * Renders a lambda as its function type, the way Kotlin prints lambdas: the generic interface it
 * implements, without the "kotlin.jvm.functions." prefix.
 */
public final class ReflectionFactory {
    private static final String FUNCTIONS_PREFIX = "kotlin.jvm.functions.";

    private ReflectionFactory() {
    }

    public static String renderLambdaToString(ArityFunction lambda) {
        java.lang.reflect.Type[] interfaces = lambda.getClass().getGenericInterfaces();
        String result = interfaces.length > 0 ? interfaces[0].toString() : lambda.getClass().getName();
        return result.startsWith(FUNCTIONS_PREFIX) ? result.substring(FUNCTIONS_PREFIX.length()) : result;
    }
}
