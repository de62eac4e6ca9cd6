/*
 * Converts between JSONObject data and TagMatch values for an element whose serialized "type" is
 * "video". parse reads every key through the PictureQueries and JsonWriter3 helpers, taking
 * per-key types from the shared component, and fills seven expression fields with
 * VideoTemplateDefaults values when they are absent. serialize writes the same keys back with the
 * same component types and adds the "type" tag. Both methods handle keys in the alphabetical order
 * of their JSON names. serialize reports a JSONException from its own direct puts to the context's
 * error handler instead of throwing, so one bad field does not stop the rest.
 */
package com.ixvonix.lib;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoTemplateParser implements JsonDeserializer, JsonParser {

    /**
     * Supplies the type object for each nested JSON field. parse and serialize use the same
     * entries, so changing one field's type affects both directions.
     */
    public final ComponentHolder2 component;

    public VideoTemplateParser(ComponentHolder2 component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override
    public JSONObject serialize(JsonContext context, Object value) {
        // Bridge for the untyped interface method: it casts to TagMatch, so any other value throws
        // ClassCastException.
        return serialize(context, (TagMatch) value);
    }

    @Override
    public TagMatch parse(JsonContext context, JSONObject data) throws JSONException {
        // Object and list reads take the component's type for their key. Expression reads take a
        // value type, a converter, a validator and a default. Only the seven keys with a default
        // (alpha, autostart, muted, preload_required, repeatable, scale, visibility) are
        // backfilled when the read gives null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        // readObject can return null, as the height and width checks below show. accessibility,
        // aspect, border, focus and the other optional objects keep that null.
        AccessibilityValue accessibility = (AccessibilityValue) PictureQueries.readObject(context, data, "accessibility", component.accessibilityType);
        // One actions type serves all six action lists: buffering, end, fatal, pause, resume and
        // selected.
        PromoNotifier actionsType = component.actionsType;
        // Both alignments pass null as default, so a missing key leaves them null, and serialize
        // then omits them.
        DataBindingExpression horizontalAlign = JsonWriter3.readOptional(context, data, "alignment_horizontal", VideoTemplateDefaults.horizontalAlignParser, EnumConverter2.horizontalAlignFromString, MediaSaver.dispatcher, null);
        DataBindingExpression verticalAlign = JsonWriter3.readOptional(context, data, "alignment_vertical", VideoTemplateDefaults.verticalAlignParser, EnumConverter2.verticalAlignFromString, MediaSaver.dispatcher, null);
        // The default goes to readOptional and is also applied when it returns null, so alpha
        // falls back to defaultAlpha either way.
        DataBindingExpression alpha = JsonWriter3.readOptional(context, data, "alpha", DefaultInstances.doubleType, ValueRange.numberToDouble, VideoTemplateDefaults.alphaValidator, VideoTemplateDefaults.defaultAlpha);
        if (alpha == null) {
            alpha = VideoTemplateDefaults.defaultAlpha;
        }
        // List fields such as animators, background and tooltips are read with the component's
        // item type and get no default.
        List animators = PictureQueries.readList(context, data, "animators", component.animatorsType);
        RatioDefinition aspect = (RatioDefinition) PictureQueries.readObject(context, data, "aspect", component.aspectType);
        DataBindingExpression autostart = JsonWriter3.readOptional(context, data, "autostart", DefaultInstances.booleanType, EnumConverter.BooleanCoercer, MediaSaver.dispatcher, VideoTemplateDefaults.defaultAutostart);
        if (autostart == null) {
            autostart = VideoTemplateDefaults.defaultAutostart;
        }
        List background = PictureQueries.readList(context, data, "background", component.backgroundType);
        BorderValue border = (BorderValue) PictureQueries.readObject(context, data, "border", component.borderType);
        List bufferingActions = PictureQueries.readList(context, data, "buffering_actions", actionsType);
        // column_span and row_span are integers converted by numberToInt and checked by their own
        // validators, with no default.
        DataBindingExpression columnSpan = JsonWriter3.readOptional(context, data, "column_span", DefaultInstances.integerType, ValueRange.numberToInt, VideoTemplateDefaults.columnSpanValidator, null);
        List disappearActions = PictureQueries.readList(context, data, "disappear_actions", component.disappearActionsType);
        // These two are cached in locals and reused for the later string and boolean reads.
        RoomQueryFunction stringValidator = MediaSaver.stringValidator;
        MultiTypeDispatcher dispatcher = MediaSaver.dispatcher;
        String elapsedTimeVariable = (String) PictureQueries.readString(context, data, "elapsed_time_variable", stringValidator, dispatcher);
        List endActions = PictureQueries.readList(context, data, "end_actions", actionsType);
        List extensions = PictureQueries.readList(context, data, "extensions", component.extensionsType);
        List fatalActions = PictureQueries.readList(context, data, "fatal_actions", actionsType);
        FocusValue focus = (FocusValue) PictureQueries.readObject(context, data, "focus", component.focusType);
        List functions = PictureQueries.readList(context, data, "functions", component.functionsType);
        SizeValue height = (SizeValue) PictureQueries.readObject(context, data, "height", component.sizeType);
        // Height and width fall back to VideoTemplateDefaults values. The check after each fails
        // if the result is still null.
        if (height == null) {
            height = VideoTemplateDefaults.defaultHeight;
        }
        Intrinsics.checkNotNullExpressionValue(height, "JsonPropertyParser.readO\u2026) ?: HEIGHT_DEFAULT_VALUE");
        String id = (String) PictureQueries.readString(context, data, "id", stringValidator, dispatcher);
        LayoutProvider layoutProvider = (LayoutProvider) PictureQueries.readObject(context, data, "layout_provider", component.layoutProviderType);
        GradientAngle margins = (GradientAngle) PictureQueries.readObject(context, data, "margins", component.marginsType);
        DataBindingExpression muted = JsonWriter3.readOptional(context, data, "muted", DefaultInstances.booleanType, EnumConverter.BooleanCoercer, dispatcher, VideoTemplateDefaults.defaultMuted);
        if (muted == null) {
            muted = VideoTemplateDefaults.defaultMuted;
        }
        GradientAngle paddings = (GradientAngle) PictureQueries.readObject(context, data, "paddings", component.marginsType);
        List pauseActions = PictureQueries.readList(context, data, "pause_actions", actionsType);
        JSONObject playerSettingsPayload = (JSONObject) PictureQueries.readString(context, data, "player_settings_payload", stringValidator, dispatcher);
        // preload_required follows the same default pattern, using a local and a ternary instead
        // of an if.
        Setting setting = VideoTemplateDefaults.defaultPreloadRequired;
        DataBindingExpression preloadRequiredValue = JsonWriter3.readOptional(context, data, "preload_required", DefaultInstances.booleanType, EnumConverter.BooleanCoercer, dispatcher, setting);
        DataBindingExpression preloadRequired = preloadRequiredValue == null ? setting : preloadRequiredValue;
        // preview and reuse_id are strings checked by previewDispatcher instead of dispatcher,
        // with no default.
        DataBindingExpression preview = JsonWriter3.readOptional(context, data, "preview", DefaultInstances.stringType, stringValidator, MediaSaver.previewDispatcher, null);
        DataBindingExpression repeatable = JsonWriter3.readOptional(context, data, "repeatable", DefaultInstances.booleanType, EnumConverter.BooleanCoercer, dispatcher, VideoTemplateDefaults.defaultRepeatable);
        if (repeatable == null) {
            repeatable = VideoTemplateDefaults.defaultRepeatable;
        }
        List resumeActions = PictureQueries.readList(context, data, "resume_actions", actionsType);
        DataBindingExpression reuseId = JsonWriter3.readOptional(context, data, "reuse_id", DefaultInstances.stringType, stringValidator, MediaSaver.previewDispatcher, null);
        DataBindingExpression rowSpan = JsonWriter3.readOptional(context, data, "row_span", DefaultInstances.integerType, ValueRange.numberToInt, VideoTemplateDefaults.rowSpanValidator, null);
        // scale is converted from its string form by ScaleParser and defaults to defaultScale.
        DataBindingExpression scale = JsonWriter3.readOptional(context, data, "scale", VideoTemplateDefaults.scaleParser, EnumConverter.ScaleParser, dispatcher, VideoTemplateDefaults.defaultScale);
        if (scale == null) {
            scale = VideoTemplateDefaults.defaultScale;
        }
        List selectedActions = PictureQueries.readList(context, data, "selected_actions", actionsType);
        List tooltips = PictureQueries.readList(context, data, "tooltips", component.tooltipsType);
        // transform, transition_change and the two transitions are optional objects. transition_in
        // and transition_out share transitionType.
        ResolvableEntity transform = (ResolvableEntity) PictureQueries.readObject(context, data, "transform", component.transformType);
        TransitionChange transitionChange = (TransitionChange) PictureQueries.readObject(context, data, "transition_change", component.transitionChangeType);
        TransitionValue transitionIn = (TransitionValue) PictureQueries.readObject(context, data, "transition_in", component.transitionType);
        TransitionValue transitionOut = (TransitionValue) PictureQueries.readObject(context, data, "transition_out", component.transitionType);
        // Triggers are read with a list validator and no per-item component type, each string
        // converted to its TransitionTrigger.
        List transitionTriggers = PictureQueries.readOptionalList(context, data, "transition_triggers", EnumConverter.PhaseParser, VideoTemplateDefaults.transitionTriggersValidator);
        List variableTriggers = PictureQueries.readList(context, data, "variable_triggers", component.variableTriggersType);
        List variables = PictureQueries.readList(context, data, "variables", component.variablesType);
        // video_sources is the one list read with a validator and asserted non-null afterwards. A
        // null result from the helper throws here and never reaches TagMatch.
        List videoSources = PictureQueries.readListWithValidator(context, data, "video_sources", component.videoSourcesType, VideoTemplateDefaults.videoSourcesValidator);
        Intrinsics.checkNotNullExpressionValue(videoSources, "readList(context, data, \u2026 VIDEO_SOURCES_VALIDATOR)");
        // visibility is converted by VisibilityParser and defaults to defaultVisibility.
        DataBindingExpression visibility = JsonWriter3.readOptional(context, data, "visibility", VideoTemplateDefaults.visibilityParser, EnumConverter.VisibilityParser, dispatcher, VideoTemplateDefaults.defaultVisibility);
        if (visibility == null) {
            visibility = VideoTemplateDefaults.defaultVisibility;
        }
        // One type serves both the single visibility_action object and the visibility_actions
        // list.
        PromoNotifier visibilityActionType = this.component.visibilityActionType;
        VisibilityAction visibilityAction = (VisibilityAction) PictureQueries.readObject(context, data, "visibility_action", visibilityActionType);
        List visibilityActions = PictureQueries.readList(context, data, "visibility_actions", visibilityActionType);
        SizeValue width = (SizeValue) PictureQueries.readObject(context, data, "width", component.sizeType);
        if (width == null) {
            width = VideoTemplateDefaults.defaultWidth;
        }
        Intrinsics.checkNotNullExpressionValue(width, "JsonPropertyParser.readO\u2026r) ?: WIDTH_DEFAULT_VALUE");
        // Arguments follow the alphabetical key order of the reads above. TagMatch takes many
        // values of shared types, so a reordering here would still compile but put values into the
        // wrong fields.
        return new TagMatch(accessibility, horizontalAlign, verticalAlign, alpha, animators, aspect, autostart, background, border, bufferingActions, columnSpan, disappearActions, elapsedTimeVariable, endActions, extensions, fatalActions, focus, functions, height, id, layoutProvider, margins, muted, paddings, pauseActions, playerSettingsPayload, preloadRequired, preview, repeatable, resumeActions, reuseId, rowSpan, scale, selectedActions, tooltips, transform, transitionChange, transitionIn, transitionOut, transitionTriggers, variableTriggers, variables, videoSources, visibility, visibilityAction, visibilityActions, width);
    }

    public JSONObject serialize(JsonContext context, TagMatch value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        // Object, list and plain expression fields go through the helpers with the same component
        // types that parse used. The four enum-valued expressions (both alignments, scale and
        // visibility) and the trigger list are written directly here.
        JSONObject json = new JSONObject();
        PromoNotifier accessibilityType = component.accessibilityType;
        AccessibilityValue accessibilityValue = value.accessibility;
        PictureQueries.writeObject(context, json, "accessibility", accessibilityValue, accessibilityType);
        // An enum-valued expression is written only when it is non-null. A LiteralExpression puts
        // its raw value unchanged; any other expression has its raw value cast to HorizontalAlign
        // and puts that enum's value string. A JSONException is reported, and writing goes on with
        // the next field.
        DataBindingExpression alignmentHorizontal = value.alignmentHorizontal;
        if (alignmentHorizontal != null) {
            Object rawValue = alignmentHorizontal.rawValue();
            boolean isLiteral = alignmentHorizontal instanceof LiteralExpression;
            try {
                if (!isLiteral) {
                    HorizontalAlign horizontalAlign = (HorizontalAlign) rawValue;
                    Intrinsics.checkNotNullParameter(horizontalAlign, "value");
                    json.put("alignment_horizontal", horizontalAlign.value);
                } else {
                    json.put("alignment_horizontal", rawValue);
                }
            } catch (JSONException e) {
                context.getErrorHandler().report(e);
            }
        }
        // Same pattern as alignment_horizontal, using VerticalAlign.
        DataBindingExpression alignmentVertical = value.alignmentVertical;
        if (alignmentVertical != null) {
            Object rawValue = alignmentVertical.rawValue();
            boolean isLiteral = alignmentVertical instanceof LiteralExpression;
            try {
                if (!isLiteral) {
                    VerticalAlign verticalAlign = (VerticalAlign) rawValue;
                    Intrinsics.checkNotNullParameter(verticalAlign, "value");
                    json.put("alignment_vertical", verticalAlign.value);
                } else {
                    json.put("alignment_vertical", rawValue);
                }
            } catch (JSONException e) {
                context.getErrorHandler().report(e);
            }
        }
        // alpha, autostart, column_span and the other non-enum expressions go through
        // writeOptional.
        JsonWriter3.writeOptional(context, json, "alpha", value.alpha);
        PictureQueries.writeList(context, json, "animators", value.animators, component.animatorsType);
        PictureQueries.writeObject(context, json, "aspect", value.aspect, component.aspectType);
        JsonWriter3.writeOptional(context, json, "autostart", value.autostart);
        // The TagMatch field is backgrounds, while the JSON key is background.
        PictureQueries.writeList(context, json, "background", value.backgrounds, component.backgroundType);
        PictureQueries.writeObject(context, json, "border", value.border, component.borderType);
        List bufferingActions = value.bufferingActions;
        // The shared actions type is read once and reused for all six action lists below, matching
        // parse.
        PromoNotifier actionsType = component.actionsType;
        PictureQueries.writeList(context, json, "buffering_actions", bufferingActions, actionsType);
        JsonWriter3.writeOptional(context, json, "column_span", value.columnSpan);
        PictureQueries.writeList(context, json, "disappear_actions", value.disappearActions, component.disappearActionsType);
        PictureQueries.writeString(context, json, "elapsed_time_variable", value.elapsedTimeVariable);
        PictureQueries.writeList(context, json, "end_actions", value.endActions, actionsType);
        PictureQueries.writeList(context, json, "extensions", value.extensions, component.extensionsType);
        PictureQueries.writeList(context, json, "fatal_actions", value.fatalActions, actionsType);
        PictureQueries.writeObject(context, json, "focus", value.focus, component.focusType);
        PictureQueries.writeList(context, json, "functions", value.functions, component.functionsType);
        PictureQueries.writeObject(context, json, "height", value.height, component.sizeType);
        PictureQueries.writeString(context, json, "id", value.id);
        PictureQueries.writeObject(context, json, "layout_provider", value.layoutProvider, component.layoutProviderType);
        PictureQueries.writeObject(context, json, "margins", value.margins, component.marginsType);
        JsonWriter3.writeOptional(context, json, "muted", value.muted);
        // paddings is written with marginsType, the same type parse reads it with.
        PictureQueries.writeObject(context, json, "paddings", value.paddings, component.marginsType);
        PictureQueries.writeList(context, json, "pause_actions", value.pauseActions, actionsType);
        PictureQueries.writeString(context, json, "player_settings_payload", value.playerSettingsPayload);
        JsonWriter3.writeOptional(context, json, "preload_required", value.preloadRequired);
        JsonWriter3.writeOptional(context, json, "preview", value.preview);
        JsonWriter3.writeOptional(context, json, "repeatable", value.repeatable);
        PictureQueries.writeList(context, json, "resume_actions", value.resumeActions, actionsType);
        JsonWriter3.writeOptional(context, json, "reuse_id", value.reuseId);
        JsonWriter3.writeOptional(context, json, "row_span", value.rowSpan);
        // scale follows the alignment pattern, writing a ScaleType's value string for non-literal
        // expressions.
        DataBindingExpression scale = value.scale;
        if (scale != null) {
            Object rawValue = scale.rawValue();
            boolean isLiteral = scale instanceof LiteralExpression;
            try {
                if (!isLiteral) {
                    ScaleType scaleType = (ScaleType) rawValue;
                    Intrinsics.checkNotNullParameter(scaleType, "value");
                    json.put("scale", scaleType.value);
                } else {
                    json.put("scale", rawValue);
                }
            } catch (JSONException e) {
                context.getErrorHandler().report(e);
            }
        }
        PictureQueries.writeList(context, json, "selected_actions", value.selectedActions, actionsType);
        PictureQueries.writeList(context, json, "tooltips", value.tooltips, component.tooltipsType);
        PictureQueries.writeObject(context, json, "transform", value.transform, component.transformType);
        PictureQueries.writeObject(context, json, "transition_change", value.transitionChange, component.transitionChangeType);
        PromoNotifier transitionType = component.transitionType;
        PictureQueries.writeObject(context, json, "transition_in", value.transitionIn, transitionType);
        PictureQueries.writeObject(context, json, "transition_out", value.transitionOut, transitionType);
        List transitionTriggers = value.transitionTriggers;
        // Triggers are written only for a non-empty list, so an empty list leaves the key out
        // entirely. Each TransitionTrigger becomes its value string, so two triggers give a
        // two-element string array.
        if (transitionTriggers != null && !transitionTriggers.isEmpty()) {
            int size = transitionTriggers.size();
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < size; i++) {
                TransitionTrigger triggerValue = (TransitionTrigger) transitionTriggers.get(i);
                Intrinsics.checkNotNullParameter(triggerValue, "value");
                jsonArray.put(triggerValue.value);
            }
            try {
                json.put("transition_triggers", jsonArray);
            } catch (JSONException e) {
                context.getErrorHandler().report(e);
            }
        }
        // The fixed "type" tag sits between transition_triggers and variable_triggers, which keeps
        // the alphabetical order. parse does not read it.
        PictureQueries.writeString(context, json, "type", "video");
        PictureQueries.writeList(context, json, "variable_triggers", value.variableTriggers, component.variableTriggersType);
        PictureQueries.writeList(context, json, "variables", value.variables, component.variablesType);
        PictureQueries.writeList(context, json, "video_sources", value.videoSources, component.videoSourcesType);
        // visibility follows the same pattern, using Visibility.
        DataBindingExpression visibility = value.visibility;
        if (visibility != null) {
            Object rawValue = visibility.rawValue();
            boolean isLiteral = visibility instanceof LiteralExpression;
            try {
                if (!isLiteral) {
                    Visibility visibilityValue = (Visibility) rawValue;
                    Intrinsics.checkNotNullParameter(visibilityValue, "value");
                    json.put("visibility", visibilityValue.value);
                } else {
                    json.put("visibility", rawValue);
                }
            } catch (JSONException e) {
                context.getErrorHandler().report(e);
            }
        }
        PromoNotifier visibilityActionType = component.visibilityActionType;
        PictureQueries.writeObject(context, json, "visibility_action", value.visibilityAction, visibilityActionType);
        PictureQueries.writeList(context, json, "visibility_actions", value.visibilityActions, visibilityActionType);
        PictureQueries.writeObject(context, json, "width", value.width, component.sizeType);
        return json;
    }
}
