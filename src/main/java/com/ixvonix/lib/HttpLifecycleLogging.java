/*
 * Holds the shared Ktor logger named for HTTP request lifecycle messages.
 */
package com.ixvonix.lib;

public abstract class HttpLifecycleLogging {
   public static final org.slf4j.Logger LOGGER = io.ktor.util.logging.KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.HttpRequestLifecycle");
}
