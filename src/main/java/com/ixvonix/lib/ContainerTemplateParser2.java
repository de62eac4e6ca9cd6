/*
 * Converts a container node, ListNode, to and from JSON one field at a time. Nested objects and
 * lists go through the sub-parsers held in one shared ComponentHolder2. parse reads each known
 * key, replaces a set of missing fields with defaults from ViewStateDefaults, and passes all
 * values by position to the ListNode constructor. toJson writes the same keys back from the same
 * parsers and adds a constant type of "container". serialize only casts and forwards to toJson.
 */
package com.ixvonix.lib;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ContainerTemplateParser2 implements JsonDeserializer, JsonParser {
    /**
     * This is the registry of sub-parsers for nested fields. parse and toJson use the same
     * instance's parsers, so each key is read and written with matching formats.
     */
    public final ComponentHolder2 component;

    public ContainerTemplateParser2(ComponentHolder2 component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override
    public final JSONObject serialize(JsonContext jsonContext, Object obj) {
        // The value must be a ListNode. Any other type fails here with a ClassCastException.
        return toJson(jsonContext, (ListNode) obj);
    }

    @Override
    public final ListNode parse(JsonContext context, JSONObject data) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        ComponentHolder2 componentHolder2 = this.component;
        AccessibilityConfig accessibility = (AccessibilityConfig) JsonUtils.parseField(context, data, "accessibility", componentHolder2.accessibilityParser);
        // The action parser is reused for action, actions and every *_actions list of taps,
        // hovers, presses and selection. A change to that parser affects all of these fields.
        PromoNotifier promoNotifier = componentHolder2.actionParser;
        ActionConfig action = (ActionConfig) JsonUtils.parseField(context, data, "action", promoNotifier);
        ActionAnimation actionAnimation = (ActionAnimation) JsonUtils.parseField(context, data, "action_animation", componentHolder2.actionAnimationParser);
        // A missing or unparsable action_animation falls back to the shared default transition.
        if (actionAnimation == null) {
            actionAnimation = ViewStateDefaults.defaultTransition;
        }
        // After the fallback, this check can only fail if the default itself is null.
        Intrinsics.checkNotNullExpressionValue(actionAnimation, "JsonPropertyParser.readO\u2026N_ANIMATION_DEFAULT_VALUE");
        List actions = JsonUtils.parseFieldList(context, data, "actions", promoNotifier);
        // Both alignment fields get a null default and no fallback. They stay null when absent,
        // and toJson then writes no key for them.
        ValueSetting alignmentHorizontal = ExpressionFields.readOptional(context, data, "alignment_horizontal", ViewStateDefaults.enumAdapterHorizontalAlign, EnumParsers.horizontalAlign, ParsingDefaults.alwaysValid, null);
        ValueSetting alignmentVertical = ExpressionFields.readOptional(context, data, "alignment_vertical", ViewStateDefaults.enumAdapterVerticalAlign, EnumParsers.verticalAlign, ParsingDefaults.alwaysValid, null);
        // alpha is checked by alphaValidator and receives defaultScale both as readOptional's
        // default and from the null check below. After this step it is never null.
        ValueSetting alpha = ExpressionFields.readOptional(context, data, "alpha", DefaultInstances.doubleHelper, NumberConverters.toDouble, ViewStateDefaults.alphaValidator, ViewStateDefaults.defaultScale);
        if (alpha == null) {
            alpha = ViewStateDefaults.defaultScale;
        }
        List animators = JsonUtils.parseFieldList(context, data, "animators", componentHolder2.animatorParser);
        RatioDefinition ratioDefinition = (RatioDefinition) JsonUtils.parseField(context, data, "aspect", componentHolder2.aspectParser);
        List background = JsonUtils.parseFieldList(context, data, "background", componentHolder2.backgroundParser);
        BorderConfig border = (BorderConfig) JsonUtils.parseField(context, data, "border", componentHolder2.borderParser);
        // clip_to_bounds defaults to the shared defaultVisibleFlag setting when absent.
        ValueSetting clipToBounds = ExpressionFields.readOptional(context, data, "clip_to_bounds", DefaultInstances.booleanHelper, ValueConverters.toBoolean, ParsingDefaults.alwaysValid, ViewStateDefaults.defaultVisibleFlag);
        if (clipToBounds == null) {
            clipToBounds = ViewStateDefaults.defaultVisibleFlag;
        }
        // column_span has its own validator and no default, so an absent key leaves it null.
        // row_span below follows the same rule.
        ValueSetting columnSpan = ExpressionFields.readOptional(context, data, "column_span", DefaultInstances.integerHelper, NumberConverters.toInt, ViewStateDefaults.columnSpanValidator, null);
        // The two content alignment fields default to start gravity and top gravity. Unlike
        // alignment_horizontal and alignment_vertical, they are never null after parsing.
        ValueSetting contentAlignmentHorizontal = ExpressionFields.readOptional(context, data, "content_alignment_horizontal", ViewStateDefaults.enumAdapterGravityStart, ContentAlignmentParsers.horizontal, ParsingDefaults.alwaysValid, ViewStateDefaults.defaultStartGravity);
        if (contentAlignmentHorizontal == null) {
            contentAlignmentHorizontal = ViewStateDefaults.defaultStartGravity;
        }
        ValueSetting contentAlignmentVertical = ExpressionFields.readOptional(context, data, "content_alignment_vertical", ViewStateDefaults.enumAdapterGravityTop, ContentAlignmentParsers.vertical, ParsingDefaults.alwaysValid, ViewStateDefaults.defaultTopGravity);
        if (contentAlignmentVertical == null) {
            contentAlignmentVertical = ViewStateDefaults.defaultTopGravity;
        }
        List disappearActions = JsonUtils.parseFieldList(context, data, "disappear_actions", componentHolder2.disappearActionParser);
        List doubletapActions = JsonUtils.parseFieldList(context, data, "doubletap_actions", promoNotifier);
        List extensions = JsonUtils.parseFieldList(context, data, "extensions", componentHolder2.extensionParser);
        FocusConfig focus = (FocusConfig) JsonUtils.parseField(context, data, "focus", componentHolder2.focusParser);
        List functions = JsonUtils.parseFieldList(context, data, "functions", componentHolder2.functionParser);
        // A missing height becomes defaultHeight. width at the end gets the same treatment with
        // defaultWidth.
        SizeConfig height = (SizeConfig) JsonUtils.parseField(context, data, "height", componentHolder2.sizeParser);
        if (height == null) {
            height = ViewStateDefaults.defaultHeight;
        }
        Intrinsics.checkNotNullExpressionValue(height, "JsonPropertyParser.readO\u2026) ?: HEIGHT_DEFAULT_VALUE");
        List hoverEndActions = JsonUtils.parseFieldList(context, data, "hover_end_actions", promoNotifier);
        List hoverStartActions = JsonUtils.parseFieldList(context, data, "hover_start_actions", promoNotifier);
        // id is read as a plain string through the identity converter, not as an expression.
        // toJson writes it back with writeString to match.
        String id = (String) JsonUtils.readField(context, data, "id", ParsingDefaults.identity, ParsingDefaults.alwaysValid);
        ItemBuilder itemBuilder = (ItemBuilder) JsonUtils.parseField(context, data, "item_builder", componentHolder2.itemBuilderParser);
        // items are child nodes read with divParser, so each element goes through whichever parser
        // divParser selects for it.
        List items = JsonUtils.parseFieldList(context, data, "items", componentHolder2.divParser);
        // layout_mode and orientation each get a default both in the call and in the null check
        // that follows.
        ValueSetting layoutMode = ExpressionFields.readOptional(context, data, "layout_mode", ViewStateDefaults.enumAdapterWrapMode, EnumParsers.layoutMode, ParsingDefaults.alwaysValid, ViewStateDefaults.defaultWrapMode);
        if (layoutMode == null) {
            layoutMode = ViewStateDefaults.defaultWrapMode;
        }
        LayoutProvider layoutProvider = (LayoutProvider) JsonUtils.parseField(context, data, "layout_provider", componentHolder2.layoutProviderParser);
        SeparatorConfig lineSeparator = (SeparatorConfig) JsonUtils.parseField(context, data, "line_separator", componentHolder2.separatorParser);
        List longtapActions = JsonUtils.parseFieldList(context, data, "longtap_actions", promoNotifier);
        // margins and paddings share edgeInsetsParser. line_separator and separator likewise share
        // separatorParser.
        GradientAngle margins = (GradientAngle) JsonUtils.parseField(context, data, "margins", componentHolder2.edgeInsetsParser);
        ValueSetting orientation = ExpressionFields.readOptional(context, data, "orientation", ViewStateDefaults.enumAdapterOrientation, EnumParsers.orientation, ParsingDefaults.alwaysValid, ViewStateDefaults.defaultOrientation);
        if (orientation == null) {
            orientation = ViewStateDefaults.defaultOrientation;
        }
        GradientAngle paddings = (GradientAngle) JsonUtils.parseField(context, data, "paddings", componentHolder2.edgeInsetsParser);
        List pressEndActions = JsonUtils.parseFieldList(context, data, "press_end_actions", promoNotifier);
        List pressStartActions = JsonUtils.parseFieldList(context, data, "press_start_actions", promoNotifier);
        // reuse_id is an expression string checked by stringValidator, with no default.
        ValueSetting reuseId = ExpressionFields.readOptional(context, data, "reuse_id", DefaultInstances.stringHelper, ParsingDefaults.identity, ParsingDefaults.stringValidator, null);
        ValueSetting rowSpan = ExpressionFields.readOptional(context, data, "row_span", DefaultInstances.integerHelper, NumberConverters.toInt, ViewStateDefaults.rowSpanValidator, null);
        List selectedActions = JsonUtils.parseFieldList(context, data, "selected_actions", promoNotifier);
        SeparatorConfig separator = (SeparatorConfig) JsonUtils.parseField(context, data, "separator", componentHolder2.separatorParser);
        List tooltips = JsonUtils.parseFieldList(context, data, "tooltips", componentHolder2.tooltipParser);
        // The transform key is stored in the ListNode's transform field, which toJson writes back
        // under "transform".
        ResolvableEntity resolvableEntity = (ResolvableEntity) JsonUtils.parseField(context, data, "transform", componentHolder2.transformParser);
        ChangeTransition transitionChange = (ChangeTransition) JsonUtils.parseField(context, data, "transition_change", componentHolder2.changeTransitionParser);
        AppearanceTransition transitionIn = (AppearanceTransition) JsonUtils.parseField(context, data, "transition_in", componentHolder2.appearanceTransitionParser);
        AppearanceTransition transitionOut = (AppearanceTransition) JsonUtils.parseField(context, data, "transition_out", componentHolder2.appearanceTransitionParser);
        // transition_triggers is read as a validated list of values, not through a sub-parser, each
        // string converted to its TransitionTrigger. toJson writes it back as an array of each
        // trigger's value.
        List transitionTriggers = JsonUtils.parseValueList(context, data, "transition_triggers", EnumConverter.PhaseParser, ViewStateDefaults.transitionTriggersValidator);
        List variableTriggers = JsonUtils.parseFieldList(context, data, "variable_triggers", componentHolder2.triggerParser);
        List variables = JsonUtils.parseFieldList(context, data, "variables", componentHolder2.variableParser);
        // visibility falls back to defaultVisibility and is never null after this step.
        ValueSetting visibility = ExpressionFields.readOptional(context, data, "visibility", ViewStateDefaults.enumAdapterVisibility, ValueConverters.visibility, ParsingDefaults.alwaysValid, ViewStateDefaults.defaultVisibility);
        if (visibility == null) {
            visibility = ViewStateDefaults.defaultVisibility;
        }
        // visibility_action (one object) and visibility_actions (a list) are read with the same
        // parser.
        Visibility2 visibilityAction = (Visibility2) JsonUtils.parseField(context, data, "visibility_action", componentHolder2.visibilityActionParser);
        List visibilityActions = JsonUtils.parseFieldList(context, data, "visibility_actions", componentHolder2.visibilityActionParser);
        SizeConfig width = (SizeConfig) JsonUtils.parseField(context, data, "width", componentHolder2.sizeParser);
        if (width == null) {
            width = ViewStateDefaults.defaultWidth;
        }
        Intrinsics.checkNotNullExpressionValue(width, "JsonPropertyParser.readO\u2026r) ?: WIDTH_DEFAULT_VALUE");
        // Arguments are passed by position, so a new field must be inserted at the same position
        // here, in ListNode and in toJson.
        return new ListNode(accessibility, action, actionAnimation, actions, alignmentHorizontal, alignmentVertical, alpha, animators, ratioDefinition, background, border, clipToBounds, columnSpan, contentAlignmentHorizontal, contentAlignmentVertical, disappearActions, doubletapActions, extensions, focus, functions, height, hoverEndActions, hoverStartActions, id, itemBuilder, items, layoutMode, layoutProvider, lineSeparator, longtapActions, margins, orientation, paddings, pressEndActions, pressStartActions, reuseId, rowSpan, selectedActions, separator, tooltips, resolvableEntity, transitionChange, transitionIn, transitionOut, transitionTriggers, variableTriggers, variables, visibility, visibilityAction, visibilityActions, width);
    }

    /**
     * Writes each field under the key that parse reads, reusing the same sub-parsers. A
     * JSONException from a single key is logged through the context and only that key is lost. The
     * rest of the object is still written.
     */
    public final JSONObject toJson(JsonContext jsonContext, ListNode listNode) {
        Intrinsics.checkNotNullParameter(jsonContext, "context");
        Intrinsics.checkNotNullParameter(listNode, "value");
        JSONObject jSONObject = new JSONObject();
        JsonUtils.writeObject(jsonContext, jSONObject, "accessibility", listNode.accessibility, this.component.accessibilityParser);
        JsonUtils.writeObject(jsonContext, jSONObject, "action", listNode.action, this.component.actionParser);
        JsonUtils.writeObject(jsonContext, jSONObject, "action_animation", listNode.actionAnimation, this.component.actionAnimationParser);
        JsonUtils.writeList(jsonContext, jSONObject, "actions", listNode.actions, this.component.actionParser);
        // A constant setting holds the enum itself, so its value string is written. An
        // ExpressionSetting's raw value is written unchanged, so the expression is kept rather
        // than evaluated. A null setting writes no key.
        ValueSetting valueSetting = listNode.alignmentHorizontal;
        if (valueSetting != null) {
            Object rawValue = valueSetting.rawValue();
            boolean isExpression = valueSetting instanceof ExpressionSetting;
            try {
                if (!isExpression) {
                    HorizontalAlign horizontalAlign = (HorizontalAlign) rawValue;
                    Intrinsics.checkNotNullParameter(horizontalAlign, "value");
                    jSONObject.put("alignment_horizontal", horizontalAlign.value);
                } else {
                    jSONObject.put("alignment_horizontal", rawValue);
                }
            } catch (JSONException e) {
                jsonContext.getLogger().logError(e);
            }
        }
        // Uses the same constant-or-expression split as alignment_horizontal.
        ValueSetting valueSetting2 = listNode.alignmentVertical;
        if (valueSetting2 != null) {
            Object rawValue = valueSetting2.rawValue();
            boolean isExpression = valueSetting2 instanceof ExpressionSetting;
            try {
                if (!isExpression) {
                    VerticalAlign verticalAlign = (VerticalAlign) rawValue;
                    Intrinsics.checkNotNullParameter(verticalAlign, "value");
                    jSONObject.put("alignment_vertical", verticalAlign.value);
                } else {
                    jSONObject.put("alignment_vertical", rawValue);
                }
            } catch (JSONException e) {
                jsonContext.getLogger().logError(e);
            }
        }
        // Number, boolean and string settings such as alpha, clip_to_bounds, column_span, reuse_id
        // and row_span go through writeExpression, which needs no enum conversion.
        ExpressionFields.writeExpression(jsonContext, jSONObject, "alpha", listNode.alpha);
        JsonUtils.writeList(jsonContext, jSONObject, "animators", listNode.animators, this.component.animatorParser);
        JsonUtils.writeObject(jsonContext, jSONObject, "aspect", listNode.aspect, this.component.aspectParser);
        JsonUtils.writeList(jsonContext, jSONObject, "background", listNode.background, this.component.backgroundParser);
        JsonUtils.writeObject(jsonContext, jSONObject, "border", listNode.border, this.component.borderParser);
        ExpressionFields.writeExpression(jsonContext, jSONObject, "clip_to_bounds", listNode.clipToBounds);
        ExpressionFields.writeExpression(jsonContext, jSONObject, "column_span", listNode.columnSpan);
        // Uses the same split for content alignment, converting a constant to its value string.
        ValueSetting valueSetting3 = listNode.contentAlignmentHorizontal;
        if (valueSetting3 != null) {
            Object rawValue = valueSetting3.rawValue();
            boolean isExpression = valueSetting3 instanceof ExpressionSetting;
            try {
                if (!isExpression) {
                    ContentAlignmentHorizontal contentAlignmentHorizontal = (ContentAlignmentHorizontal) rawValue;
                    Intrinsics.checkNotNullParameter(contentAlignmentHorizontal, "value");
                    jSONObject.put("content_alignment_horizontal", contentAlignmentHorizontal.value);
                } else {
                    jSONObject.put("content_alignment_horizontal", rawValue);
                }
            } catch (JSONException e) {
                jsonContext.getLogger().logError(e);
            }
        }
        // Uses the same split for vertical content alignment.
        ValueSetting valueSetting4 = listNode.contentAlignmentVertical;
        if (valueSetting4 != null) {
            Object rawValue = valueSetting4.rawValue();
            boolean isExpression = valueSetting4 instanceof ExpressionSetting;
            try {
                if (!isExpression) {
                    ContentAlignmentVertical contentAlignmentVertical = (ContentAlignmentVertical) rawValue;
                    Intrinsics.checkNotNullParameter(contentAlignmentVertical, "value");
                    jSONObject.put("content_alignment_vertical", contentAlignmentVertical.value);
                } else {
                    jSONObject.put("content_alignment_vertical", rawValue);
                }
            } catch (JSONException e) {
                jsonContext.getLogger().logError(e);
            }
        }
        JsonUtils.writeList(jsonContext, jSONObject, "disappear_actions", listNode.disappearActions, this.component.disappearActionParser);
        JsonUtils.writeList(jsonContext, jSONObject, "doubletap_actions", listNode.doubletapActions, this.component.actionParser);
        JsonUtils.writeList(jsonContext, jSONObject, "extensions", listNode.extensions, this.component.extensionParser);
        JsonUtils.writeObject(jsonContext, jSONObject, "focus", listNode.focus, this.component.focusParser);
        JsonUtils.writeList(jsonContext, jSONObject, "functions", listNode.functions, this.component.functionParser);
        // height and width are never null after parse, so a parsed node always writes both keys
        // back.
        JsonUtils.writeObject(jsonContext, jSONObject, "height", listNode.height, this.component.sizeParser);
        JsonUtils.writeList(jsonContext, jSONObject, "hover_end_actions", listNode.hoverEndActions, this.component.actionParser);
        JsonUtils.writeList(jsonContext, jSONObject, "hover_start_actions", listNode.hoverStartActions, this.component.actionParser);
        // id is a plain string on the way in, so it is written with writeString and not as an
        // expression.
        JsonUtils.writeString(jsonContext, jSONObject, "id", listNode.id);
        JsonUtils.writeObject(jsonContext, jSONObject, "item_builder", listNode.itemBuilder, this.component.itemBuilderParser);
        JsonUtils.writeList(jsonContext, jSONObject, "items", listNode.items, this.component.divParser);
        // layout_mode uses the same constant-or-expression split.
        ValueSetting valueSetting5 = listNode.layoutMode;
        if (valueSetting5 != null) {
            Object rawValue = valueSetting5.rawValue();
            boolean isExpression = valueSetting5 instanceof ExpressionSetting;
            try {
                if (!isExpression) {
                    WrapMode wrapMode = (WrapMode) rawValue;
                    Intrinsics.checkNotNullParameter(wrapMode, "value");
                    jSONObject.put("layout_mode", wrapMode.value);
                } else {
                    jSONObject.put("layout_mode", rawValue);
                }
            } catch (JSONException e) {
                jsonContext.getLogger().logError(e);
            }
        }
        JsonUtils.writeObject(jsonContext, jSONObject, "layout_provider", listNode.layoutProvider, this.component.layoutProviderParser);
        JsonUtils.writeObject(jsonContext, jSONObject, "line_separator", listNode.lineSeparator, this.component.separatorParser);
        JsonUtils.writeList(jsonContext, jSONObject, "longtap_actions", listNode.longtapActions, this.component.actionParser);
        JsonUtils.writeObject(jsonContext, jSONObject, "margins", listNode.margins, this.component.edgeInsetsParser);
        // orientation uses the same constant-or-expression split.
        ValueSetting valueSetting6 = listNode.orientation;
        if (valueSetting6 != null) {
            Object rawValue = valueSetting6.rawValue();
            boolean isExpression = valueSetting6 instanceof ExpressionSetting;
            try {
                if (!isExpression) {
                    Orientation orientation = (Orientation) rawValue;
                    Intrinsics.checkNotNullParameter(orientation, "value");
                    jSONObject.put("orientation", orientation.value);
                } else {
                    jSONObject.put("orientation", rawValue);
                }
            } catch (JSONException e) {
                jsonContext.getLogger().logError(e);
            }
        }
        JsonUtils.writeObject(jsonContext, jSONObject, "paddings", listNode.paddings, this.component.edgeInsetsParser);
        JsonUtils.writeList(jsonContext, jSONObject, "press_end_actions", listNode.pressEndActions, this.component.actionParser);
        JsonUtils.writeList(jsonContext, jSONObject, "press_start_actions", listNode.pressStartActions, this.component.actionParser);
        ExpressionFields.writeExpression(jsonContext, jSONObject, "reuse_id", listNode.reuseId);
        ExpressionFields.writeExpression(jsonContext, jSONObject, "row_span", listNode.rowSpan);
        JsonUtils.writeList(jsonContext, jSONObject, "selected_actions", listNode.selectedActions, this.component.actionParser);
        JsonUtils.writeObject(jsonContext, jSONObject, "separator", listNode.separator, this.component.separatorParser);
        JsonUtils.writeList(jsonContext, jSONObject, "tooltips", listNode.tooltips, this.component.tooltipParser);
        JsonUtils.writeObject(jsonContext, jSONObject, "transform", listNode.transform, this.component.transformParser);
        JsonUtils.writeObject(jsonContext, jSONObject, "transition_change", listNode.transitionChange, this.component.changeTransitionParser);
        JsonUtils.writeObject(jsonContext, jSONObject, "transition_in", listNode.transitionIn, this.component.appearanceTransitionParser);
        JsonUtils.writeObject(jsonContext, jSONObject, "transition_out", listNode.transitionOut, this.component.appearanceTransitionParser);
        List list = listNode.transitionTriggers;
        // A null or empty trigger list writes no key at all. An empty array is never written.
        if (!(list == null || list.isEmpty())) {
            int size = list.size();
            JSONArray jSONArray = new JSONArray();
            for (int i = 0; i < size; i++) {
                TransitionTrigger value = (TransitionTrigger) list.get(i);
                Intrinsics.checkNotNullParameter(value, "value");
                jSONArray.put(value.value);
            }
            try {
                jSONObject.put("transition_triggers", jSONArray);
            } catch (JSONException e) {
                jsonContext.getLogger().logError(e);
            }
        }
        // parse never reads "type". This key is set to "container" on every output so that a
        // reader can tell which node kind the object holds.
        JsonUtils.writeString(jsonContext, jSONObject, "type", "container");
        JsonUtils.writeList(jsonContext, jSONObject, "variable_triggers", listNode.variableTriggers, this.component.triggerParser);
        JsonUtils.writeList(jsonContext, jSONObject, "variables", listNode.variables, this.component.variableParser);
        // visibility uses the same constant-or-expression split as the alignment fields.
        ValueSetting valueSetting7 = listNode.visibility;
        if (valueSetting7 != null) {
            Object rawValue = valueSetting7.rawValue();
            boolean isExpression = valueSetting7 instanceof ExpressionSetting;
            try {
                if (!isExpression) {
                    Visibility visibility = (Visibility) rawValue;
                    Intrinsics.checkNotNullParameter(visibility, "value");
                    jSONObject.put("visibility", visibility.value);
                } else {
                    jSONObject.put("visibility", rawValue);
                }
            } catch (JSONException e) {
                jsonContext.getLogger().logError(e);
            }
        }
        JsonUtils.writeObject(jsonContext, jSONObject, "visibility_action", listNode.visibilityAction, this.component.visibilityActionParser);
        JsonUtils.writeList(jsonContext, jSONObject, "visibility_actions", listNode.visibilityActions, this.component.visibilityActionParser);
        JsonUtils.writeObject(jsonContext, jSONObject, "width", listNode.width, this.component.sizeParser);
        return jSONObject;
    }
}
