/*
 * Builds a ComponentModel from a JSON object together with a ComponentTemplate. parse is the
 * TemplateResolver entry point and only casts the template before handing off to resolveTemplate.
 * resolveTemplate resolves each property under its JSON key through a JsonFieldResolver helper
 * suited to its kind. Nested objects and lists use parser pairs taken from the shared
 * ComponentHolder, while scalars use validators, ranges and enum converters. Some properties are
 * then replaced by constants from DefaultValues when resolution gives null, and every result is
 * passed to the ComponentModel constructor at the end.
 */
package com.ixvonix.lib;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no per-call state: resolveTemplate reads only its arguments and the final component
 * reference.
 */
public final class ComponentParser implements TemplateResolver {

    /**
     * Supplies the value-parser and template-parser pairs that resolveTemplate hands to
     * JsonFieldResolver; several properties share one pair, so changing a pair here changes every
     * property that uses it.
     */
    public final ComponentHolder component;

    public ComponentParser(ComponentHolder componentHolder) {
        dq0.j(componentHolder, "component");
        this.component = componentHolder;
    }

    /**
     * Throws ClassCastException when version is any MarkerInterface2 other than a
     * ComponentTemplate, before any JSON is read.
     */
    @Override
    public final Object parse(JsonContext vm, MarkerInterface2 version, JSONObject data) throws JSONException {
        return resolveTemplate(vm, (ComponentTemplate) version, data);
    }

    /**
     * Each local is resolved from data under the literal key shown, with the matching template
     * field passed alongside; if any resolver throws JSONException the method exits and no model
     * is built.
     */
    public final ComponentModel resolveTemplate(JsonContext context, ComponentTemplate template, JSONObject data) throws JSONException {
        dq0.j(context, "context");
        dq0.j(template, "template");
        dq0.j(data, "data");
        AccessibilityModel accessibility = (AccessibilityModel) JsonFieldResolver.resolveObject(context, template.accessibility, data, "accessibility", component.accessibilityParser, component.accessibilityTemplateParser);
        ItemModel action = (ItemModel) JsonFieldResolver.resolveObject(context, template.action, data, "action", component.actionParser, component.actionTemplateParser);
        AnimationModel resolvedActionAnimation = (AnimationModel) JsonFieldResolver.resolveObject(context, template.actionAnimation, data, "action_animation", component.actionAnimationParser, component.actionAnimationTemplateParser);
        // Null-to-default pattern for object properties: a null result becomes
        // DefaultValues.ACTION_ANIMATION_DEFAULT_VALUE, so the model gets the default instead of
        // null here; height and width below follow the same pattern with their own defaults.
        AnimationModel actionAnimation = resolvedActionAnimation == null ? DefaultValues.ACTION_ANIMATION_DEFAULT_VALUE : resolvedActionAnimation;
        // The seven other action lists below (doubletap, hover end and start, longtap, press end
        // and start, selected) and the single action above all use this same parser pair, so a
        // change to action parsing affects all of them.
        List actions = JsonFieldResolver.resolveList(context, template.actions, data, "actions", component.actionParser, component.actionTemplateParser);
        // Neither alignment gets a default here; whatever resolveEnum returns is passed to the
        // model unchanged.
        DataBindingExpression alignmentHorizontal = JsonFieldResolver.resolveEnum(context, template.alignmentHorizontal, data, "alignment_horizontal", DefaultValues.HORIZONTAL_ALIGNMENT_SETTING, EnumConverter2.horizontalAlignFromString);
        DataBindingExpression alignmentVertical = JsonFieldResolver.resolveEnum(context, template.alignmentVertical, data, "alignment_vertical", DefaultValues.VERTICAL_ALIGNMENT_SETTING, EnumConverter2.verticalAlignFromString);
        // Defaulting pattern for scalar expressions: the default is handed to the resolver and
        // also kept as the local value, and it is replaced only when the resolver returns a
        // non-null expression. The two content alignments, high_priority_preview_show,
        // placeholder_color and preload_required repeat this pattern.
        DataBindingExpression alpha = DefaultValues.alphaDefault;
        DataBindingExpression resolvedAlpha = JsonFieldResolver.resolveNumber(context, template.alpha, data, "alpha", Validators.numberType, ValueRange.alphaRange, DefaultValues.alphaRule, alpha);
        if (resolvedAlpha != null) {
            alpha = resolvedAlpha;
        }
        List animators = JsonFieldResolver.resolveList(context, template.animators, data, "animators", component.animatorsParser, component.animatorsTemplateParser);
        AppearanceAnimation appearanceAnimation = (AppearanceAnimation) JsonFieldResolver.resolveObject(context, template.appearanceAnimation, data, "appearance_animation", component.appearanceAnimationParser, component.appearanceAnimationTemplateParser);
        RatioDefinition aspect = (RatioDefinition) JsonFieldResolver.resolveObject(context, template.aspect, data, "aspect", component.aspectParser, component.aspectTemplateParser);
        List background = JsonFieldResolver.resolveList(context, template.background, data, "background", component.backgroundParser, component.backgroundTemplateParser);
        BorderModel border = (BorderModel) JsonFieldResolver.resolveObject(context, template.border, data, "border", component.borderParser, component.borderTemplateParser);
        // column_span and row_span are resolved the same way, each with its own rule, and have no
        // default, so the model receives the resolver's result as it is.
        DataBindingExpression columnSpan = JsonFieldResolver.resolveInteger(context, template.columnSpan, data, "column_span", Validators.integerType, ValueRange.integerRange, DefaultValues.columnSpanRule);
        DataBindingExpression contentAlignmentHorizontal = DefaultValues.CONTENT_ALIGNMENT_HORIZONTAL_DEFAULT_VALUE;
        DataBindingExpression resolvedContentAlignmentHorizontal = JsonFieldResolver.resolveOrNull(context, template.contentAlignmentHorizontal, data, "content_alignment_horizontal", DefaultValues.CONTENT_ALIGNMENT_HORIZONTAL_SETTING, EnumConverter2.horizontalAlignFromString, contentAlignmentHorizontal);
        if (resolvedContentAlignmentHorizontal != null) {
            contentAlignmentHorizontal = resolvedContentAlignmentHorizontal;
        }
        DataBindingExpression contentAlignmentVertical = DefaultValues.CONTENT_ALIGNMENT_VERTICAL_DEFAULT_VALUE;
        DataBindingExpression resolvedContentAlignmentVertical = JsonFieldResolver.resolveOrNull(context, template.contentAlignmentVertical, data, "content_alignment_vertical", DefaultValues.CONTENT_ALIGNMENT_VERTICAL_SETTING, EnumConverter2.verticalAlignFromString, contentAlignmentVertical);
        if (resolvedContentAlignmentVertical != null) {
            contentAlignmentVertical = resolvedContentAlignmentVertical;
        }
        List disappearActions = JsonFieldResolver.resolveList(context, template.disappearActions, data, "disappear_actions", component.disappearActionsParser, component.disappearActionsTemplateParser);
        List doubletapActions = JsonFieldResolver.resolveList(context, template.doubletapActions, data, "doubletap_actions", component.actionParser, component.actionTemplateParser);
        List extensions = JsonFieldResolver.resolveList(context, template.extensions, data, "extensions", component.extensionsParser, component.extensionsTemplateParser);
        List filters = JsonFieldResolver.resolveList(context, template.filters, data, "filters", component.filtersParser, component.filtersTemplateParser);
        FocusModel focus = (FocusModel) JsonFieldResolver.resolveObject(context, template.focus, data, "focus", component.focusParser, component.focusTemplateParser);
        List functions = JsonFieldResolver.resolveList(context, template.functions, data, "functions", component.functionsParser, component.functionsTemplateParser);
        DimensionValue resolvedHeight = (DimensionValue) JsonFieldResolver.resolveObject(context, template.height, data, "height", component.dimensionParser, component.dimensionTemplateParser);
        DimensionValue height = resolvedHeight == null ? DefaultValues.HEIGHT_DEFAULT_VALUE : resolvedHeight;
        DataBindingExpression highPriorityPreviewShow = DefaultValues.HIGH_PRIORITY_PREVIEW_SHOW_DEFAULT_VALUE;
        DataBindingExpression resolvedHighPriorityPreviewShow = JsonFieldResolver.resolveOrNull(context, template.highPriorityPreviewShow, data, "high_priority_preview_show", Validators.booleanType, EnumConverter.BooleanCoercer, highPriorityPreviewShow);
        if (resolvedHighPriorityPreviewShow != null) {
            highPriorityPreviewShow = resolvedHighPriorityPreviewShow;
        }
        List hoverEndActions = JsonFieldResolver.resolveList(context, template.hoverEndActions, data, "hover_end_actions", component.actionParser, component.actionTemplateParser);
        List hoverStartActions = JsonFieldResolver.resolveList(context, template.hoverStartActions, data, "hover_start_actions", component.actionParser, component.actionTemplateParser);
        // id is the only plain String among the properties. It is resolved with
        // ErrorLogger.defaultLogger, and its arguments come in a different order from the other
        // resolver calls: template value first, context third.
        String id = (String) JsonFieldResolver.resolveStringValue(template.id, ErrorLogger.defaultLogger, context, "id", data);
        DataBindingExpression imageUrl = JsonFieldResolver.resolveUri(context, template.imageUrl, data, "image_url", Validators.uriType, ValueRange.uriRange);
        LayoutProvider layoutProvider = (LayoutProvider) JsonFieldResolver.resolveObject(context, template.layoutProvider, data, "layout_provider", component.layoutProviderParser, component.layoutProviderTemplateParser);
        List longtapActions = JsonFieldResolver.resolveList(context, template.longtapActions, data, "longtap_actions", component.actionParser, component.actionTemplateParser);
        // margins and paddings share the spacing parser pair and neither gets a default.
        GradientAngle margins = (GradientAngle) JsonFieldResolver.resolveObject(context, template.margins, data, "margins", component.spacingParser, component.spacingTemplateParser);
        GradientAngle paddings = (GradientAngle) JsonFieldResolver.resolveObject(context, template.paddings, data, "paddings", component.spacingParser, component.spacingTemplateParser);
        DataBindingExpression placeholderColor = DefaultValues.PLACEHOLDER_COLOR_DEFAULT_VALUE;
        DataBindingExpression resolvedPlaceholderColor = JsonFieldResolver.resolveOrNull(context, template.placeholderColor, data, "placeholder_color", Validators.colorType, ValueRange.colorRange, placeholderColor);
        if (resolvedPlaceholderColor != null) {
            placeholderColor = resolvedPlaceholderColor;
        }
        DataBindingExpression preloadRequired = DefaultValues.PRELOAD_REQUIRED_DEFAULT_VALUE;
        DataBindingExpression resolvedPreloadRequired = JsonFieldResolver.resolveOrNull(context, template.preloadRequired, data, "preload_required", Validators.booleanType, EnumConverter.BooleanCoercer, preloadRequired);
        if (resolvedPreloadRequired != null) {
            preloadRequired = resolvedPreloadRequired;
        }
        List pressEndActions = JsonFieldResolver.resolveList(context, template.pressEndActions, data, "press_end_actions", component.actionParser, component.actionTemplateParser);
        List pressStartActions = JsonFieldResolver.resolveList(context, template.pressStartActions, data, "press_start_actions", component.actionParser, component.actionTemplateParser);
        // preview and reuse_id go through resolveRawExpression, which is given no validator,
        // converter or default.
        DataBindingExpression preview = JsonFieldResolver.resolveRawExpression(template.preview, context, "preview", data);
        DataBindingExpression reuseId = JsonFieldResolver.resolveRawExpression(template.reuseId, context, "reuse_id", data);
        DataBindingExpression rowSpan = JsonFieldResolver.resolveInteger(context, template.rowSpan, data, "row_span", Validators.integerType, ValueRange.integerRange, DefaultValues.rowSpanRule);
        // scale, tint_mode and visibility pass their default to the resolver and also replace a
        // null result with that same default, so a null return still yields the default.
        DataBindingExpression resolvedScale = JsonFieldResolver.resolveOrNull(context, template.scale, data, "scale", DefaultValues.SCALE_SETTING, ScaleConverter.DEFAULT, DefaultValues.SCALE_DEFAULT_VALUE);
        DataBindingExpression scale = resolvedScale == null ? DefaultValues.SCALE_DEFAULT_VALUE : resolvedScale;
        List selectedActions = JsonFieldResolver.resolveList(context, template.selectedActions, data, "selected_actions", component.actionParser, component.actionTemplateParser);
        DataBindingExpression tintColor = JsonFieldResolver.resolveEnum(context, template.tintColor, data, "tint_color", Validators.colorType, ValueRange.colorRange);
        DataBindingExpression resolvedTintMode = JsonFieldResolver.resolveOrNull(context, template.tintMode, data, "tint_mode", DefaultValues.TINT_MODE_SETTING, EnumConverter2.blendModeFromString, DefaultValues.TINT_MODE_DEFAULT_VALUE);
        DataBindingExpression tintMode = resolvedTintMode == null ? DefaultValues.TINT_MODE_DEFAULT_VALUE : resolvedTintMode;
        List tooltips = JsonFieldResolver.resolveList(context, template.tooltips, data, "tooltips", component.tooltipsParser, component.tooltipsTemplateParser);
        ResolvableEntity transform = (ResolvableEntity) JsonFieldResolver.resolveObject(context, template.transform, data, "transform", component.transformParser, component.transformTemplateParser);
        TransitionChange transitionChange = (TransitionChange) JsonFieldResolver.resolveObject(context, template.transitionChange, data, "transition_change", component.transitionChangeParser, component.transitionChangeTemplateParser);
        // transition_in and transition_out share one parser pair; only the JSON key tells them
        // apart.
        TransitionModel transitionIn = (TransitionModel) JsonFieldResolver.resolveObject(context, template.transitionIn, data, "transition_in", component.transitionParser, component.transitionTemplateParser);
        TransitionModel transitionOut = (TransitionModel) JsonFieldResolver.resolveObject(context, template.transitionOut, data, "transition_out", component.transitionParser, component.transitionTemplateParser);
        // triggers is the one list resolved through resolveTriggers, which gets
        // DefaultValues.TRIGGERS_RULE and neither a key string nor a parser pair from the
        // component.
        List triggers = JsonFieldResolver.resolveTriggers(context, template.triggers, data, DefaultValues.TRIGGERS_RULE);
        List variableTriggers = JsonFieldResolver.resolveList(context, template.variableTriggers, data, "variable_triggers", component.variableTriggersParser, component.variableTriggersTemplateParser);
        List variables = JsonFieldResolver.resolveList(context, template.variables, data, "variables", component.variablesParser, component.variablesTemplateParser);
        DataBindingExpression resolvedVisibility = JsonFieldResolver.resolveOrNull(context, template.visibility, data, "visibility", DefaultValues.VISIBILITY_SETTING, EnumConverter.VisibilityParser, DefaultValues.VISIBILITY_DEFAULT_VALUE);
        DataBindingExpression visibility = resolvedVisibility == null ? DefaultValues.VISIBILITY_DEFAULT_VALUE : resolvedVisibility;
        // The single visibility_action and the visibility_actions list below share one parser
        // pair, so both decode the same item type.
        VisibilityActionModel visibilityAction = (VisibilityActionModel) JsonFieldResolver.resolveObject(context, template.visibilityAction, data, "visibility_action", component.visibilityActionParser, component.visibilityActionTemplateParser);
        List visibilityActions = JsonFieldResolver.resolveList(context, template.visibilityActions, data, "visibility_actions", component.visibilityActionParser, component.visibilityActionTemplateParser);
        DimensionValue width = (DimensionValue) JsonFieldResolver.resolveObject(context, template.width, data, "width", component.dimensionParser, component.dimensionTemplateParser);
        // Same effect as the conditional used for height: a null width becomes
        // DefaultValues.WIDTH_DEFAULT_VALUE.
        if (width == null) {
            width = DefaultValues.WIDTH_DEFAULT_VALUE;
        }
        // The 54 arguments follow the alphabetical order of their JSON keys and are matched to the
        // constructor only by position. Many neighbours share a type (DataBindingExpression or raw
        // List), so a swapped pair still compiles. A new property must sit at the same position as
        // its ComponentModel constructor parameter.
        return new ComponentModel(accessibility, action, actionAnimation, actions, alignmentHorizontal, alignmentVertical, alpha, animators, appearanceAnimation, aspect, background, border, columnSpan, contentAlignmentHorizontal, contentAlignmentVertical, disappearActions, doubletapActions, extensions, filters, focus,
                functions, height, highPriorityPreviewShow, hoverEndActions, hoverStartActions, id, imageUrl, layoutProvider, longtapActions, margins, paddings, placeholderColor, preloadRequired, pressEndActions, pressStartActions, preview, reuseId, rowSpan, scale,
                selectedActions, tintColor, tintMode, tooltips, transform, transitionChange, transitionIn, transitionOut, triggers, variableTriggers, variables, visibility, visibilityAction, visibilityActions, width);
    }
}
