/*
 * Converts a slider component between a JSON object and a SliderValue. parse reads each property
 * with a reader from JsonUtils or JsonWriter3, and passes the sub-parser held in component for
 * nested objects and lists. When an optional property that has a default comes back null, parse
 * puts that default in its place, then passes every value by position to the SliderValue
 * constructor. serialize writes the same properties back, writes enum expressions that are
 * constant as their string value, and adds "type": "slider". A JSONException on one manually
 * written key is logged through the context's error logger and only that key is left out.
 */
package com.ixvonix.lib;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SliderJsonConverter implements JsonDeserializer, JsonParser {

    /**
     * Holds the nested parsers. Several keys share one of them: all thumb, tick mark and track
     * styles use thumbSecondaryStyle, and paddings uses margins. parse and serialize must
     * therefore pair each key with the same parser.
     */
    public final ComponentHolder component;

    public SliderJsonConverter(ComponentHolder component) {
        Intrinsics.checkNotNullParameter(component, "component");

        this.component = component;
    }

    @Override
    public final JSONObject writeValue(JsonContext jsonContext, Object value) {
        // Generic entry point; the value must be a SliderValue, or the cast throws
        // ClassCastException.
        return serialize(jsonContext, (SliderValue) value);
    }

    @Override
    public final SliderValue parse(JsonContext jsonContext, JSONObject data) throws JSONException {
        // Null context or data throws at once, before any key is read.
        Intrinsics.checkNotNullParameter(jsonContext, "context");
        Intrinsics.checkNotNullParameter(data, "data");

        ComponentHolder of = this.component;

        // No default is substituted for this key, so a null result stays null in the SliderValue.
        Accessibility accessibility = (Accessibility) JsonUtils.readObject(jsonContext, data, "accessibility", of.accessibility);

        ValueSetting validator = Constants.horizontalAlignEnumParser;
        EnumConverter2 parser = EnumConverter2.horizontalAlignFromString;
        MultiTypeDispatcher typeHelper = MediaSaver.multiType;
        // Alignment has no default: the last argument is null, so a missing key leaves the
        // expression null, and serialize then skips it.
        Expression alignmentHorizontal = JsonWriter3.readExpression(jsonContext, data, "alignment_horizontal", validator, parser, typeHelper, null);
        Expression alignmentVertical = JsonWriter3.readExpression(jsonContext, data, "alignment_vertical", Constants.verticalAlignEnumParser, EnumConverter2.verticalAlignFromString, typeHelper, null);

        // Constants.defaultScale is handed to the reader as its default and is also put back when
        // the reader returns null.
        Expression alpha = JsonWriter3.readExpression(jsonContext, data, "alpha", Validators.floatValidator, ValueRange.floatRange, Constants.intParserSeventeen, Constants.defaultScale);
        if (alpha == null) {
            alpha = Constants.defaultScale;
        }

        List animators = JsonUtils.readList(jsonContext, data, "animators", of.animators);
        List backgrounds = JsonUtils.readList(jsonContext, data, "background", of.background);
        BorderStyle border = (BorderStyle) JsonUtils.readObject(jsonContext, data, "border", of.border);

        // column_span and row_span use the same int range but different parsers (intParserEighteen
        // and intParserNineteen), and both stay null when absent.
        Expression columnSpan = JsonWriter3.readExpression(jsonContext, data, "column_span", Validators.valueType, ValueRange.intRange, Constants.intParserEighteen, null);

        List disappearActions = (List) JsonUtils.readList(jsonContext, data, "disappear_actions", of.disappearActions);
        List extensions = (List) JsonUtils.readList(jsonContext, data, "extensions", of.extensions);
        FocusState focus = (FocusState) JsonUtils.readObject(jsonContext, data, "focus", of.focus);
        List functions = (List) JsonUtils.readList(jsonContext, data, "functions", of.functions);
        Dimen height = (Dimen) JsonUtils.readObject(jsonContext, data, "height", of.height);
        if (height == null) {
            height = Constants.defaultEmptyValue;
        }

        // Kotlin check that throws with this message only if the value is still null after the
        // default was applied.
        Intrinsics.checkNotNullExpressionValue(height, "JsonPropertyParser.readO\u2026) ?: HEIGHT_DEFAULT_VALUE");
        // Read as a plain string rather than as an expression, unlike reuse_id below.
        String id = (String) JsonUtils.readString(jsonContext, data, "id", MediaSaver.idType, typeHelper);

        // Falls back to Constants.defaultTrue, both inside the reader and on a null result.
        Expression isEnabled = (Expression) JsonWriter3.readExpression(jsonContext, data, "is_enabled", Validators.booleanValidator, EnumConverter.BooleanCoercer, typeHelper, Constants.defaultTrue);
        if (isEnabled == null) {
            isEnabled = Constants.defaultTrue;
        }

        LayoutProvider layoutProvider = (LayoutProvider) JsonUtils.readObject(jsonContext, data, "layout_provider", of.layoutProvider);
        GradientAngle margins = (GradientAngle) JsonUtils.readObject(jsonContext, data, "margins", of.margins);

        // max_value falls back to Constants.defaultLongHundred and min_value to
        // Constants.defaultLongZero. The two values are not compared here, so a minimum above the
        // maximum passes parse unchanged.
        Expression maxValue = JsonWriter3.readExpression(jsonContext, data, "max_value", Validators.valueType, ValueRange.intRange, typeHelper, Constants.defaultLongHundred);
        if (maxValue == null) {
            maxValue = Constants.defaultLongHundred;
        }

        Expression minValue = JsonWriter3.readExpression(jsonContext, data, "min_value", Validators.valueType, ValueRange.intRange, typeHelper, Constants.defaultLongZero);
        if (minValue == null) {
            minValue = Constants.defaultLongZero;
        }

        // paddings reuses the margins parser, as both are GradientAngle values.
        GradientAngle paddings = (GradientAngle) JsonUtils.readObject(jsonContext, data, "paddings", of.margins);
        List ranges = JsonUtils.readList(jsonContext, data, "ranges", of.ranges);

        // reuse_id is an expression checked by Validators.reuseIdValidator, and it stays null when
        // absent.
        Expression reuseId = JsonWriter3.readExpression(jsonContext, data, "reuse_id", Validators.reuseIdValidator, MediaSaver.idType, MediaSaver.reuseIdType, null);
        Expression rowSpan = JsonWriter3.readExpression(jsonContext, data, "row_span", Validators.valueType, ValueRange.intRange, Constants.intParserNineteen, null);

        Accessibility secondaryValueAccessibility = (Accessibility) JsonUtils.readObject(jsonContext, data, "secondary_value_accessibility", of.accessibility);
        List selectedActions = JsonUtils.readList(jsonContext, data, "selected_actions", of.selectedActions);
        DefinitionHolder thumbSecondaryStyle = (DefinitionHolder) JsonUtils.readObject(jsonContext, data, "thumb_secondary_style", of.thumbSecondaryStyle);

        TextStyleData thumbSecondaryTextStyle = (TextStyleData) JsonUtils.readObject(jsonContext, data, "thumb_secondary_text_style", of.thumbSecondaryTextStyle);
        String thumbSecondaryValueVariable = (String) JsonUtils.readString(jsonContext, data, "thumb_secondary_value_variable", MediaSaver.idType, typeHelper);
        // thumb_style here, and track_active_style and track_inactive_style below, go through
        // readRequiredObject; every other style key uses readObject.
        DefinitionHolder thumbStyle = (DefinitionHolder) JsonUtils.readRequiredObject(jsonContext, data, "thumb_style", of.thumbSecondaryStyle);
        TextStyleData thumbTextStyle = (TextStyleData) JsonUtils.readObject(jsonContext, data, "thumb_text_style", of.thumbSecondaryTextStyle);
        String thumbValueVariable = (String) JsonUtils.readString(jsonContext, data, "thumb_value_variable", MediaSaver.idType, typeHelper);
        DefinitionHolder tickMarkActiveStyle = (DefinitionHolder) JsonUtils.readObject(jsonContext, data, "tick_mark_active_style", of.thumbSecondaryStyle);

        DefinitionHolder tickMarkInactiveStyle = (DefinitionHolder) JsonUtils.readObject(jsonContext, data, "tick_mark_inactive_style", of.thumbSecondaryStyle);
        List tooltips = JsonUtils.readList(jsonContext, data, "tooltips", of.tooltips);
        DefinitionHolder trackActiveStyle = (DefinitionHolder) JsonUtils.readRequiredObject(jsonContext, data, "track_active_style", of.thumbSecondaryStyle);
        DefinitionHolder trackInactiveStyle = (DefinitionHolder) JsonUtils.readRequiredObject(jsonContext, data, "track_inactive_style", of.thumbSecondaryStyle);
        ResolvableEntity transform = (ResolvableEntity) JsonUtils.readObject(jsonContext, data, "transform", of.transform);
        TransitionChange transitionChange = (TransitionChange) JsonUtils.readObject(jsonContext, data, "transition_change", of.transitionChange);

        TransitionSpec transitionIn = (TransitionSpec) JsonUtils.readObject(jsonContext, data, "transition_in", of.transitionIn);
        // transition_out is read with the same parser as transition_in.
        TransitionSpec transitionOut = (TransitionSpec) JsonUtils.readObject(jsonContext, data, "transition_out", of.transitionIn);
        // Read with readRequiredList, each string converted to its TransitionTrigger and checked
        // with Constants.intParserTwenty. serialize writes it back as an array of each trigger's
        // value.
        List transitionTriggers = data.has("transition_triggers") ? JsonUtils.readRequiredList(jsonContext, data, "transition_triggers", EnumConverter.PhaseParser, Constants.intParserTwenty) : null;
        List variableTriggers = JsonUtils.readList(jsonContext, data, "variable_triggers", of.variableTriggers);
        List variables = JsonUtils.readList(jsonContext, data, "variables", of.variables);

        // Falls back to Constants.defaultVisibility, both inside the reader and on a null result.
        Expression visibility = (Expression) JsonWriter3.readExpression(jsonContext, data, "visibility", Constants.visibilityEnumParser, EnumConverter.VisibilityParser, typeHelper, Constants.defaultVisibility);

        if (visibility == null) {
            visibility = Constants.defaultVisibility;
        }
        // visibility_action, a single object, and visibility_actions, a list, share the
        // visibilityActions parser.
        VisibilityAction visibilityAction = (VisibilityAction) JsonUtils.readObject(jsonContext, data, "visibility_action", of.visibilityActions);
        List visibilityActions = JsonUtils.readList(jsonContext, data, "visibility_actions", of.visibilityActions);
        // width shares the height parser but has its own fallback, Constants.emptyWrapper, where
        // height uses Constants.defaultEmptyValue.
        Dimen width = (Dimen) JsonUtils.readObject(jsonContext, data, "width", of.height);

        if (width == null) {
            width = Constants.emptyWrapper;
        }

        Intrinsics.checkNotNullExpressionValue(width, "JsonPropertyParser.readO\u2026r) ?: WIDTH_DEFAULT_VALUE");

        // Arguments are passed by position. Adding, removing or moving a property means changing
        // this call and the SliderValue constructor together, and adding the matching key to
        // serialize.
        SliderValue value = new SliderValue(
                accessibility, alignmentHorizontal, alignmentVertical, alpha, animators, backgrounds, border, columnSpan, disappearActions, extensions, focus, functions, height, id, isEnabled,
                layoutProvider, margins, maxValue, minValue, paddings, ranges, reuseId, rowSpan, secondaryValueAccessibility, selectedActions, thumbSecondaryStyle, thumbSecondaryTextStyle,
                thumbSecondaryValueVariable, thumbStyle, thumbTextStyle, thumbValueVariable, tickMarkActiveStyle, tickMarkInactiveStyle, tooltips, trackActiveStyle, trackInactiveStyle, transform, transitionChange, transitionIn, transitionOut, transitionTriggers,
                variableTriggers, variables, visibility, visibilityAction, visibilityActions, width
        );
        return value;
    }

    /**
     * Builds a fresh JSONObject from the value's fields. Enum keys that fail to write are logged
     * and left out rather than thrown.
     */
    public final JSONObject serialize(JsonContext jsonContext, SliderValue sliderValue) {
        Intrinsics.checkNotNullParameter(jsonContext, "context");
        Intrinsics.checkNotNullParameter(sliderValue, "value");

        JSONObject json = new JSONObject();

        ComponentHolder of = this.component;

        // Each writeObject or writeList call gets the same sub-parser that parse used for that
        // key.
        JsonUtils.writeObject(jsonContext, json, "accessibility", sliderValue.accessibility, of.accessibility);

        Expression alignmentHorizontal = sliderValue.alignmentHorizontal;
        if (alignmentHorizontal != null) {
            // A constant expression holds the HorizontalAlign itself, which is written as its
            // value field; any other expression is written as its raw value unchanged.
            Object raw = alignmentHorizontal.rawValue();
            boolean isConstant = alignmentHorizontal instanceof ConstantExpression;
            try {
                if (isConstant) {
                    HorizontalAlign value = (HorizontalAlign) raw;

                    Intrinsics.checkNotNullParameter(value, "value");
                    json.put("alignment_horizontal", value.value);
                } else {
                    json.put("alignment_horizontal", raw);
                }
            } catch (JSONException value) {
                // The error is logged and alignment_horizontal is left out; the rest of the object
                // is still written.
                jsonContext.errorLogger().logError(value);
            }
        }

        Expression alignmentVertical = sliderValue.alignmentVertical;
        if (alignmentVertical != null) {
            Object raw = alignmentVertical.rawValue();
            boolean isConstant = alignmentVertical instanceof ConstantExpression;
            try {
                if (isConstant) {
                    VerticalAlign value = (VerticalAlign) raw;

                    Intrinsics.checkNotNullParameter(value, "value");
                    // Same pattern as horizontal alignment: a constant VerticalAlign is written as
                    // its value field.
                    json.put("alignment_vertical", value.value);
                } else {
                    json.put("alignment_vertical", raw);
                }
            } catch (JSONException value) {
                jsonContext.errorLogger().logError(value);
            }
        }

        // Expressions that are not enums go straight to writeExpression; only the enum-typed ones
        // need the manual constant check.
        JsonWriter3.writeExpression(jsonContext, json, "alpha", sliderValue.alpha);

        JsonUtils.writeList(jsonContext, json, "animators", sliderValue.animators, of.animators);
        JsonUtils.writeList(jsonContext, json, "background", sliderValue.background, of.background);
        JsonUtils.writeObject(jsonContext, json, "border", sliderValue.border, of.border);
        JsonWriter3.writeExpression(jsonContext, json, "column_span", sliderValue.columnSpan);
        JsonUtils.writeList(jsonContext, json, "disappear_actions", sliderValue.disappearActions, of.disappearActions);
        JsonUtils.writeList(jsonContext, json, "extensions", sliderValue.extensions,of.extensions);
        JsonUtils.writeObject(jsonContext, json, "focus", sliderValue.focus, of.focus);
        JsonUtils.writeList(jsonContext, json, "functions", sliderValue.functions, of.functions);
        JsonUtils.writeObject(jsonContext, json, "height", sliderValue.height, of.height);
        // id is written as a plain string, matching how parse reads it.
        JsonUtils.writeString(jsonContext, json, "id", sliderValue.id);

        JsonWriter3.writeExpression(jsonContext, json, "is_enabled", sliderValue.isEnabled);
        JsonUtils.writeObject(jsonContext, json, "layout_provider", sliderValue.layoutProvider, of.layoutProvider);
        JsonUtils.writeObject(jsonContext, json, "margins", sliderValue.margins, of.margins);

        JsonWriter3.writeExpression(jsonContext, json, "max_value", sliderValue.maxValue);
        JsonWriter3.writeExpression(jsonContext, json, "min_value", sliderValue.minValue);
        // Written with the margins parser, matching parse.
        JsonUtils.writeObject(jsonContext, json, "paddings", sliderValue.paddings, of.margins);
        JsonUtils.writeList(jsonContext, json, "ranges", sliderValue.ranges, of.ranges);
        JsonWriter3.writeExpression(jsonContext, json, "reuse_id", sliderValue.reuseId);
        JsonWriter3.writeExpression(jsonContext, json, "row_span", sliderValue.rowSpan);
        JsonUtils.writeObject(jsonContext, json, "secondary_value_accessibility", sliderValue.secondaryValueAccessibility, of.accessibility);
        JsonUtils.writeList(jsonContext, json, "selected_actions", sliderValue.selectedActions, of.selectedActions);
        JsonUtils.writeObject(jsonContext, json, "thumb_secondary_style", sliderValue.thumbSecondaryStyle, of.thumbSecondaryStyle);
        JsonUtils.writeObject(jsonContext, json, "thumb_secondary_text_style", sliderValue.thumbSecondaryTextStyle, of.thumbSecondaryTextStyle);
        JsonUtils.writeString(jsonContext, json, "thumb_secondary_value_variable", sliderValue.thumbSecondaryValueVariable);
        JsonUtils.writeObject(jsonContext, json, "thumb_style", sliderValue.thumbStyle, of.thumbSecondaryStyle);
        JsonUtils.writeObject(jsonContext, json, "thumb_text_style", sliderValue.thumbTextStyle, of.thumbSecondaryTextStyle);
        JsonUtils.writeString(jsonContext, json, "thumb_value_variable", sliderValue.thumbValueVariable);
        JsonUtils.writeObject(jsonContext, json, "tick_mark_active_style", sliderValue.tickMarkActiveStyle, of.thumbSecondaryStyle);
        JsonUtils.writeObject(jsonContext, json, "tick_mark_inactive_style", sliderValue.tickMarkInactiveStyle, of.thumbSecondaryStyle);
        JsonUtils.writeList(jsonContext, json, "tooltips", sliderValue.tooltips, of.tooltips);
        JsonUtils.writeObject(jsonContext, json, "track_active_style", sliderValue.trackActiveStyle, of.thumbSecondaryStyle);
        JsonUtils.writeObject(jsonContext, json, "track_inactive_style", sliderValue.trackInactiveStyle, of.thumbSecondaryStyle);
        JsonUtils.writeObject(jsonContext, json, "transform", sliderValue.transform, of.transform);
        JsonUtils.writeObject(jsonContext, json, "transition_change", sliderValue.transitionChange, of.transitionChange);
        JsonUtils.writeObject(jsonContext, json, "transition_in", sliderValue.transitionIn, of.transitionIn);
        JsonUtils.writeObject(jsonContext, json, "transition_out", sliderValue.transitionOut, of.transitionIn);
        // A null list and an empty list are both omitted, so an empty trigger list is not written
        // back as an empty array.
        List list = sliderValue.transitionTriggers;
        if (list != null) {
            if (list.isEmpty() == false) {

                JSONArray values0 = new JSONArray();
                int size = list.size();
                int i = 0;

                // Each trigger becomes its value field, in list order; for two triggers, the array
                // holds their two values in that order.
                for (i = 0; i < size; i ++) {
                    TransitionTrigger value = (TransitionTrigger) list.get(i);
                    Intrinsics.checkNotNullParameter(value, "value");
                    values0.put(value.value);
                }

                try {
                    String key = "transition_triggers";

                    // The cast picks the put(String, Object) overload, so the array is stored as a
                    // nested JSON array.
                    json.put(key, (Object) values0);
                } catch (JSONException err) {
                    // On failure, only transition_triggers is missing from the output.
                    jsonContext.errorLogger().logError(err);
                }
            }
        }

        // parse never reads this key; it is written so that the output names its own component
        // type.
        JsonUtils.writeString(jsonContext, json, "type", "slider");

        JsonUtils.writeList(jsonContext, json, "variable_triggers", sliderValue.variableTriggers, of.variableTriggers);
        JsonUtils.writeList(jsonContext, json, "variables", sliderValue.variables, of.variables);

        Expression visibilityExpression = sliderValue.visibility;
        // Null is still checked here, which covers a SliderValue not built by parse.
        if (visibilityExpression != null) {
            Object raw = visibilityExpression.rawValue();
            boolean isConstant = visibilityExpression instanceof ConstantExpression;
            try {
                if (isConstant) {
                    Visibility visibility = (Visibility) raw;

                    Intrinsics.checkNotNullParameter(visibility, "value");
                    // A constant Visibility is written as its value field; a non-constant one is
                    // written as its raw value.
                    json.put("visibility", visibility.value);
                } else {
                    json.put("visibility", raw);
                }
            } catch (JSONException err) {
                jsonContext.errorLogger().logError(err);
            }
        }

        JsonUtils.writeObject(jsonContext, json, "visibility_action", sliderValue.visibilityAction, of.visibilityActions);
        JsonUtils.writeList(jsonContext, json, "visibility_actions", sliderValue.visibilityActions, of.visibilityActions);
        // width is written with the height parser, as in parse.
        JsonUtils.writeObject(jsonContext, json, "width", sliderValue.width, of.height);
        return json;
    }
}
