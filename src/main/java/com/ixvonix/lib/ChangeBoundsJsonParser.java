/*
 * Maps a change_bounds transition between JSON and ChangeBoundsTransition. Reading pulls the
 * optional duration, interpolator and start_delay fields, each typed, converted and validated, and
 * substitutes the preset default when the read yields null. Writing emits the same three keys plus
 * a type of change_bounds. The parse and toJson overrides only delegate to the static pair, so
 * both entry points behave the same.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChangeBoundsJsonParser implements JsonDeserializer, JsonParser {
   public static ChangeBoundsTransition deserialize(JsonContext context, JSONObject data) throws JSONException {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(data, "data");
      ValueType typeHelper = TypeHelpers.integer;
      ValueConverter converter = ValueConverter.numberToLong;
      ValueRange validator = ChangeBoundsDefaults.durationValidator;
      DataBindingExpression durationDefault = ChangeBoundsDefaults.durationDefault;
      // Duration and start_delay share the integer type and number-to-long conversion but are
      // checked by separate validators.
      DataBindingExpression durationValue = JsonWriter3.readOptionalExpression(context, data, "duration", typeHelper, converter, validator, durationDefault);
      DataBindingExpression duration = durationValue != null ? durationValue : durationDefault;

      EnumTypeHelper typeHelper2 = ChangeBoundsDefaults.interpolatorTypeHelper;
      EnumConverter converter2 = EnumConverter.easingFromString;
      DataBindingExpression interpolatorDefault = ChangeBoundsDefaults.interpolatorDefault;
      // Interpolator text goes through the easing converter rather than the numeric one.
      DataBindingExpression interpolatorValue = JsonWriter3.readOptionalExpression(context, data, "interpolator", typeHelper2, converter2, MediaSaver.anyValidator, interpolatorDefault);
      DataBindingExpression interpolator = interpolatorValue != null ? interpolatorValue : interpolatorDefault;

      ValueRange validator4 = ChangeBoundsDefaults.startDelayValidator;
      DataBindingExpression startDelayDefault = ChangeBoundsDefaults.startDelayDefault;
      DataBindingExpression startDelayValue = JsonWriter3.readOptionalExpression(context, data, "start_delay", typeHelper, converter, validator4, startDelayDefault);
      DataBindingExpression startDelay = startDelayValue != null ? startDelayValue : startDelayDefault;
      return new ChangeBoundsTransition(duration, interpolator, startDelay);
   }

   public static JSONObject serialize(JsonContext context, ChangeBoundsTransition value) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(value, "value");
      JSONObject json = new JSONObject();
      JsonWriter3.writeExpression(context, json, "duration", value.duration);
      DataBindingExpression value2 = value.interpolator;
      if (value2 != null) {
         Object rawValue = value2.getRawValue();
         // A constant interpolator is written as its easing's string value; a dynamic expression's
         // raw value is written unchanged.
         boolean isDynamic = value2 instanceof DynamicExpression;

         try {
            if (!isDynamic) {
               Easing easing = (Easing) rawValue;
               Intrinsics.checkNotNullParameter(easing, "value");
               json.put("interpolator", easing.value);
            } else {
               json.put("interpolator", rawValue);
            }
         } catch (JSONException error) {
            context.getErrorLogger().logError(error);
         }
      }

      JsonWriter3.writeExpression(context, json, "start_delay", value.startDelay);
      PictureQueries.write(context, json, "type", "change_bounds");
      return json;
   }

   @Override
   public final Object parse(JsonContext vm, JSONObject data) throws JSONException {
      return deserialize(vm, data);
   }

   @Override
   public final JSONObject toJson(JsonContext vm, Object component) {
      // The cast means any component other than a ChangeBoundsTransition fails with
      // ClassCastException.
      return serialize(vm, (ChangeBoundsTransition) component);
   }
}
