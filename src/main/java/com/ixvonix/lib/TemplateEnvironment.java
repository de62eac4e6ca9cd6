package com.ixvonix.lib;

/**
 * The environment one template is parsed in: the templates parsed so far and its own logger.
 */
public final class TemplateEnvironment implements ParsingEnvironment {
    public final TemplateProvider templates;
    public final ErrorLogger logger;

    public TemplateEnvironment(TemplateProvider templates, ErrorLogger logger) {
        this.templates = templates;
        this.logger = logger;
    }

    @Override
    public TemplateProvider getTemplates() {
        return templates;
    }

    @Override
    public ErrorLogger getLogger() {
        return logger;
    }
}
