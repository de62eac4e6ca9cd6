/*
 * Passes each logged exception straight to the ErrorLogger given at construction and adds no
 * handling of its own. The two-argument constructor rejects a null logger or templateId with a
 * Kotlin null-check exception before storing the logger.
 */
package com.ixvonix.lib;

import androidx.collection.ArrayMap;

import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class LoggerWrapper implements ErrorLogger {
    public final ErrorLogger logger;

    @Override // com.ixvonix.lib.ErrorLogger
    public void logError(Exception exc) {
        this.logger.logError(exc);
    }

    public LoggerWrapper(ErrorLogger errorLogger, String str) {
        Intrinsics.checkNotNullParameter(errorLogger, "logger");
        Intrinsics.checkNotNullParameter(str, "templateId");
        this.logger = errorLogger;
    }

    public LoggerWrapper(DataSource dataSource, ErrorLogger errorLogger, Prefs prefs, Settings settings) {
        this.logger = errorLogger;
        new ConcurrentHashMap();
        new ArrayMap(0);
        new LinkedHashMap();
        new LinkedHashMap();
        LazyKt.lazy(new LoggerInitializer(this, 8));
    }
}
