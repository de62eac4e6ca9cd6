package com.ixvonix.lib;

/**
 * A JSON context with the templates that parsed JSON may name, and the logger of its errors.
 */
public interface ParsingEnvironment extends JsonContext {
    TemplateProvider getTemplates();

    ErrorLogger getLogger();
}
