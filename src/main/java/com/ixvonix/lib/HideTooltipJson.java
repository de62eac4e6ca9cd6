/*
 * Reads and writes the template form of a hide-tooltip action. fromJson reads the id field as a
 * string expression, passing the previous template's id, when there is one, as a fallback. toJson
 * writes id and the fixed type tag "hide_tooltip". The two interface methods forward to these
 * statics, and parsing through parseEntity never supplies a previous template.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class HideTooltipJson implements JsonParser, EntityParser {
	public static HideTooltipTemplate fromJson(JsonSource vm, HideTooltipTemplate previous, JSONObject json) throws JSONException {
		// The flag returned by the argument check is passed to the field reader as its override
		// switch.
		boolean allowOverride = MiscUtils.checkParseArgs(vm, "context", json, "data");
		JsonSource childContext = Conversions.deriveContext(vm);
		// When previous is null, the reader gets no fallback for id.
		return new HideTooltipTemplate(TemplateFields.readExpressionField(childContext, json, "id", Validators.stringType, allowOverride, previous != null ? previous.id : null));
	}

	public static JSONObject toJson(JsonSource context, HideTooltipTemplate value) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(value, "value");
		JSONObject v0 = new JSONObject();
		TemplateFields.writeField(value.id, context, "id", v0);
		PictureQueries.writeValue(context, v0, "type", "hide_tooltip");
		return v0;
	}

	@Override
	public final MarkerInterface2 parseEntity(JsonSource vm, JSONObject data) throws JSONException {
		return fromJson(vm, null, data);
	}

	@Override
	public final JSONObject serialize(JsonSource context, Object value) {
		return toJson(context, (HideTooltipTemplate) value);
	}
}
