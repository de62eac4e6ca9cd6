package com.ixvonix.lib;

/**
 * The logger of the HTTP client's default transformers (Ktor's, under its name), which the
 * transformers' install lambda (EnumConverter kind 24) reads.
 */
public abstract class PluginDefaults {
    public static final org.slf4j.Logger LOGGER = io.ktor.util.logging.KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.defaultTransformers");
}
