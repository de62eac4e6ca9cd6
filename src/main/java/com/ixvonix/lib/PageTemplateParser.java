/*
 * Builds a PageWrapper from a page template and its JSON. It does so by resolving the single
 * "page_width" property through the shared component's notifier and validator.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageTemplateParser implements JsonValueParser {
	public final ComponentHolder2 component;

	public PageTemplateParser(ComponentHolder2 component) {
		this.component = component;
	}

	@Override
	public final Object parse(JsonContext context, MarkerInterface2 value, JSONObject data) throws JSONException {
		// The incoming value must be a PageTemplate; a value of another type fails the cast.
		PageTemplate template = (PageTemplate) value;
		return parsePage(context, template, data);
	}

	public final PageWrapper parsePage(JsonContext context, PageTemplate template, JSONObject data) throws JSONException {
		// The property is resolved from template.root and the data under the "page_width" key,
		// then checked by the component's validator before it is wrapped.
		return new PageWrapper((PageWidthValue) TemplateResolver.resolveProperty(context, template.root, data, "page_width", component.pageWidthNotifier, component.pageWidthValidator));
	}
}
