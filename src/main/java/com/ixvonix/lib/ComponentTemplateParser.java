/*
 * Turns a UnionTemplate plus a JSON object into a UnionValue by dispatching on the template's
 * concrete type. A LeftTemplate is resolved through the component's leftResolver and wrapped in
 * LeftValue; a RightTemplate goes through RightResolver.resolve and is wrapped in RightValue.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ComponentTemplateParser implements JsonValueParser {

	public final ComponentHolder component;

	public ComponentTemplateParser(ComponentHolder component) {
		this.component = component;
	}

	@Override
	public Object parse(JsonContext context, MarkerInterface2 template, JSONObject json) throws JSONException {
		return parseTemplate(context, (UnionTemplate) template, json);
	}

	public final UnionValue parseTemplate(JsonContext context, UnionTemplate template, JSONObject json) throws JSONException {
		if (template instanceof LeftTemplate) {
			LeftResolver leftResolver = (LeftResolver) component.leftResolver.getValue();
			LeftTemplate leftTemplate = (LeftTemplate) template;

			return new LeftValue(leftResolver.resolve(context, leftTemplate.value, json));
		} else if (template instanceof RightTemplate) {
			RightResolver rightResolver = (RightResolver) component.rightResolver.getValue();
			RightTemplate rightTemplate = (RightTemplate) template;

			RightData rightData = RightResolver.resolve(context, rightTemplate.value, json);
			return new RightValue(rightData);
		}
		// Any template that is neither a LeftTemplate nor a RightTemplate ends here with a thrown
		// exception instead of a value.
		throw new com.facebook.bolts.h();
	}
}
