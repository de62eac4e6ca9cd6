package com.ixvonix.lib;

/**
 * Templates from an in-memory cache first; one found only in the fallback is kept in the cache.
 */
public final class CachingTemplateProvider implements TemplateProvider {
    public final KeyedStore cache;
    public final TemplateProvider fallback;

    public CachingTemplateProvider(KeyedStore cache, TemplateProvider fallback) {
        this.cache = cache;
        this.fallback = fallback;
    }

    @Override
    public JsonTemplate get(String templateId) {
        JsonTemplate template = cache.get(templateId);
        if (template == null) {
            template = fallback.get(templateId);
            if (template != null) {
                cache.entries.put(templateId, template);
            }
        }
        return template;
    }
}
