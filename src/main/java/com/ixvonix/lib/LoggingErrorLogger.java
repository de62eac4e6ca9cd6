/*
 * Both methods log at error level under one tag with the stack trace; the template variant puts
 * the quoted template id first.
 */
package com.ixvonix.lib;

import android.util.Log;

/**
 * Writes parsing errors to the log.
 */
public final class LoggingErrorLogger implements ErrorLogger {
    @Override
    public void logError(Exception e) {
        // String.valueOf turns a null exception message into the text "null".
        Log.e("ParsingErrorLogger", String.valueOf(e.getMessage()), e);
    }

    @Override
    public void logTemplateError(Exception e, String templateId) {
        Log.e("ParsingErrorLogger", "Template '" + templateId + "': " + e.getMessage(), e);
    }
}
