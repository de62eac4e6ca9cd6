/*
 * Holds one shared logger, created when the class loads, named after the Ktor client's
 * HttpPlainText plugin.
 */
package com.ixvonix.lib;

public abstract class HttpPlainTextLogger {
    public static final NamedStep logger = Loggers.named("io.ktor.client.plugins.HttpPlainText");
}
