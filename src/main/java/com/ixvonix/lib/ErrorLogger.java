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

    /** A debug message about source, to the log under the source's class name. */
    static void log(Object source, String message) {
        android.util.Log.d(source.getClass().getSimpleName(), message);
    }

    /** The error's message, then the message of each of its causes in turn, one a line. */
    static String toTypeAndString(Throwable error) {
        StringBuilder result = new StringBuilder();
        result.append(error.getMessage());
        for (Throwable cause = error.getCause(); cause != null; cause = cause.getCause()) {
            result.append('\n').append(cause.getMessage());
        }
        return result.toString();
    }
}
