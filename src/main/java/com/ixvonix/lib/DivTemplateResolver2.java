/*
 * Builds a concrete select element from a template and the JSON data for one instance.
 * resolveTemplate visits each field in turn through JsonFieldResolver, which combines the
 * template's entry with the matching JSON key. Nested objects go to the sub-resolvers and entity
 * parsers held by the component, and typed values go to converters and validators from
 * SelectDivDefaults. Most fields are optional and fall back to a default or stay null. The options
 * list and value_variable must resolve, and the result is one SelectDiv built from every resolved
 * value.
 */
package com.ixvonix.lib;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DivTemplateResolver2 implements JsonValueParser {
    /**
     * Supplies every nested template resolver and entity parser, such as accessibility, border and
     * options, so this class only wires fields together.
     */
    public final ComponentHolder2 component;

    public DivTemplateResolver2(ComponentHolder2 component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override
    public final Object parse(JsonContext jsonContext, MarkerInterface2 template, JSONObject data) throws JSONException {
        return resolveTemplate(jsonContext, (SelectDivTemplate) template, data);
    }

    public final SelectDiv resolveTemplate(JsonContext context, SelectDivTemplate template, JSONObject data) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(data, "data");
        // Object-valued optional fields use the pair of resolver and parser; the result is null
        // when neither the template nor the data provides the key.
        Accessibility accessibility = (Accessibility) JsonFieldResolver.resolveOptional(context, template.accessibility, data, "accessibility", this.component.accessibilityTemplateResolver, this.component.accessibilityEntityParser);
        // Enum-valued expressions take a type helper plus a string-to-enum converter; no default
        // is passed, so absent alignment stays null.
        DataBindingExpression alignmentHorizontal = JsonFieldResolver.resolveOptionalExpression(context, template.alignmentHorizontal, data, "alignment_horizontal", SelectDivDefaults.TYPE_HELPER_ALIGNMENT_HORIZONTAL, EnumConverter2.horizontalAlignFromString);
        DataBindingExpression alignmentVertical = JsonFieldResolver.resolveOptionalExpression(context, template.alignmentVertical, data, "alignment_vertical", SelectDivDefaults.TYPE_HELPER_ALIGNMENT_VERTICAL, EnumConverter2.verticalAlignFromString);
        // Alpha is converted to double, checked by ALPHA_VALIDATOR, and given a default value in
        // the call.
        DataBindingExpression alpha = JsonFieldResolver.resolveOptionalValidatedExpressionWithDefault(context, template.alpha, data, "alpha", DefaultInstances.doubleTypeHelper, ValueRange.numberToDouble, SelectDivDefaults.ALPHA_VALIDATOR, SelectDivDefaults.ALPHA_DEFAULT_VALUE);
        // The null check after the call still swaps in ALPHA_DEFAULT_VALUE if the resolver returns
        // null, so alpha2 is never null.
        DataBindingExpression alpha2 = SelectDivDefaults.ALPHA_DEFAULT_VALUE;
        if (alpha != null) {
            alpha2 = alpha;
        }
        List animators = JsonFieldResolver.resolveOptionalList(context, template.animators, data, "animators", this.component.animatorTemplateResolver, this.component.animatorEntityParser);
        List background = JsonFieldResolver.resolveOptionalList(context, template.background, data, "background", this.component.backgroundTemplateResolver, this.component.backgroundEntityParser);
        Border border = (Border) JsonFieldResolver.resolveOptional(context, template.border, data, "border", this.component.borderTemplateResolver, this.component.borderEntityParser);
        // Integer spans use the validated form without a default, so a missing column_span remains
        // null.
        DataBindingExpression columnSpan = JsonFieldResolver.resolveOptionalValidatedExpression(context, template.columnSpan, data, "column_span", DefaultInstances.intTypeHelper, ValueRange.numberToInt, SelectDivDefaults.COLUMN_SPAN_VALIDATOR);
        List disappearActions = JsonFieldResolver.resolveOptionalList(context, template.disappearActions, data, "disappear_actions", this.component.disappearActionTemplateResolver, this.component.disappearActionEntityParser);
        List extensions = JsonFieldResolver.resolveOptionalList(context, template.extensions, data, "extensions", this.component.extensionTemplateResolver, this.component.extensionEntityParser);
        Focus focus = (Focus) JsonFieldResolver.resolveOptional(context, template.focus, data, "focus", this.component.focusTemplateResolver, this.component.focusEntityParser);
        // String expressions use a different argument order: template field first, then context,
        // key and data.
        DataBindingExpression fontFamily = JsonFieldResolver.resolveOptionalStringExpression(template.fontFamily, context, "font_family", data);
        // The same pattern of resolving with a default, then replacing null with the default,
        // repeats for font size, unit, weight, hint colour, letter spacing, text colour and
        // visibility.
        DataBindingExpression fontSize = JsonFieldResolver.resolveOptionalValidatedExpressionWithDefault(context, template.fontSize, data, "font_size", DefaultInstances.intTypeHelper, ValueRange.numberToInt, SelectDivDefaults.FONT_SIZE_VALIDATOR, SelectDivDefaults.FONT_SIZE_DEFAULT_VALUE);
        DataBindingExpression fontSize2 = SelectDivDefaults.FONT_SIZE_DEFAULT_VALUE;
        if (fontSize != null) {
            fontSize2 = fontSize;
        }
        DataBindingExpression fontSizeUnit = JsonFieldResolver.resolveOptionalExpressionWithDefault(context, template.fontSizeUnit, data, "font_size_unit", SelectDivDefaults.TYPE_HELPER_FONT_SIZE_UNIT, SizeUnitConverter.fromString, SelectDivDefaults.FONT_SIZE_UNIT_DEFAULT_VALUE);
        if (fontSizeUnit == null) {
            fontSizeUnit = SelectDivDefaults.FONT_SIZE_UNIT_DEFAULT_VALUE;
        }
        DataBindingExpression fontWeight = JsonFieldResolver.resolveOptionalExpressionWithDefault(context, template.fontWeight, data, "font_weight", SelectDivDefaults.TYPE_HELPER_FONT_WEIGHT, DefaultFallback.fontWeightFromString, SelectDivDefaults.FONT_WEIGHT_DEFAULT_VALUE);
        if (fontWeight == null) {
            fontWeight = SelectDivDefaults.FONT_WEIGHT_DEFAULT_VALUE;
        }
        // font_weight_value is resolved separately from font_weight and may be null even when
        // font_weight has its default.
        DataBindingExpression fontWeightValue = JsonFieldResolver.resolveOptionalValidatedExpression(context, template.fontWeightValue, data, "font_weight_value", DefaultInstances.intTypeHelper, ValueRange.numberToInt, SelectDivDefaults.FONT_WEIGHT_VALUE_VALIDATOR);
        List functions = JsonFieldResolver.resolveOptionalList(context, template.functions, data, "functions", this.component.functionTemplateResolver, this.component.functionEntityParser);
        Size height = (Size) JsonFieldResolver.resolveOptional(context, template.height, data, "height", this.component.sizeTemplateResolver, this.component.sizeEntityParser);
        // Height and width are objects rather than expressions, so the default is applied only
        // here, after the resolver returns null.
        if (height == null) {
            height = SelectDivDefaults.HEIGHT_DEFAULT_VALUE;
        }
        // Kotlin-style assertion that height is non-null after the fallback; the message records
        // the source expression.
        Intrinsics.checkNotNullExpressionValue(height, "JsonFieldResolver.resolv\u2026) ?: HEIGHT_DEFAULT_VALUE");
        DataBindingExpression hintColor = JsonFieldResolver.resolveOptionalExpressionWithDefault(context, template.hintColor, data, "hint_color", DefaultInstances.colorTypeHelper, ValueRange.stringToColor, SelectDivDefaults.HINT_COLOR_DEFAULT_VALUE);
        DataBindingExpression hintColor2 = SelectDivDefaults.HINT_COLOR_DEFAULT_VALUE;
        if (hintColor != null) {
            hintColor2 = hintColor;
        }
        DataBindingExpression hintText = JsonFieldResolver.resolveOptionalStringExpression(template.hintText, context, "hint_text", data);
        // The id is a plain optional string, not an expression, accepted by an always-true
        // validator.
        String idValue = (String) JsonFieldResolver.resolveOptionalValue(template.id, MediaSaver.alwaysValid, context, "id", data);
        LayoutProvider layoutProvider = (LayoutProvider) JsonFieldResolver.resolveOptional(context, template.layoutProvider, data, "layout_provider", this.component.layoutProviderTemplateResolver, this.component.layoutProviderEntityParser);
        DataBindingExpression letterSpacing = JsonFieldResolver.resolveOptionalExpressionWithDefault(context, template.letterSpacing, data, "letter_spacing", DefaultInstances.doubleTypeHelper, ValueRange.numberToDouble, SelectDivDefaults.LETTER_SPACING_DEFAULT_VALUE);
        DataBindingExpression letterSpacing2 = SelectDivDefaults.LETTER_SPACING_DEFAULT_VALUE;
        if (letterSpacing != null) {
            letterSpacing2 = letterSpacing;
        }
        DataBindingExpression lineHeight = JsonFieldResolver.resolveOptionalValidatedExpression(context, template.lineHeight, data, "line_height", DefaultInstances.intTypeHelper, ValueRange.numberToInt, SelectDivDefaults.LINE_HEIGHT_VALIDATOR);
        // Margins and paddings share the edge-insets resolver and parser.
        GradientAngle margins = (GradientAngle) JsonFieldResolver.resolveOptional(context, template.margins, data, "margins", this.component.edgeInsetsTemplateResolver, this.component.edgeInsetsEntityParser);
        FieldValidator optionsValidator = SelectDivDefaults.OPTIONS_VALIDATOR;
        // Options is the only list resolved with the required form; OPTIONS_VALIDATOR checks the
        // resulting list.
        List options = JsonFieldResolver.resolveList(context, template.options, data, "options", this.component.optionTemplateResolver, this.component.optionEntityParser, optionsValidator);
        // Asserts the options list is non-null before it is passed to SelectDiv.
        Intrinsics.checkNotNullExpressionValue(options, "resolveList(context, tem\u2026arser, OPTIONS_VALIDATOR)");
        GradientAngle paddings = (GradientAngle) JsonFieldResolver.resolveOptional(context, template.paddings, data, "paddings", this.component.edgeInsetsTemplateResolver, this.component.edgeInsetsEntityParser);
        DataBindingExpression reuseId = JsonFieldResolver.resolveOptionalStringExpression(template.reuseId, context, "reuse_id", data);
        DataBindingExpression rowSpan = JsonFieldResolver.resolveOptionalValidatedExpression(context, template.rowSpan, data, "row_span", DefaultInstances.intTypeHelper, ValueRange.numberToInt, SelectDivDefaults.ROW_SPAN_VALIDATOR);
        List selectedActions = JsonFieldResolver.resolveOptionalList(context, template.selectedActions, data, "selected_actions", this.component.actionTemplateResolver, this.component.actionEntityParser);
        DataBindingExpression textColor = JsonFieldResolver.resolveOptionalExpressionWithDefault(context, template.textColor, data, "text_color", DefaultInstances.colorTypeHelper, ValueRange.stringToColor, SelectDivDefaults.TEXT_COLOR_DEFAULT_VALUE);
        if (textColor == null) {
            textColor = SelectDivDefaults.TEXT_COLOR_DEFAULT_VALUE;
        }
        List tooltips = JsonFieldResolver.resolveOptionalList(context, template.tooltips, data, "tooltips", this.component.tooltipTemplateResolver, this.component.tooltipEntityParser);
        ResolvableEntity transform = (ResolvableEntity) JsonFieldResolver.resolveOptional(context, template.transform, data, "transform", this.component.transformTemplateResolver, this.component.transformEntityParser);
        ChangeTransition transitionChange = (ChangeTransition) JsonFieldResolver.resolveOptional(context, template.transitionChange, data, "transition_change", this.component.changeTransitionTemplateResolver, this.component.changeTransitionEntityParser);
        AppearanceTransition transitionIn = (AppearanceTransition) JsonFieldResolver.resolveOptional(context, template.transitionIn, data, "transition_in", this.component.appearanceTransitionTemplateResolver, this.component.appearanceTransitionEntityParser);
        AppearanceTransition transitionOut = (AppearanceTransition) JsonFieldResolver.resolveOptional(context, template.transitionOut, data, "transition_out", this.component.appearanceTransitionTemplateResolver, this.component.appearanceTransitionEntityParser);
        FieldValidator transitionTriggersValidator = SelectDivDefaults.TRANSITION_TRIGGERS_VALIDATOR;
        // Unlike the other list calls, this one takes no key name and no template resolver, only
        // the string-to-TransitionTrigger converter and the validator.
        List transitionTriggers = JsonFieldResolver.resolveOptionalExpressionList(context, template.transitionTriggers, data, EnumConverter.PhaseParser, transitionTriggersValidator);
        // value_variable is required: resolve reads it with the default reader and the
        // always-valid check, and a missing key is not turned into a default here.
        Object obj = JsonFieldResolver.resolve(template.valueVariable, data, "value_variable", MediaSaver.alwaysValid, MediaSaver.defaultReader);
        // The non-null check guards the String cast on the next line.
        Intrinsics.checkNotNullExpressionValue(obj, "resolve(context, templat\u2026, data, \"value_variable\")");
        String valueVariable = (String) obj;
        List variableTriggers = JsonFieldResolver.resolveOptionalList(context, template.variableTriggers, data, "variable_triggers", this.component.variableTriggerTemplateResolver, this.component.variableTriggerEntityParser);
        List variables = JsonFieldResolver.resolveOptionalList(context, template.variables, data, "variables", this.component.variableTemplateResolver, this.component.variableEntityParser);
        DataBindingExpression visibility = JsonFieldResolver.resolveOptionalExpressionWithDefault(context, template.visibility, data, "visibility", SelectDivDefaults.TYPE_HELPER_VISIBILITY, EnumConverter.visibilityFromString, SelectDivDefaults.VISIBILITY_DEFAULT_VALUE);
        if (visibility == null) {
            visibility = SelectDivDefaults.VISIBILITY_DEFAULT_VALUE;
        }
        // visibility_action and visibility_actions share the same resolver and parser, so an
        // element can carry a single action, a list, or both.
        VisibilityAction visibilityAction = (VisibilityAction) JsonFieldResolver.resolveOptional(context, template.visibilityAction, data, "visibility_action", this.component.visibilityActionTemplateResolver, this.component.visibilityActionEntityParser);
        List visibilityActions = JsonFieldResolver.resolveOptionalList(context, template.visibilityActions, data, "visibility_actions", this.component.visibilityActionTemplateResolver, this.component.visibilityActionEntityParser);
        Size width = (Size) JsonFieldResolver.resolveOptional(context, template.width, data, "width", this.component.sizeTemplateResolver, this.component.sizeEntityParser);
        if (width == null) {
            width = SelectDivDefaults.WIDTH_DEFAULT_VALUE;
        }
        Intrinsics.checkNotNullExpressionValue(width, "JsonFieldResolver.resolv\u2026r) ?: WIDTH_DEFAULT_VALUE");
        // The argument order must match SelectDiv's constructor exactly; most neighbours share
        // types, so a swapped pair would compile unnoticed.
        return new SelectDiv(accessibility, alignmentHorizontal, alignmentVertical, alpha2, animators, background, border, columnSpan, disappearActions, extensions, focus, fontFamily, fontSize2, fontSizeUnit, fontWeight, fontWeightValue, functions, height, hintColor2, hintText, idValue, layoutProvider, letterSpacing2, lineHeight, margins, options, paddings, reuseId, rowSpan, selectedActions, textColor, tooltips, transform, transitionChange, transitionIn, transitionOut, transitionTriggers, valueVariable, variableTriggers, variables, visibility, visibilityAction, visibilityActions, width);
    }
}
