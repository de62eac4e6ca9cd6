package com.ixvonix.lib;

public abstract class HttpLifecycleLogging {
   /**
    * Logger named for the HTTP request lifecycle plugin.
    */
   public static final NamedStep LOGGER = NamedSteps.create("io.ktor.client.plugins.HttpRequestLifecycle");
}
