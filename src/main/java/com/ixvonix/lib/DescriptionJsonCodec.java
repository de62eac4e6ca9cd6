/*
 * Converts a description model to and from JSON with two keys: "description", an optional
 * expression, and "type". serialize delegates to toJson, and parse reads both keys through their
 * validators.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class DescriptionJsonCodec implements ValueSerializer, ValueParser {
   public static JSONObject toJson(JsonContext context, DescriptionModel value) {
      KotlinHelpers.requireParameter(context, "context");
      KotlinHelpers.requireParameter(value, "value");
      JSONObject parent = new JSONObject();
      JsonParsing.writeExpression(context, parent, "description", value.description);
      DescriptionType target = value.type;

      try {
         // A failure to store "type" is logged through the context's logger, and the object is
         // returned without that key rather than throwing.
         parent.put("type", target.value);
      } catch (JSONException e) {
         context.getLogger().logError(e);
      }

      return parent;
   }

   @Override
   public Object parse(JsonContext context, JSONObject data) throws JSONException {
      KotlinHelpers.requireParameter(context, "context");
      KotlinHelpers.requireParameter(data, "data");
      DataBindingExpression description = JsonParsing.readOptionalExpression(context, data, "description", DefaultInstances.textTypeHelper, MediaSaver.passThrough, MediaSaver.descriptionValidator, null);
      // The type is read through a string converter and validated; an absent or rejected value
      // comes back as null.
      DescriptionType type = (DescriptionType)PictureQueries.readOptional(context, data, "type", ConverterFunctions.descriptionTypeFromString, MediaSaver.typeValidator);
      if (type == null) {
         // A null type falls back to AlignmentDefaults.defaultAlignment, and the requireValue
         // check below rejects a null default, so the model always gets a type.
         type = AlignmentDefaults.defaultAlignment;
      }

      KotlinHelpers.requireValue(type, "JsonPropertyParser.readO\u2026NG) ?: TYPE_DEFAULT_VALUE");
      return new DescriptionModel(description, type);
   }

   @Override
   public JSONObject serialize(JsonContext context, Object value) {
      return toJson(context, (DescriptionModel)value);
   }
}
