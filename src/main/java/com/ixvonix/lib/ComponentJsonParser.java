/*
 * Converts a text component between its JSON form and a ComponentModel. parse reads every key
 * through a small set of JsonUtils and JsonWriter3 readers: nested objects and lists go through
 * sub-parsers held by the ComponentHolder2, while scalar properties become DataBindingExpression
 * values built from a type or option set, a converter, a validator and sometimes a default. Many
 * optional properties then fall back to DefaultStyles constants, so the model holds a default
 * where the JSON had none. serializeValue walks the same keys in the same order, reusing the same
 * sub-parsers, and adds the type key.
 */
package com.ixvonix.lib;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ComponentJsonParser implements JsonDeserializer, JsonParser {

    /**
     * Supplies every sub-parser used by both parse and serializeValue, so each nested type is read
     * and written by the same object.
     */
    public final ComponentHolder2 component;

    public ComponentJsonParser(ComponentHolder2 component) {
        // The holder is checked for null at construction, before any sub-parser is looked up.
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override
    public final JSONObject serialize(JsonContext context, Object value) {
        // Casts to ComponentModel, so a non-null value of another type fails with
        // ClassCastException before any key is written.
        return serializeValue(context, (ComponentModel) value);
    }

    @Override
    public final ComponentModel parse(JsonContext context, JSONObject data) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        // Local copy of the holder, read once for all the sub-parser lookups below.
        ComponentHolder2 component = this.component;
        // readObject results can be null, as the check on action_animation shows; accessibility
        // and action keep whatever readObject yields, with no fallback.
        AccessibilitySpec accessibility = (AccessibilitySpec) JsonUtils.readObject(context, data, "accessibility", component.accessibilityParser);
        ActionSpec action = (ActionSpec) JsonUtils.readObject(context, data, "action", component.actionParser);
        AnimationSpec actionAnimation = (AnimationSpec) JsonUtils.readObject(context, data, "action_animation", component.animationParser);
        // Example: JSON without action_animation yields null here, so the model gets
        // DefaultStyles.defaultTransition.
        AnimationSpec actionAnimationOrDefault = actionAnimation == null ? DefaultStyles.defaultTransition : actionAnimation;
        // All action lists (doubletap, hover, longtap, press, selected) share
        // component.actionParser with the single action key.
        List actions = JsonUtils.readList(context, data, "actions", component.actionParser);
        // Alignment strings are converted by horizontalAlignFromString and checked against an
        // option set. No default is passed or substituted, so the model keeps whatever this
        // returns.
        DataBindingExpression alignmentHorizontal = JsonWriter3.readDataBinding(context, data, "alignment_horizontal", DefaultStyles.horizontalAlignmentOptions, EnumConverter2.horizontalAlignFromString, MediaSaver.alwaysValid, null);
        DataBindingExpression alignmentVertical = JsonWriter3.readDataBinding(context, data, "alignment_vertical", DefaultStyles.verticalAlignmentOptions, EnumConverter2.verticalAlignFromString, MediaSaver.alwaysValid, null);
        // The default is passed to the reader and applied again if the reader returns null, so
        // alpha ends up as defaultAlpha either way. Every property paired with an OrDefault
        // variable below uses the same two steps.
        DataBindingExpression alpha = JsonWriter3.readDataBinding(context, data, "alpha", DefaultInstances.numberType, ValueRange.numberToDouble, DefaultStyles.alphaValidator, DefaultStyles.defaultAlpha);
        DataBindingExpression alphaOrDefault = alpha != null ? alpha : DefaultStyles.defaultAlpha;
        List animators = JsonUtils.readList(context, data, "animators", component.animatorParser);
        // A boolean accepted by alwaysValid, with no default.
        DataBindingExpression autoEllipsize = JsonWriter3.readDataBinding(context, data, "auto_ellipsize", DefaultInstances.booleanType, BooleanCoercer.toBoolean, MediaSaver.alwaysValid, null);
        List background = JsonUtils.readList(context, data, "background", component.backgroundParser);
        BorderSpec border = (BorderSpec) JsonUtils.readObject(context, data, "border", component.borderParser);
        // Integer spans are converted by numberToLong and checked by their own validators;
        // column_span and row_span have no default.
        DataBindingExpression columnSpan = JsonWriter3.readDataBinding(context, data, "column_span", DefaultInstances.integerType, ValueRange.numberToLong, DefaultStyles.columnSpanValidator, null);
        List disappearActions = JsonUtils.readList(context, data, "disappear_actions", component.disappearActionParser);
        List doubletapActions = JsonUtils.readList(context, data, "doubletap_actions", component.actionParser);
        EllipsisSpec ellipsis = (EllipsisSpec) JsonUtils.readObject(context, data, "ellipsis", component.ellipsisParser);
        List extensions = JsonUtils.readList(context, data, "extensions", component.extensionParser);
        FocusSpec focus = (FocusSpec) JsonUtils.readObject(context, data, "focus", component.focusParser);
        // Colors come from strings through stringToColor. focused_text_color has no default,
        // unlike text_color.
        DataBindingExpression focusedTextColor = JsonWriter3.readDataBinding(context, data, "focused_text_color", DefaultInstances.colorType, ValueRange.stringToColor, MediaSaver.alwaysValid, null);
        // Free-form strings pass through identityConverter and are checked by stringValidator;
        // font_feature_settings and reuse_id do the same.
        DataBindingExpression fontFamily = JsonWriter3.readDataBinding(context, data, "font_family", DefaultInstances.stringType, MediaSaver.identityConverter, MediaSaver.stringValidator, null);
        DataBindingExpression fontFeatureSettings = JsonWriter3.readDataBinding(context, data, "font_feature_settings", DefaultInstances.stringType, MediaSaver.identityConverter, MediaSaver.stringValidator, null);
        // font_size is an integer checked by fontSizeValidator that falls back to defaultFontSize.
        DataBindingExpression fontSize = JsonWriter3.readDataBinding(context, data, "font_size", DefaultInstances.integerType, ValueRange.numberToLong, DefaultStyles.fontSizeValidator, DefaultStyles.defaultFontSize);
        DataBindingExpression fontSizeOrDefault = fontSize != null ? fontSize : DefaultStyles.defaultFontSize;
        DataBindingExpression fontSizeUnit = JsonWriter3.readDataBinding(context, data, "font_size_unit", DefaultStyles.fontSizeUnitOptions, FontSizeUnit.fromString, MediaSaver.alwaysValid, DefaultStyles.defaultFontSizeUnit);
        DataBindingExpression fontSizeUnitOrDefault = fontSizeUnit != null ? fontSizeUnit : DefaultStyles.defaultFontSizeUnit;
        DataBindingExpression fontWeight = JsonWriter3.readDataBinding(context, data, "font_weight", DefaultStyles.fontWeightOptions, FontWeight.fromString, MediaSaver.alwaysValid, DefaultStyles.defaultFontWeight);
        DataBindingExpression fontWeightOrDefault = fontWeight != null ? fontWeight : DefaultStyles.defaultFontWeight;
        // A numeric weight kept beside the font_weight enum; both are stored and written
        // independently.
        DataBindingExpression fontWeightValue = JsonWriter3.readDataBinding(context, data, "font_weight_value", DefaultInstances.integerType, ValueRange.numberToLong, DefaultStyles.fontWeightValueValidator, null);
        List functions = JsonUtils.readList(context, data, "functions", component.functionParser);
        // height and width both come from the shared sizeParser, with separate fallbacks
        // defaultHeight and defaultWidth.
        DimensionSpec height = (DimensionSpec) JsonUtils.readObject(context, data, "height", component.sizeParser);
        DimensionSpec heightOrDefault = height == null ? DefaultStyles.defaultHeight : height;
        List hoverEndActions = JsonUtils.readList(context, data, "hover_end_actions", component.actionParser);
        List hoverStartActions = JsonUtils.readList(context, data, "hover_start_actions", component.actionParser);
        // id is read as a plain String rather than a DataBindingExpression, and has no default.
        String id = (String) JsonUtils.readOptionalString(context, data, "id", MediaSaver.identityConverter, MediaSaver.alwaysValid);
        List images = JsonUtils.readList(context, data, "images", component.imageParser);
        LayoutProviderSpec layoutProvider = (LayoutProviderSpec) JsonUtils.readObject(context, data, "layout_provider", component.layoutProviderParser);
        // letter_spacing accepts any number through alwaysValid and falls back to
        // defaultLetterSpacing.
        DataBindingExpression letterSpacing = JsonWriter3.readDataBinding(context, data, "letter_spacing", DefaultInstances.numberType, ValueRange.numberToDouble, MediaSaver.alwaysValid, DefaultStyles.defaultLetterSpacing);
        DataBindingExpression letterSpacingOrDefault = letterSpacing == null ? DefaultStyles.defaultLetterSpacing : letterSpacing;
        // line_height, max_lines and min_hidden_lines are integers, each with its own validator
        // and no default.
        DataBindingExpression lineHeight = JsonWriter3.readDataBinding(context, data, "line_height", DefaultInstances.integerType, ValueRange.numberToLong, DefaultStyles.lineHeightValidator, null);
        List longtapActions = JsonUtils.readList(context, data, "longtap_actions", component.actionParser);
        // margins and paddings share edgeInsetsParser and have no fallback.
        GradientAngle margins = (GradientAngle) JsonUtils.readObject(context, data, "margins", component.edgeInsetsParser);
        DataBindingExpression maxLines = JsonWriter3.readDataBinding(context, data, "max_lines", DefaultInstances.integerType, ValueRange.numberToLong, DefaultStyles.maxLinesValidator, null);
        DataBindingExpression minHiddenLines = JsonWriter3.readDataBinding(context, data, "min_hidden_lines", DefaultInstances.integerType, ValueRange.numberToLong, DefaultStyles.minHiddenLinesValidator, null);
        GradientAngle paddings = (GradientAngle) JsonUtils.readObject(context, data, "paddings", component.edgeInsetsParser);
        List pressEndActions = JsonUtils.readList(context, data, "press_end_actions", component.actionParser);
        List pressStartActions = JsonUtils.readList(context, data, "press_start_actions", component.actionParser);
        List ranges = JsonUtils.readList(context, data, "ranges", component.rangeParser);
        DataBindingExpression reuseId = JsonWriter3.readDataBinding(context, data, "reuse_id", DefaultInstances.stringType, MediaSaver.identityConverter, MediaSaver.stringValidator, null);
        DataBindingExpression rowSpan = JsonWriter3.readDataBinding(context, data, "row_span", DefaultInstances.integerType, ValueRange.numberToLong, DefaultStyles.rowSpanValidator, null);
        // selectable falls back to defaultSelectable.
        DataBindingExpression selectable = JsonWriter3.readDataBinding(context, data, "selectable", DefaultInstances.booleanType, BooleanCoercer.toBoolean, MediaSaver.alwaysValid, DefaultStyles.defaultSelectable);
        DataBindingExpression selectableOrDefault = selectable == null ? DefaultStyles.defaultSelectable : selectable;
        List selectedActions = JsonUtils.readList(context, data, "selected_actions", component.actionParser);
        // strike is checked against strikeOptions and converted by StrikeType.fromString.
        // underline below reuses the same converter with its own option set.
        DataBindingExpression strike = JsonWriter3.readDataBinding(context, data, "strike", DefaultStyles.strikeOptions, StrikeType.fromString, MediaSaver.alwaysValid, DefaultStyles.defaultStrike);
        DataBindingExpression strikeOrDefault = strike == null ? DefaultStyles.defaultStrike : strike;
        // text is the only key read through readRequiredDataBinding, and it takes neither a real
        // validator nor a default.
        DataBindingExpression text = JsonWriter3.readRequiredDataBinding(context, data, "text", DefaultInstances.stringType, MediaSaver.identityConverter, MediaSaver.alwaysValid);
        // Text alignment reuses the converters of the component alignment keys but has its own
        // option sets and, unlike those keys, defaults.
        DataBindingExpression textAlignmentHorizontal = JsonWriter3.readDataBinding(context, data, "text_alignment_horizontal", DefaultStyles.textAlignmentHorizontalOptions, EnumConverter2.horizontalAlignFromString, MediaSaver.alwaysValid, DefaultStyles.defaultTextAlignmentHorizontal);
        DataBindingExpression textAlignmentHorizontalOrDefault = textAlignmentHorizontal == null ? DefaultStyles.defaultTextAlignmentHorizontal : textAlignmentHorizontal;
        DataBindingExpression textAlignmentVertical = JsonWriter3.readDataBinding(context, data, "text_alignment_vertical", DefaultStyles.textAlignmentVerticalOptions, EnumConverter2.verticalAlignFromString, MediaSaver.alwaysValid, DefaultStyles.defaultTextAlignmentVertical);
        DataBindingExpression textAlignmentVerticalOrDefault = textAlignmentVertical == null ? DefaultStyles.defaultTextAlignmentVertical : textAlignmentVertical;
        // text_color falls back to defaultTextColor.
        DataBindingExpression textColor = JsonWriter3.readDataBinding(context, data, "text_color", DefaultInstances.colorType, ValueRange.stringToColor, MediaSaver.alwaysValid, DefaultStyles.defaultTextColor);
        DataBindingExpression textColorOrDefault = textColor == null ? DefaultStyles.defaultTextColor : textColor;
        // text_gradient and text_shadow are single objects with no fallback.
        TextGradient textGradient = (TextGradient) JsonUtils.readObject(context, data, "text_gradient", component.textGradientParser);
        EllipsisValue textShadow = (EllipsisValue) JsonUtils.readObject(context, data, "text_shadow", component.shadowParser);
        // tighten_width falls back to defaultTightenWidth.
        DataBindingExpression tightenWidth = JsonWriter3.readDataBinding(context, data, "tighten_width", DefaultInstances.booleanType, BooleanCoercer.toBoolean, MediaSaver.alwaysValid, DefaultStyles.defaultTightenWidth);
        DataBindingExpression tightenWidthOrDefault = tightenWidth == null ? DefaultStyles.defaultTightenWidth : tightenWidth;
        List tooltips = JsonUtils.readList(context, data, "tooltips", component.tooltipParser);
        // transform and the three transition objects have no fallback; transition_in and
        // transition_out share appearanceTransitionParser.
        ResolvableEntity transform = (ResolvableEntity) JsonUtils.readObject(context, data, "transform", component.transformParser);
        TransitionChange transitionChange = (TransitionChange) JsonUtils.readObject(context, data, "transition_change", component.changeTransitionParser);
        AppearanceTransition transitionIn = (AppearanceTransition) JsonUtils.readObject(context, data, "transition_in", component.appearanceTransitionParser);
        AppearanceTransition transitionOut = (AppearanceTransition) JsonUtils.readObject(context, data, "transition_out", component.appearanceTransitionParser);
        // transition_triggers is read as a typed list, each string converted to its
        // TransitionTrigger, with a validator instead of a sub-parser. The serializer below writes
        // each trigger's value string back.
        List transitionTriggers = JsonUtils.readTypedList(context, data, "transition_triggers", EnumConverter.PhaseParser, DefaultStyles.transitionTriggersValidator);
        DataBindingExpression underline = JsonWriter3.readDataBinding(context, data, "underline", DefaultStyles.underlineOptions, StrikeType.fromString, MediaSaver.alwaysValid, DefaultStyles.defaultUnderline);
        DataBindingExpression underlineOrDefault = underline == null ? DefaultStyles.defaultUnderline : underline;
        // variable_triggers and variables are read as lists by their own parsers.
        List variableTriggers = JsonUtils.readList(context, data, "variable_triggers", component.variableTriggerParser);
        List variables = JsonUtils.readList(context, data, "variables", component.variableParser);
        // visibility strings go through visibilityFromString and fall back to defaultVisibility.
        DataBindingExpression visibility = JsonWriter3.readDataBinding(context, data, "visibility", DefaultStyles.visibilityOptions, BooleanCoercer.visibilityFromString, MediaSaver.alwaysValid, DefaultStyles.defaultVisibility);
        DataBindingExpression visibilityOrDefault = visibility == null ? DefaultStyles.defaultVisibility : visibility;
        VisibilityAction visibilityAction = (VisibilityAction) JsonUtils.readObject(context, data, "visibility_action", component.visibilityActionParser);
        // visibility_action and visibility_actions share visibilityActionParser, one read as a
        // single object and the other as a list.
        List visibilityActions = JsonUtils.readList(context, data, "visibility_actions", component.visibilityActionParser);
        DimensionSpec width = (DimensionSpec) JsonUtils.readObject(context, data, "width", component.sizeParser);
        DimensionSpec widthOrDefault = width == null ? DefaultStyles.defaultWidth : width;
        // Arguments are positional and must follow the ComponentModel constructor's parameter
        // order; swapping two arguments of the same type would still compile. Each property with a
        // fallback passes its OrDefault variable here.
        return new ComponentModel(accessibility, action, actionAnimationOrDefault, actions, alignmentHorizontal, alignmentVertical,
                alphaOrDefault, animators, autoEllipsize, background, border, columnSpan, disappearActions, doubletapActions,
                ellipsis, extensions, focus, focusedTextColor, fontFamily, fontFeatureSettings, fontSizeOrDefault,
                fontSizeUnitOrDefault, fontWeightOrDefault, fontWeightValue, functions, heightOrDefault, hoverEndActions,
                hoverStartActions, id, images, layoutProvider, letterSpacingOrDefault, lineHeight, longtapActions, margins,
                maxLines, minHiddenLines, paddings, pressEndActions, pressStartActions, ranges, reuseId, rowSpan,
                selectableOrDefault, selectedActions, strikeOrDefault, text, textAlignmentHorizontalOrDefault,
                textAlignmentVerticalOrDefault, textColorOrDefault, textGradient, textShadow, tightenWidthOrDefault, tooltips,
                transform, transitionChange, transitionIn, transitionOut, transitionTriggers, underlineOrDefault,
                variableTriggers, variables, visibilityOrDefault, visibilityAction, visibilityActions, widthOrDefault);
    }

    /**
     * Writes each property under the key parse reads it from, so the two methods can be compared
     * key by key.
     */
    public final JSONObject serializeValue(JsonContext context, ComponentModel value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        JSONObject json = new JSONObject();
        ComponentHolder2 component = this.component;
        // Objects and lists go through the same holder parsers that parse uses.
        JsonUtils.writeObject(context, json, "accessibility", value.accessibility, component.accessibilityParser);
        JsonUtils.writeObject(context, json, "action", value.action, component.actionParser);
        JsonUtils.writeObject(context, json, "action_animation", value.actionAnimation, component.animationParser);
        JsonUtils.writeList(context, json, "actions", value.actions, component.actionParser);
        // Enum-valued bindings are written by writeEnum with a to-string converter that mirrors
        // the from-string converter in parse; other bindings go through writeDataBinding.
        JsonWriter3.writeEnum(context, json, "alignment_horizontal", value.alignmentHorizontal, EnumConverter2.horizontalAlignToString);
        JsonWriter3.writeEnum(context, json, "alignment_vertical", value.alignmentVertical, EnumConverter2.verticalAlignToString);
        JsonWriter3.writeDataBinding(context, json, "alpha", value.alpha);
        JsonUtils.writeList(context, json, "animators", value.animators, component.animatorParser);
        JsonWriter3.writeDataBinding(context, json, "auto_ellipsize", value.autoEllipsize);
        JsonUtils.writeList(context, json, "background", value.background, component.backgroundParser);
        JsonUtils.writeObject(context, json, "border", value.border, component.borderParser);
        JsonWriter3.writeDataBinding(context, json, "column_span", value.columnSpan);
        JsonUtils.writeList(context, json, "disappear_actions", value.disappearActions, component.disappearActionParser);
        JsonUtils.writeList(context, json, "doubletap_actions", value.doubletapActions, component.actionParser);
        JsonUtils.writeObject(context, json, "ellipsis", value.ellipsis, component.ellipsisParser);
        JsonUtils.writeList(context, json, "extensions", value.extensions, component.extensionParser);
        JsonUtils.writeObject(context, json, "focus", value.focus, component.focusParser);
        // Colors are turned back into strings by colorToString, the reverse of stringToColor in
        // parse.
        JsonWriter3.writeEnum(context, json, "focused_text_color", value.focusedTextColor, ValueRange.colorToString);
        JsonWriter3.writeDataBinding(context, json, "font_family", value.fontFamily);
        JsonWriter3.writeDataBinding(context, json, "font_feature_settings", value.fontFeatureSettings);
        JsonWriter3.writeDataBinding(context, json, "font_size", value.fontSize);
        // font_size_unit is written by hand. A constant is cast to TextSizeUnit and its value
        // string is written, while an EvaluableExpression writes its raw value unchanged.
        DataBindingExpression fontSizeUnit = value.fontSizeUnit;
        if (fontSizeUnit != null) {
            Object rawValue = fontSizeUnit.rawValue();
            boolean isExpression = fontSizeUnit instanceof EvaluableExpression;
            try {
                if (!isExpression) {
                    // constant values are written as their enum string
                    TextSizeUnit unit = (TextSizeUnit) rawValue;
                    json.put("font_size_unit", unit.value);
                } else {
                    json.put("font_size_unit", rawValue);
                }
            } catch (JSONException e) {
                // A failed put is logged through the context logger, and the remaining keys are
                // still written.
                context.getLogger().logError(e);
            }
        }
        DataBindingExpression fontWeight = value.fontWeight;
        // Same constant-versus-expression split as font_size_unit, with constants cast to
        // TextFontWeight.
        if (fontWeight != null) {
            Object rawValue = fontWeight.rawValue();
            boolean isExpression = fontWeight instanceof EvaluableExpression;
            try {
                if (!isExpression) {
                    TextFontWeight weight = (TextFontWeight) rawValue;
                    json.put("font_weight", weight.value);
                } else {
                    json.put("font_weight", rawValue);
                }
            } catch (JSONException e) {
                context.getLogger().logError(e);
            }
        }
        JsonWriter3.writeDataBinding(context, json, "font_weight_value", value.fontWeightValue);
        JsonUtils.writeList(context, json, "functions", value.functions, component.functionParser);
        JsonUtils.writeObject(context, json, "height", value.height, component.sizeParser);
        JsonUtils.writeList(context, json, "hover_end_actions", value.hoverEndActions, component.actionParser);
        JsonUtils.writeList(context, json, "hover_start_actions", value.hoverStartActions, component.actionParser);
        // id goes through writeString, matching the plain-string read in parse.
        JsonUtils.writeString(context, json, "id", value.id);
        JsonUtils.writeList(context, json, "images", value.images, component.imageParser);
        JsonUtils.writeObject(context, json, "layout_provider", value.layoutProvider, component.layoutProviderParser);
        JsonWriter3.writeDataBinding(context, json, "letter_spacing", value.letterSpacing);
        JsonWriter3.writeDataBinding(context, json, "line_height", value.lineHeight);
        JsonUtils.writeList(context, json, "longtap_actions", value.longtapActions, component.actionParser);
        JsonUtils.writeObject(context, json, "margins", value.margins, component.edgeInsetsParser);
        JsonWriter3.writeDataBinding(context, json, "max_lines", value.maxLines);
        JsonWriter3.writeDataBinding(context, json, "min_hidden_lines", value.minHiddenLines);
        JsonUtils.writeObject(context, json, "paddings", value.paddings, component.edgeInsetsParser);
        JsonUtils.writeList(context, json, "press_end_actions", value.pressEndActions, component.actionParser);
        JsonUtils.writeList(context, json, "press_start_actions", value.pressStartActions, component.actionParser);
        JsonUtils.writeList(context, json, "ranges", value.ranges, component.rangeParser);
        JsonWriter3.writeDataBinding(context, json, "reuse_id", value.reuseId);
        JsonWriter3.writeDataBinding(context, json, "row_span", value.rowSpan);
        JsonWriter3.writeDataBinding(context, json, "selectable", value.selectable);
        JsonUtils.writeList(context, json, "selected_actions", value.selectedActions, component.actionParser);
        // strike and underline share StrikeType.asString, mirroring their shared fromString in
        // parse.
        JsonWriter3.writeEnum(context, json, "strike", value.strike, StrikeType.asString);
        JsonWriter3.writeDataBinding(context, json, "text", value.text);
        JsonWriter3.writeEnum(context, json, "text_alignment_horizontal", value.textAlignmentHorizontal, EnumConverter2.horizontalAlignToString);
        JsonWriter3.writeEnum(context, json, "text_alignment_vertical", value.textAlignmentVertical, EnumConverter2.verticalAlignToString);
        JsonWriter3.writeEnum(context, json, "text_color", value.textColor, ValueRange.colorToString);
        JsonUtils.writeObject(context, json, "text_gradient", value.textGradient, component.textGradientParser);
        JsonUtils.writeObject(context, json, "text_shadow", value.textShadow, component.shadowParser);
        JsonWriter3.writeDataBinding(context, json, "tighten_width", value.tightenWidth);
        JsonUtils.writeList(context, json, "tooltips", value.tooltips, component.tooltipParser);
        JsonUtils.writeObject(context, json, "transform", value.transform, component.transformParser);
        JsonUtils.writeObject(context, json, "transition_change", value.transitionChange, component.changeTransitionParser);
        JsonUtils.writeObject(context, json, "transition_in", value.transitionIn, component.appearanceTransitionParser);
        JsonUtils.writeObject(context, json, "transition_out", value.transitionOut, component.appearanceTransitionParser);
        List transitionTriggers = value.transitionTriggers;
        // A null or empty trigger list writes no transition_triggers key at all.
        if (transitionTriggers != null && !transitionTriggers.isEmpty()) {
            int size = transitionTriggers.size();
            JSONArray array = new JSONArray();
            // Example: two triggers produce a two-element array of their value strings, in list
            // order.
            for (int index = 0; index < size; index++) {
                TransitionTrigger trigger = (TransitionTrigger) transitionTriggers.get(index);
                array.put(trigger.value);
            }
            try {
                json.put("transition_triggers", array);
            } catch (JSONException e) {
                context.getLogger().logError(e);
            }
        }
        // The type key is always text and is written even though parse never reads it.
        JsonUtils.writeString(context, json, "type", "text");
        JsonWriter3.writeEnum(context, json, "underline", value.underline, StrikeType.asString);
        JsonUtils.writeList(context, json, "variable_triggers", value.variableTriggers, component.variableTriggerParser);
        JsonUtils.writeList(context, json, "variables", value.variables, component.variableParser);
        DataBindingExpression visibility = value.visibility;
        // visibility uses the same constant-versus-expression split, with constants cast to
        // VisibilityMode.
        if (visibility != null) {
            Object rawValue = visibility.rawValue();
            boolean isExpression = visibility instanceof EvaluableExpression;
            try {
                if (!isExpression) {
                    VisibilityMode mode = (VisibilityMode) rawValue;
                    json.put("visibility", mode.value);
                } else {
                    json.put("visibility", rawValue);
                }
            } catch (JSONException e) {
                context.getLogger().logError(e);
            }
        }
        JsonUtils.writeObject(context, json, "visibility_action", value.visibilityAction, component.visibilityActionParser);
        JsonUtils.writeList(context, json, "visibility_actions", value.visibilityActions, component.visibilityActionParser);
        JsonUtils.writeObject(context, json, "width", value.width, component.sizeParser);
        // At least for the keys written by hand here, put failures are logged rather than thrown,
        // so the returned object can lack those keys.
        return json;
    }
}
