package com.ixvonix.lib;

/**
 * Receives the errors met while parsing; an error inside a template is told with the template's
 * name.
 */
public interface ErrorLogger {
    LoggingErrorLogger DEFAULT = new LoggingErrorLogger();

    void logError(Exception e);

    default void logTemplateError(Exception e, String templateId) {
        logError(e);
    }
}
