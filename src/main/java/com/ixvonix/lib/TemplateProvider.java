package com.ixvonix.lib;

/**
 * Gives the parsed template of a name, or null when it holds none.
 */
public interface TemplateProvider {
    JsonTemplate get(String templateId);
}
