package com.ixvonix.lib;

/**
 * The logger used while one template is parsed: each error goes on with the template's name.
 */
public final class ScopedErrorLogger implements ErrorLogger {
    public final ErrorLogger logger;
    public final String templateId;

    public ScopedErrorLogger(ErrorLogger logger, String templateId) {
        this.logger = logger;
        this.templateId = templateId;
    }

    @Override
    public void logError(Exception e) {
        logger.logTemplateError(e, templateId);
    }
}
