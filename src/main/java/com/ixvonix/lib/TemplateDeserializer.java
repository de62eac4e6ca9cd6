/*
 * Turns a JSON object into one of five entity types, picked by the kind given at construction:
 * kind 0 builds a ContainerEntity, 1 a ResolvableEntity, 2 a ConditionalEntity, 3 a
 * RemoteConfigPayload, and any other kind a DownloadEntity. Each branch casts the header to its
 * own template class, then resolves every field through JsonFieldResolver. Each resolver call gets
 * the template's field, the JSON key and that field's type helpers and validators, several of them
 * shared from the ComponentHolder. For fields that have a default, a null result is replaced by
 * that default constant before the entity is built.
 */
package com.ixvonix.lib;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class TemplateDeserializer implements JsonValueParser {
    public final int kind;

    public final ComponentHolder component;

    /**
     * Every branch performs the same null check and assignment, so kind has no effect here; a null
     * component throws whatever the kind, and kind 0 goes through the default branch.
     */
    public TemplateDeserializer(ComponentHolder component, int kind) {
        this.kind = kind;
        switch(kind) {
            case 1:
                Intrinsics.checkNotNullParameter(component, "component");
                this.component = component;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(component, "component");
                this.component = component;
                break;
            case 3:
                Intrinsics.checkNotNullParameter(component, "component");
                this.component = component;
                break;
            case 4:
                Intrinsics.checkNotNullParameter(component, "component");
                this.component = component;
                break;
            default:
                Intrinsics.checkNotNullParameter(component, "component");
                this.component = component;
                break;
        }
        return;
    }

    @Override
    public final Object parse(JsonContext context, Header header, JSONObject data) throws JSONException {
        // A header of the wrong template class for this kind throws ClassCastException before any
        // field is read.
        switch (this.kind) {
            case 0: {
                // The cast runs before the parameter checks; a null header passes the cast and
                // then throws at the template check.
                ContainerTemplate template = (ContainerTemplate) header;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(template, "template");
                Intrinsics.checkNotNullParameter(data, "data");
                ComponentHolder component = this.component;
                PromoNotifier animationValidator = component.animationValidator;
                SettingValue animationInSetting = template.animationIn;
                PromoNotifier animationListValidator;
                // animation_in and animation_out use the same pair of animation validators from
                // the component; only the template field and JSON key differ.
                PromoNotifier outListValidator = animationListValidator = component.animationListValidator;
                AnimationSpec animationIn = (AnimationSpec) JsonFieldResolver.resolveOptional(context, animationInSetting, data, "animation_in", animationValidator, animationListValidator);
                AnimationSpec animationOut = (AnimationSpec) JsonFieldResolver.resolveOptional(context, template.animationOut, data, "animation_out", component.animationValidator, outListValidator);
                // These locals are renamed references to shared constants; the same boolean helper
                // and coercer pair is reused by case 2 and the default branch.
                SvgParser boolValidator = DefaultInstances.typeHelperBoolean;
                EnumConverter boolConverter = EnumConverter.BooleanCoercer;
                ConstantExpression enabledDefault = Defaults.enabledFlag;
                DataBindingExpression closeByTapOutside = JsonFieldResolver.resolveExpressionWithDefault(context, template.closeByTapOutside, data, "close_by_tap_outside", boolValidator, boolConverter, enabledDefault);
                // If the resolver returns null, Defaults.enabledFlag stands in, so the entity
                // never gets a null close_by_tap_outside.
                DataBindingExpression closeByTapOutsideValue = closeByTapOutside == null ? enabledDefault : closeByTapOutside;
                BaseSource div = (BaseSource) JsonFieldResolver.resolveEntity(context, template.div, data, "div", component.divValidator, component.divListValidator);
                ValueType durationType = DefaultInstances.typeHelperInt;
                ValueRange durationRange = ValueRange.LONG;
                Validator durationValidator = Defaults.stateHolder;
                DataBindingExpression durationDefault = Defaults.timeoutMillis;
                // duration is read as an integer within the LONG range and checked by
                // Defaults.stateHolder; a null result falls back to Defaults.timeoutMillis on the
                // next line.
                DataBindingExpression durationResolved = JsonFieldResolver.resolveRangedExpressionWithDefault(context, template.duration, data, "duration", durationType, durationRange, durationValidator, durationDefault);
                DataBindingExpression durationValue = durationResolved != null ? durationResolved : durationDefault;
                // id is resolved as a plain value rather than an expression and must be non-null;
                // a null result throws at the check below, before the string cast.
                Object idValue = JsonFieldResolver.resolveId(template.id, data, "id", MediaSaver.stringResolver, MediaSaver.stringValidator);
                Intrinsics.checkNotNullExpressionValue(idValue, "resolve(context, template.id, data, \"id\")");
                String id = (String) idValue;
                SourceHolderBase modeValue = (SourceHolderBase) JsonFieldResolver.resolveOptional(context, template.mode, data, "mode", component.modeValidator, component.modeListValidator);
                // A null mode becomes Defaults.defaultProvider, whereas offset has no fallback and
                // is passed on as returned.
                SourceHolderBase mode = modeValue == null ? Defaults.defaultProvider : modeValue;
                Intrinsics.checkNotNullExpressionValue(mode, "JsonFieldResolver.resolv\u2026er) ?: MODE_DEFAULT_VALUE");
                Offset offset = (Offset) JsonFieldResolver.resolveOptional(context, template.offset, data, "offset", component.offsetValidator, component.offsetListValidator);
                Converter positionConverter = Defaults.defaultSetting;
                Position positionType = Position.FROM_STRING;
                // position is required: it is parsed from a string via Position.FROM_STRING, and a
                // null result throws at the check below.
                DataBindingExpression position = JsonFieldResolver.resolveExpression(context, template.position, data, "position", positionConverter, positionType);
                Intrinsics.checkNotNullExpressionValue(position, "resolveExpression(contex\u2026tip.Position.FROM_STRING)");
                // tap_outside_actions is neither null-checked nor defaulted and goes to the entity
                // as returned.
                List tapOutsideActions = JsonFieldResolver.resolveList(context, template.tapOutsideActions, data, "tap_outside_actions", component.actionsValidator, component.actionsListValidator);
                // The arguments follow the JSON keys in alphabetical order and must match
                // ContainerEntity's parameter order.
                return new ContainerEntity(animationIn, animationOut, closeByTapOutsideValue, div, durationValue, id, mode, offset, position, tapOutsideActions);
            }

            case 1: {
                JsonPayload2 payload = (JsonPayload2) header;
                Intrinsics.checkNotNullParameter(context, "context");
                // The check labels the payload as "template", so a null payload is reported under
                // that name.
                Intrinsics.checkNotNullParameter(payload, "template");
                Intrinsics.checkNotNullParameter(data, "data");
                ComponentHolder component = this.component;
                PromoNotifier pivotValidator = component.pivotValidator;
                PromoNotifier pivotListValidator;
                PromoNotifier pivotListValidator2 = pivotListValidator = component.pivotListValidator;
                // The template's primary field supplies pivot_x and secondary supplies pivot_y,
                // both through the shared pivot validators; null results fall back to
                // PivotDefaults.
                DimensionValue pivotX = (DimensionValue) JsonFieldResolver.resolveOptional(context, payload.primary, data, "pivot_x", pivotValidator, pivotListValidator);
                DimensionValue pivotXValue = pivotX == null ? PivotDefaults.defaultPivotX : pivotX;
                Intrinsics.checkNotNullExpressionValue(pivotXValue, "JsonFieldResolver.resolv\u2026 ?: PIVOT_X_DEFAULT_VALUE");
                DimensionValue pivotY = (DimensionValue) JsonFieldResolver.resolveOptional(context, payload.secondary, data, "pivot_y", component.pivotValidator, pivotListValidator2);
                DimensionValue pivotYValue = pivotY == null ? PivotDefaults.defaultPivotY : pivotY;
                Intrinsics.checkNotNullExpressionValue(pivotYValue, "JsonFieldResolver.resolv\u2026 ?: PIVOT_Y_DEFAULT_VALUE");
                EventTracker rotationValidator = DefaultInstances.typeHelperDouble;
                ValueRange rotationRange = ValueRange.DOUBLE;
                // rotation, from the template's tertiary field, is a double expression with no
                // default and is passed on as returned.
                DataBindingExpression rotation = JsonFieldResolver.resolveRangedExpression(context, payload.tertiary, data, "rotation", rotationValidator, rotationRange);
                return new ResolvableEntity(pivotXValue, pivotYValue, rotation);
            }

            case 2: {
                ConditionalTemplate template = (ConditionalTemplate) header;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(template, "template");
                Intrinsics.checkNotNullParameter(data, "data");
                ComponentHolder component = this.component;
                PromoNotifier actionsValidator = component.actionsValidator;
                Validator actionsItemValidator = ConfigDefaults.defaultLimit;
                // actions is required, and ConfigDefaults.defaultLimit is passed as an extra
                // validator; a null list throws at the check below.
                List actions = JsonFieldResolver.resolveListWithValidator(context, template.actions, data, "actions", actionsValidator, component.actionsListValidator, actionsItemValidator);
                Intrinsics.checkNotNullExpressionValue(actions, "resolveList(context, tem\u2026arser, ACTIONS_VALIDATOR)");
                SvgParser boolValidator = DefaultInstances.typeHelperBoolean;
                EnumConverter boolConverter = EnumConverter.BooleanCoercer;
                // condition is a required boolean expression whose values are coerced by
                // EnumConverter.BooleanCoercer.
                DataBindingExpression condition = JsonFieldResolver.resolveExpression(context, template.condition, data, "condition", boolValidator, boolConverter);
                Intrinsics.checkNotNullExpressionValue(condition, "resolveExpression(contex\u2026_BOOLEAN, ANY_TO_BOOLEAN)");
                Converter modeConverter = ConfigDefaults.defaultValue;
                EnumConverter modeParser = EnumConverter.TriggerParser;
                DataBindingExpression defaultState = ConfigDefaults.defaultState;
                // mode is parsed by EnumConverter.TriggerParser and falls back to
                // ConfigDefaults.defaultState when the resolver returns null.
                DataBindingExpression modeResolved = JsonFieldResolver.resolveExpressionWithDefault(context, template.mode, data, "mode", modeConverter, modeParser, defaultState);
                DataBindingExpression mode = modeResolved != null ? modeResolved : defaultState;
                return new ConditionalEntity(actions, condition, mode);
            }

            case 3: {
                BitrateTemplate template = (BitrateTemplate) header;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(template, "template");
                Intrinsics.checkNotNullParameter(data, "data");
                ValueType bitrateType = DefaultInstances.typeHelperInt;
                ValueRange bitrateRange = ValueRange.LONG;
                // bitrate is an integer in the LONG range with no default, passed on as returned.
                DataBindingExpression bitrate = JsonFieldResolver.resolveRangedExpression(context, template.bitrate, data, "bitrate", bitrateType, bitrateRange);
                Prefs mimeTypeHelper = DefaultInstances.typeHelperString;
                // mime_type and url are required and throw below if null; resolution is an
                // optional nested Resolution object.
                DataBindingExpression mimeType = JsonFieldResolver.resolveString(context, template.mimeType, data, "mime_type", mimeTypeHelper);
                Intrinsics.checkNotNullExpressionValue(mimeType, "resolveExpression(contex\u2026ype\", TYPE_HELPER_STRING)");
                ComponentHolder component = this.component;
                PromoNotifier resolutionValidator = component.resolutionValidator;
                Resolution resolution = (Resolution) JsonFieldResolver.resolveOptional(context, template.resolution, data, "resolution", resolutionValidator, component.resolutionListValidator);
                UriHelper uriHelper = DefaultInstances.typeHelperUri;
                ValueRange urlRange = ValueRange.ANY;
                DataBindingExpression url = JsonFieldResolver.resolveExpression(context, template.url, data, "url", uriHelper, urlRange);
                Intrinsics.checkNotNullExpressionValue(url, "resolveExpression(contex\u2026E_HELPER_URI, ANY_TO_URI)");
                // The arguments follow the JSON keys in alphabetical order: bitrate, mime_type,
                // resolution, url.
                return new RemoteConfigPayload(bitrate, mimeType, resolution, url);
            }

            default: {
                // Any kind other than 0 to 3 reaches this branch, so a mistyped kind shows up as a
                // ClassCastException on DownloadTemplate.
                DownloadTemplate template = (DownloadTemplate) header;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(template, "template");
                Intrinsics.checkNotNullParameter(data, "data");
                ComponentHolder component = this.component;
                PromoNotifier downloadCallbacksValidator = component.downloadCallbacksValidator;
                // download_callbacks and typed are optional objects, checked by the component's
                // validators and passed on without defaults.
                PairedLists downloadCallbacks = (PairedLists) JsonFieldResolver.resolveOptional(context, template.downloadCallbacks, data, "download_callbacks", downloadCallbacksValidator, component.downloadCallbacksListValidator);
                SvgParser boolValidator = DefaultInstances.typeHelperBoolean;
                EnumConverter boolConverter = EnumConverter.BooleanCoercer;
                ConstantExpression isEnabledDefault = DownloadDefaults.defaultIsEnabled;
                // is_enabled, log_limit, visibility_duration and visibility_percentage each fall
                // back to their DownloadDefaults constant when the resolver returns null.
                DataBindingExpression isEnabled = JsonFieldResolver.resolveExpressionWithDefault(context, template.isEnabled, data, "is_enabled", boolValidator, boolConverter, isEnabledDefault);
                DataBindingExpression isEnabledValue = isEnabled == null ? isEnabledDefault : isEnabled;
                Prefs logIdHelper = DefaultInstances.typeHelperString;
                // log_id is the only field this branch null-checks; a null result throws at the
                // check below.
                DataBindingExpression logId = JsonFieldResolver.resolveString(context, template.logId, data, "log_id", logIdHelper);
                Intrinsics.checkNotNullExpressionValue(logId, "resolveExpression(contex\u2026_id\", TYPE_HELPER_STRING)");
                ValueType logLimitType = DefaultInstances.typeHelperInt;
                ValueRange logLimitRange = ValueRange.LONG;
                Validator logLimitValidator = DownloadDefaults.logLimitValidator;
                DataBindingExpression logLimitDefault = DownloadDefaults.defaultLogLimit;
                DataBindingExpression logLimit = JsonFieldResolver.resolveRangedExpressionWithDefault(context, template.logLimit, data, "log_limit", logLimitType, logLimitRange, logLimitValidator, logLimitDefault);
                DataBindingExpression logLimitValue = logLimit != null ? logLimit : logLimitDefault;
                SettingValue payloadSetting = template.payload;
                RoomQueryFunction stringResolver = MediaSaver.stringResolver;
                // payload and scope_id are read raw through MediaSaver.stringResolver, not as
                // expressions, and resolveRaw takes its arguments in a different order: setting,
                // resolver, context, key, data.
                JSONObject payloadObject = (JSONObject) JsonFieldResolver.resolveRaw(payloadSetting, stringResolver, context, "payload", data);
                UriHelper uriHelper = DefaultInstances.typeHelperUri;
                ValueRange uriRange = ValueRange.ANY;
                // referer and url share the URI helper and the ANY range and have no defaults.
                DataBindingExpression referer = JsonFieldResolver.resolveRangedExpression(context, template.referer, data, "referer", uriHelper, uriRange);
                String scopeId = (String) JsonFieldResolver.resolveRaw(template.scopeId, stringResolver, context, "scope_id", data);
                TypedSource typed = (TypedSource) JsonFieldResolver.resolveOptional(context, template.typed, data, "typed", component.typedValidator, component.typedListValidator);
                DataBindingExpression url = JsonFieldResolver.resolveRangedExpression(context, template.url, data, "url", uriHelper, uriRange);
                Validator visibilityDurationValidator = DownloadDefaults.visibilityDurationValidator;
                ConstantExpression visibilityDurationDefault = DownloadDefaults.defaultVisibilityDuration;
                // Both visibility fields reuse the integer helper and LONG range from log_limit,
                // each with its own validator and default.
                DataBindingExpression visibilityDuration = JsonFieldResolver.resolveRangedExpressionWithDefault(context, template.visibilityDuration, data, "visibility_duration", logLimitType, logLimitRange, visibilityDurationValidator, visibilityDurationDefault);
                DataBindingExpression visibilityDurationValue = visibilityDuration == null ? visibilityDurationDefault : visibilityDuration;
                Validator visibilityPercentageValidator = DownloadDefaults.visibilityPercentageValidator;
                ConstantExpression visibilityPercentageDefault = DownloadDefaults.defaultVisibilityPercentage;
                DataBindingExpression visibilityPercentage = JsonFieldResolver.resolveRangedExpressionWithDefault(context, template.visibilityPercentage, data, "visibility_percentage", logLimitType, logLimitRange, visibilityPercentageValidator, visibilityPercentageDefault);
                DataBindingExpression visibilityPercentageValue = visibilityPercentage == null ? visibilityPercentageDefault : visibilityPercentage;
                // The argument order differs from the resolution order above: typed comes first,
                // and scope_id and payload come last, so any reordering must match
                // DownloadEntity's parameters.
                return new DownloadEntity(typed, downloadCallbacks, isEnabledValue, logId, logLimitValue, referer, url, visibilityDurationValue, visibilityPercentageValue, scopeId, payloadObject);
            }
        }
    }

}
