/*
 * Builds typed data objects from a JSON object and a matching template, with one branch per kind
 * of object, chosen by the int kind fixed when the resolver is built. Each branch casts the
 * template to its own template class and checks the context, template and data through NullChecks.
 * It then reads each JSON key in turn through FieldResolver, pairing each key with a type helper,
 * converter, validator and default as that field needs, and hands the results to the data class
 * constructor. Nested objects and lists are resolved through resolver and parser pairs held by the
 * shared ComponentHolder, so one kind can refer to another, as actions holding menu items whose
 * entries hold actions again. Both fields are final and parse only reads them.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance handles one kind of object; parse returns that kind's data object, so callers pick
 * the kind at construction rather than per call.
 */
public final class TemplateResolver implements JsonValueParser {
    /**
     * Selects the branch in parse: 0 through 28 each map to one case, and every other value, such
     * as 29 or -1, falls into the default timer branch.
     */
    public final int type;
    /**
     * Supplies the resolver and parser pairs for nested objects and lists; every branch of parse
     * reads from this one holder instead of building its own.
     */
    public final ComponentHolder component;

    /**
     * Stores the kind first, then the component; the order does not matter, since the int is never
     * checked against a range here.
     */
    public TemplateResolver(ComponentHolder component, int i) {
        this.type = i;
        // Every case, the default included, runs the same NullChecks call and assignment, so i
        // changes nothing but the stored type and any int is accepted.
        switch (i) {
            case 1:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 2:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 3:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 4:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 5:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 6:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 7:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 8:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 9:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 10:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 11:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 12:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 13:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 14:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 15:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 16:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 17:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 18:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 19:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 20:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 21:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 22:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 23:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 24:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 25:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 26:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 27:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 28:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            case 29:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
            // Reached for 0 and for any value outside 1 through 29, including negatives; it
            // behaves exactly like the numbered cases.
            default:
                NullChecks.checkParameter(component, "component");
                this.component = component;
                return;
        }
    }

    /**
     * Reads this.type on each call and runs one branch, so a single instance gives the same kind
     * of result every time; the JSONException in the signature lets failures from the
     * FieldResolver and PictureQueries calls pass out unchanged.
     */
    @Override // com.ixvonix.lib.JsonValueParser
    public final Object parse(JsonSource context, MarkerInterface2 template, JSONObject data) throws JSONException {
        // Copied into a local once so every branch reads the same holder through a short name; the
        // field is final, so the copy never goes stale.
        ComponentHolder component = this.component;
        // Cases 0 to 28 build action, menu item, request, animation, border, collection item
        // builder, prototype, divider, root, root state, disappear action, download callbacks,
        // focus, function, patch change, patch, point, shadow, slider range, slider text style,
        // state item, stroke, tab item, tab title delimiter, tab title style, ellipsis, text
        // image, range border and text range data; any other value builds timer data.
        switch (this.type) {
            // Action branch: resolves eleven fields, giving is_enabled a default and requiring
            // only log_id by name.
            case 0:
                {
                    // The cast runs before the null checks; a null template passes the cast and
                    // reaches NullChecks, while a template of another class throws
                    // ClassCastException here.
                    ActionTemplate actionTemplate = (ActionTemplate) template;
                    // The three checks run in the order context, template, data, so when several
                    // are null only the first one is reported.
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(actionTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    PromoNotifier downloadCallbacksResolver = component.downloadCallbacksJsonTemplateResolver;
                    // No default is put in place here, so whatever optionalObject returns for
                    // "download_callbacks" goes straight into ActionData.
                    DownloadCallbacksData downloadCallbacks = (DownloadCallbacksData) FieldResolver.optionalObject(context, actionTemplate.downloadCallbacks, data, "download_callbacks", downloadCallbacksResolver, component.downloadCallbacksJsonEntityParser);
                    BooleanTypeHelper booleanHelper = Validators.TYPE_HELPER_BOOLEAN;
                    EnumConverter anyToBoolean = EnumConverter.ANY_TO_BOOLEAN;
                    ExpressionValue isEnabledDefault = ActionDefaults.IS_ENABLED_DEFAULT_VALUE;
                    // The default is handed to the resolver and applied again below: if this call
                    // returns null, isEnabled becomes IS_ENABLED_DEFAULT_VALUE, so ActionData gets
                    // the default rather than null from this step.
                    ExpressionValue resolvedIsEnabled = FieldResolver.optionalExpressionOrFallback(context, actionTemplate.isEnabled, data, "is_enabled", booleanHelper, anyToBoolean, isEnabledDefault);
                    ExpressionValue isEnabled = resolvedIsEnabled != null ? resolvedIsEnabled : isEnabledDefault;
                    Prefs stringHelper = Validators.TYPE_HELPER_STRING;
                    // log_id is the one field this branch resolves through requiredExpression; its
                    // result is then passed to NullChecks with a label naming the lookup.
                    ExpressionValue logId = FieldResolver.requiredExpression(context, actionTemplate.logId, data, "log_id", stringHelper);
                    NullChecks.checkExpressionValue(logId, "resolveExpression(contex\u2026_id\", TYPE_HELPER_STRING)");
                    SimpleTypeHelper uriHelper = Validators.TYPE_HELPER_URI;
                    ValueRange anyToUri = ValueRange.ANY_TO_URI;
                    // log_url, referer and url all share uriHelper and anyToUri, so changing the
                    // URI rules here affects all three fields at once.
                    ExpressionValue logUrl = FieldResolver.optionalExpression(context, actionTemplate.logUrl, data, "log_url", uriHelper, anyToUri);
                    // Menu items come from the component's menu item pair; each menu item in turn
                    // resolves its own actions through case 1's action pair, which makes the two
                    // kinds nest inside each other.
                    List menuItems = FieldResolver.optionalList(context, actionTemplate.menuItems, data, "menu_items", component.menuItemJsonTemplateResolver, component.menuItemJsonEntityParser);
                    TemplateField payloadField = actionTemplate.payload;
                    RoomQueryFunction identity = ErrorLogger.IDENTITY_CONVERTER;
                    // The identity converter returns the raw value, so the payload is expected as
                    // a JSON object; any other type found under this key fails at the cast.
                    JSONObject payload = (JSONObject) FieldResolver.optionalValue(payloadField, identity, context, "payload", data);
                    ExpressionValue referer = FieldResolver.optionalExpression(context, actionTemplate.referer, data, "referer", uriHelper, anyToUri);
                    // scope_id goes through the same identity converter and is cast to String, so
                    // a non-string value fails at the cast rather than being converted.
                    String scopeId = (String) FieldResolver.optionalValue(actionTemplate.scopeId, identity, context, "scope_id", data);
                    EnumTypeHelper targetHelper = ActionDefaults.TYPE_HELPER_TARGET;
                    ActionConverters targetFromString = ActionConverters.TARGET_FROM_STRING;
                    // target uses an enum helper with a string converter and no default, unlike
                    // is_enabled above.
                    ExpressionValue target = FieldResolver.optionalExpression(context, actionTemplate.target, data, "target", targetHelper, targetFromString);
                    // typed has no default either; a null here reaches ActionData unchanged.
                    TypedActionData typed = (TypedActionData) FieldResolver.optionalObject(context, actionTemplate.typed, data, "typed", component.typedActionJsonTemplateResolver, component.typedActionJsonEntityParser);
                    ExpressionValue url = FieldResolver.optionalExpression(context, actionTemplate.url, data, "url", uriHelper, anyToUri);
                    // The constructor takes arguments in key order, with isEnabled and logId
                    // always set by the steps above.
                    return new ActionData(downloadCallbacks, isEnabled, logId, logUrl, menuItems, payload, referer, scopeId, target, typed, url);
                }
            // Menu item branch: an optional single action, an optional list of actions and a
            // required text.
            case 1:
                {
                    MenuItemTemplate menuItemTemplate = (MenuItemTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(menuItemTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    PromoNotifier actionResolver = component.actionJsonTemplateResolver;
                    TemplateField actionField = menuItemTemplate.action;
                    PromoNotifier actionParser;
                    // Chained assignment: actionParser and listActionParser are the same parser,
                    // so the single action and the list are parsed alike.
                    PromoNotifier listActionParser = actionParser = component.actionJsonEntityParser;
                    // actionResolver was read from the component before the chained assignment;
                    // the list call below reads the same component field again.
                    ActionData action = (ActionData) FieldResolver.optionalObject(context, actionField, data, "action", actionResolver, actionParser);
                    List actions = FieldResolver.optionalList(context, menuItemTemplate.actions, data, "actions", component.actionJsonTemplateResolver, listActionParser);
                    Prefs stringHelper = Validators.TYPE_HELPER_STRING;
                    // text is required; action and actions may both be absent, and neither gets a
                    // default.
                    ExpressionValue text = FieldResolver.requiredExpression(context, menuItemTemplate.text, data, "text", stringHelper);
                    NullChecks.checkExpressionValue(text, "resolveExpression(contex\u2026ext\", TYPE_HELPER_STRING)");
                    return new MenuItemData(action, actions, text);
                }
            // Request branch: optional headers, a method with a default and a required URL.
            case 2:
                {
                    RequestTemplate requestTemplate = (RequestTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(requestTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    PromoNotifier headerResolver = component.requestHeaderJsonTemplateResolver;
                    // Headers resolve through the component's request header pair; no default list
                    // is substituted.
                    List headers = FieldResolver.optionalList(context, requestTemplate.headers, data, "headers", headerResolver, component.requestHeaderJsonEntityParser);
                    EnumTypeHelper methodHelper = RequestDefaults.TYPE_HELPER_METHOD;
                    StringConverters methodFromString = StringConverters.REQUEST_METHOD_FROM_STRING;
                    ExpressionValue methodDefault = RequestDefaults.METHOD_DEFAULT_VALUE;
                    // As elsewhere, a null result is replaced with METHOD_DEFAULT_VALUE on the
                    // next line, so RequestData gets the default rather than null from this step.
                    ExpressionValue resolvedMethod = FieldResolver.optionalExpressionOrFallback(context, requestTemplate.method, data, "method", methodHelper, methodFromString, methodDefault);
                    ExpressionValue method = resolvedMethod != null ? resolvedMethod : methodDefault;
                    SimpleTypeHelper uriHelper = Validators.TYPE_HELPER_URI;
                    ValueRange anyToUri = ValueRange.ANY_TO_URI;
                    // The URL uses requiredConvertedExpression with the URI helper and converter,
                    // unlike log_id in case 0, which uses requiredExpression with only a helper.
                    ExpressionValue url = FieldResolver.requiredConvertedExpression(context, requestTemplate.url, data, "url", uriHelper, anyToUri);
                    NullChecks.checkExpressionValue(url, "resolveExpression(contex\u2026E_HELPER_URI, ANY_TO_URI)");
                    return new RequestData(headers, method, url);
                }
            // Animation branch: the items list resolves through the same animation pair, so
            // animations may nest inside animations.
            case 3:
                {
                    AnimationTemplate animationTemplate = (AnimationTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(animationTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    Object companion = AnimationData.Companion;
                    ValueType intHelper = Validators.TYPE_HELPER_INT;
                    ValueRange numberToInt = ValueRange.NUMBER_TO_INT;
                    CheckValidator durationValidator = AnimationDefaults.DURATION_VALIDATOR;
                    ExpressionValue durationDefault = AnimationDefaults.DURATION_DEFAULT_VALUE;
                    // duration is read as an int through NUMBER_TO_INT, checked by
                    // DURATION_VALIDATOR, and replaced by DURATION_DEFAULT_VALUE when the result
                    // is null.
                    ExpressionValue resolvedDuration = FieldResolver.optionalValidatedExpressionOrFallback(context, animationTemplate.duration, data, "duration", intHelper, numberToInt, durationValidator, durationDefault);
                    ExpressionValue duration = resolvedDuration != null ? resolvedDuration : durationDefault;
                    EventTracker doubleHelper = Validators.TYPE_HELPER_DOUBLE;
                    ValueRange numberToDouble = ValueRange.NUMBER_TO_DOUBLE;
                    // end_value and start_value share the double helper and converter and take no
                    // default.
                    ExpressionValue endValue = FieldResolver.optionalExpression(context, animationTemplate.endValue, data, "end_value", doubleHelper, numberToDouble);
                    EnumTypeHelper interpolatorHelper = AnimationDefaults.TYPE_HELPER_INTERPOLATOR;
                    StringConverters interpolatorFromString = StringConverters.INTERPOLATOR_FROM_STRING;
                    FixedExpression interpolatorDefault = AnimationDefaults.INTERPOLATOR_DEFAULT_VALUE;
                    ExpressionValue resolvedInterpolator = FieldResolver.optionalExpressionOrFallback(context, animationTemplate.interpolator, data, "interpolator", interpolatorHelper, interpolatorFromString, interpolatorDefault);
                    // interpolator uses the reversed test, resolved == null ? default : resolved,
                    // which has the same effect as the != null form used for duration.
                    ExpressionValue interpolator = resolvedInterpolator == null ? interpolatorDefault : resolvedInterpolator;
                    PromoNotifier animationResolver = component.animationJsonTemplateResolver;
                    // Nested animations are built by the component's animation pair with this same
                    // data object.
                    List items = FieldResolver.optionalList(context, animationTemplate.items, data, "items", animationResolver, component.animationJsonEntityParser);
                    EnumTypeHelper nameHelper = AnimationDefaults.TYPE_HELPER_NAME;
                    StringConverters nameFromString = StringConverters.ANIMATION_NAME_FROM_STRING;
                    // name is the only required field in this branch; its converter maps the
                    // string through ANIMATION_NAME_FROM_STRING.
                    ExpressionValue name = FieldResolver.requiredConvertedExpression(context, animationTemplate.name, data, "name", nameHelper, nameFromString);
                    NullChecks.checkExpressionValue(name, "resolveExpression(contex\u2026imation.Name.FROM_STRING)");
                    RepeatData resolvedRepeat = (RepeatData) FieldResolver.optionalObject(context, animationTemplate.repeat, data, "repeat", component.repeatJsonTemplateResolver, component.repeatJsonEntityParser);
                    // repeat is an object, not an expression, so its default REPEAT_DEFAULT_VALUE
                    // is applied here only, not passed into the resolver call.
                    RepeatData repeat = resolvedRepeat == null ? AnimationDefaults.REPEAT_DEFAULT_VALUE : resolvedRepeat;
                    NullChecks.checkExpressionValue(repeat, "JsonFieldResolver.resolv\u2026) ?: REPEAT_DEFAULT_VALUE");
                    CheckValidator startDelayValidator = AnimationDefaults.START_DELAY_VALIDATOR;
                    ExpressionValue startDelayDefault = AnimationDefaults.START_DELAY_DEFAULT_VALUE;
                    // start_delay reuses the int helper and converter from duration but has its
                    // own validator and default.
                    ExpressionValue resolvedStartDelay = FieldResolver.optionalValidatedExpressionOrFallback(context, animationTemplate.startDelay, data, "start_delay", intHelper, numberToInt, startDelayValidator, startDelayDefault);
                    ExpressionValue startDelay = resolvedStartDelay != null ? resolvedStartDelay : startDelayDefault;
                    ExpressionValue startValue = FieldResolver.optionalExpression(context, animationTemplate.startValue, data, "start_value", doubleHelper, numberToDouble);
                    return new AnimationData(duration, endValue, interpolator, items, name, repeat, startDelay, startValue);
                }
            // Border branch: a single corner radius and a per-corner object both resolve; which
            // one wins is left to BorderData.
            case 4:
                {
                    BorderTemplate borderTemplate = (BorderTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(borderTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    ValueType intHelper = Validators.TYPE_HELPER_INT;
                    ValueRange numberToInt = ValueRange.NUMBER_TO_INT;
                    CheckValidator cornerRadiusValidator = BorderDefaults.CORNER_RADIUS_VALIDATOR;
                    // corner_radius is validated but has no default, so it may reach BorderData as
                    // null.
                    ExpressionValue cornerRadius = FieldResolver.optionalValidatedExpression(context, borderTemplate.cornerRadius, data, "corner_radius", intHelper, numberToInt, cornerRadiusValidator);
                    PromoNotifier cornersRadiusResolver = component.cornersRadiusJsonTemplateResolver;
                    CornersRadiusData cornersRadius = (CornersRadiusData) FieldResolver.optionalObject(context, borderTemplate.cornersRadius, data, "corners_radius", cornersRadiusResolver, component.cornersRadiusJsonEntityParser);
                    BooleanTypeHelper booleanHelper = Validators.TYPE_HELPER_BOOLEAN;
                    EnumConverter anyToBoolean = EnumConverter.ANY_TO_BOOLEAN;
                    FixedExpression hasShadowDefault = BorderDefaults.HAS_SHADOW_DEFAULT_VALUE;
                    // has_shadow falls back to HAS_SHADOW_DEFAULT_VALUE when the call returns
                    // null.
                    ExpressionValue resolvedHasShadow = FieldResolver.optionalExpressionOrFallback(context, borderTemplate.hasShadow, data, "has_shadow", booleanHelper, anyToBoolean, hasShadowDefault);
                    ExpressionValue hasShadow = resolvedHasShadow == null ? hasShadowDefault : resolvedHasShadow;
                    // shadow and stroke resolve through their own component pairs with no
                    // defaults.
                    ShadowData shadow = (ShadowData) FieldResolver.optionalObject(context, borderTemplate.shadow, data, "shadow", component.shadowJsonTemplateResolver, component.shadowJsonEntityParser);
                    StrokeData stroke = (StrokeData) FieldResolver.optionalObject(context, borderTemplate.stroke, data, "stroke", component.strokeJsonTemplateResolver, component.strokeJsonEntityParser);
                    return new BorderData(cornerRadius, cornersRadius, hasShadow, shadow, stroke);
                }
            // Collection item builder branch: a required JSON array, an element name defaulting to
            // "it", and a required, validated list of prototypes.
            case 5:
                {
                    CollectionItemBuilderTemplate builderTemplate = (CollectionItemBuilderTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(builderTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    SimpleTypeHelper jsonArrayHelper = Validators.TYPE_HELPER_JSON_ARRAY;
                    // The data field must resolve to a JSON array expression through
                    // TYPE_HELPER_JSON_ARRAY.
                    ExpressionValue dataExpression = FieldResolver.requiredExpression(context, builderTemplate.data, data, "data", jsonArrayHelper);
                    NullChecks.checkExpressionValue(dataExpression, "resolveExpression(contex\u2026, TYPE_HELPER_JSON_ARRAY)");
                    // The element name is a plain string read with the identity converter, not an
                    // expression.
                    String resolvedElementName = (String) FieldResolver.optionalValue(builderTemplate.dataElementName, ErrorLogger.IDENTITY_CONVERTER, context, "data_element_name", data);
                    // Example: with no "data_element_name" key and a null result, dataElementName
                    // is "it"; with the value "row" it stays "row".
                    String dataElementName = resolvedElementName == null ? "it" : resolvedElementName;
                    PromoNotifier prototypeResolver = component.prototypeJsonTemplateResolver;
                    CheckValidator prototypesValidator = AdCallback.PROTOTYPES_VALIDATOR;
                    // prototypes is resolved through requiredList, with PROTOTYPES_VALIDATOR
                    // passed in alongside the component's prototype pair.
                    List prototypes = FieldResolver.requiredList(context, builderTemplate.prototypes, data, "prototypes", prototypeResolver, component.prototypeJsonEntityParser, prototypesValidator);
                    NullChecks.checkExpressionValue(prototypes, "resolveList(context, tem\u2026er, PROTOTYPES_VALIDATOR)");
                    return new CollectionItemBuilderData(dataExpression, dataElementName, prototypes);
                }
            // Prototype branch: a required div, an optional string id and a boolean selector with
            // a default.
            case 6:
                {
                    PrototypeTemplate prototypeTemplate = (PrototypeTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(prototypeTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    PromoNotifier divResolver = component.divJsonTemplateResolver;
                    // div uses requiredObject, as in cases 9 and 22, while the state item branch
                    // resolves its div as optional.
                    BaseSource div = (BaseSource) FieldResolver.requiredObject(context, prototypeTemplate.div, data, "div", divResolver, component.divJsonEntityParser);
                    BooleanTypeHelper booleanHelper = Validators.TYPE_HELPER_BOOLEAN;
                    // id goes through optionalStringExpression, which takes the template field
                    // first and the context second, unlike the other FieldResolver calls.
                    ExpressionValue id = FieldResolver.optionalStringExpression(prototypeTemplate.id, context, "id", data);
                    BooleanTypeHelper selectorHelper = Validators.TYPE_HELPER_BOOLEAN;
                    EnumConverter anyToBoolean = EnumConverter.ANY_TO_BOOLEAN;
                    ExpressionValue selectorDefault = PrototypeDefaults.SELECTOR_DEFAULT_VALUE;
                    // selector falls back to SELECTOR_DEFAULT_VALUE on a null result.
                    ExpressionValue resolvedSelector = FieldResolver.optionalExpressionOrFallback(context, prototypeTemplate.selector, data, "selector", selectorHelper, anyToBoolean, selectorDefault);
                    ExpressionValue selector = resolvedSelector != null ? resolvedSelector : selectorDefault;
                    return new PrototypeData(div, id, selector);
                }
            // Divider branch: three show flags with defaults and a required style.
            case 7:
                {
                    // The template here is cast to FiveValueHolder; any other template class
                    // throws ClassCastException at this cast.
                    FiveValueHolder dividerTemplate = (FiveValueHolder) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(dividerTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    PromoNotifier edgeInsetsResolver = component.edgeInsetsJsonTemplateResolver;
                    EdgeInsetsData margins = (EdgeInsetsData) FieldResolver.optionalObject(context, dividerTemplate.margins, data, "margins", edgeInsetsResolver, component.edgeInsetsJsonEntityParser);
                    BooleanTypeHelper booleanHelper = Validators.TYPE_HELPER_BOOLEAN;
                    EnumConverter anyToBoolean = EnumConverter.ANY_TO_BOOLEAN;
                    ExpressionValue showAtEndDefault = DividerDefaults.SHOW_AT_END_DEFAULT_VALUE;
                    // show_at_end, show_at_start and show_between share one boolean helper and
                    // converter, each with its own default and null fallback.
                    ExpressionValue resolvedShowAtEnd = FieldResolver.optionalExpressionOrFallback(context, dividerTemplate.showAtEnd, data, "show_at_end", booleanHelper, anyToBoolean, showAtEndDefault);
                    ExpressionValue showAtEnd = resolvedShowAtEnd != null ? resolvedShowAtEnd : showAtEndDefault;
                    ExpressionValue showAtStartDefault = DividerDefaults.SHOW_AT_START_DEFAULT_VALUE;
                    ExpressionValue resolvedShowAtStart = FieldResolver.optionalExpressionOrFallback(context, dividerTemplate.showAtStart, data, "show_at_start", booleanHelper, anyToBoolean, showAtStartDefault);
                    ExpressionValue showAtStart = resolvedShowAtStart != null ? resolvedShowAtStart : showAtStartDefault;
                    ExpressionValue showBetweenDefault = DividerDefaults.SHOW_BETWEEN_DEFAULT_VALUE;
                    ExpressionValue resolvedShowBetween = FieldResolver.optionalExpressionOrFallback(context, dividerTemplate.showBetween, data, "show_between", booleanHelper, anyToBoolean, showBetweenDefault);
                    ExpressionValue showBetween = resolvedShowBetween != null ? resolvedShowBetween : showBetweenDefault;
                    // style is required and resolved through the component's drawable pair.
                    DrawableData style = (DrawableData) FieldResolver.requiredObject(context, dividerTemplate.style, data, "style", component.drawableJsonTemplateResolver, component.drawableJsonEntityParser);
                    return new DividerData(margins, showAtEnd, showAtStart, showBetween, style);
                }
            // Root data branch: functions, log id, states, timers, transition selector, variable
            // triggers and variables.
            case 8:
                {
                    RootDataTemplate rootTemplate = (RootDataTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(rootTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    PromoNotifier functionResolver = component.functionJsonTemplateResolver;
                    List functions = FieldResolver.optionalList(context, rootTemplate.functions, data, "functions", functionResolver, component.functionJsonEntityParser);
                    // log_id here is a plain value read through requiredValue with the identity
                    // converter and ALWAYS_VALID, not an expression as in the action branches.
                    Object resolvedLogId = FieldResolver.requiredValue(rootTemplate.logId, data, "log_id", ErrorLogger.IDENTITY_CONVERTER, ErrorLogger.ALWAYS_VALID);
                    NullChecks.checkExpressionValue(resolvedLogId, "resolve(context, template.logId, data, \"log_id\")");
                    // The cast assumes a String; a number under "log_id" fails here.
                    String logId = (String) resolvedLogId;
                    ValueValidator statesValidator = RootDataDefaults.STATES_VALIDATOR;
                    // states is resolved through requiredList with STATES_VALIDATOR; each entry is
                    // built as root state data by the component's root state pair.
                    List states = FieldResolver.requiredList(context, rootTemplate.states, data, "states", component.rootStateJsonTemplateResolver, component.rootStateJsonEntityParser, statesValidator);
                    NullChecks.checkExpressionValue(states, "resolveList(context, tem\u2026Parser, STATES_VALIDATOR)");
                    // Timers in the list are built as in the default branch of this method,
                    // through the component's timer pair.
                    List timers = FieldResolver.optionalList(context, rootTemplate.timers, data, "timers", component.timerJsonTemplateResolver, component.timerJsonEntityParser);
                    EnumTypeHelper selectorHelper = RootDataDefaults.TYPE_HELPER_TRANSITION_SELECTOR;
                    EnumConverter selectorFromString = EnumConverter.TRANSITION_SELECTOR_FROM_STRING;
                    FixedExpression selectorDefault = RootDataDefaults.TRANSITION_SELECTOR_DEFAULT_VALUE;
                    // transition_animation_selector falls back to
                    // TRANSITION_SELECTOR_DEFAULT_VALUE on a null result.
                    ExpressionValue resolvedSelector = FieldResolver.optionalExpressionOrFallback(context, rootTemplate.transitionAnimationSelector, data, "transition_animation_selector", selectorHelper, selectorFromString, selectorDefault);
                    ExpressionValue transitionAnimationSelector = resolvedSelector == null ? selectorDefault : resolvedSelector;
                    List variableTriggers = FieldResolver.optionalList(context, rootTemplate.variableTriggers, data, "variable_triggers", component.variableTriggerJsonTemplateResolver, component.variableTriggerJsonEntityParser);
                    List variables = FieldResolver.optionalList(context, rootTemplate.variables, data, "variables", component.variableJsonTemplateResolver, component.variableJsonEntityParser);
                    // The eighth constructor argument is always null from this branch; only the
                    // first seven come from the JSON.
                    return new RootData(functions, logId, states, timers, transitionAnimationSelector, variableTriggers, variables, null);
                }
            // Root state branch: a required div and a numeric state id.
            case 9:
                {
                    RootStateTemplate stateTemplate = (RootStateTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(stateTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    PromoNotifier divResolver = component.divJsonTemplateResolver;
                    BaseSource div = (BaseSource) FieldResolver.requiredObject(context, stateTemplate.div, data, "div", divResolver, component.divJsonEntityParser);
                    ValueRange numberToInt = ValueRange.NUMBER_TO_INT;
                    MultiTypeDispatcher alwaysValid = ErrorLogger.ALWAYS_VALID;
                    // state_id is read through NUMBER_TO_INT with ALWAYS_VALID, so no range rule
                    // is applied here.
                    Object resolvedStateId = FieldResolver.requiredValue(stateTemplate.stateId, data, "state_id", numberToInt, alwaysValid);
                    NullChecks.checkExpressionValue(resolvedStateId, "resolve(context, templat\u2026state_id\", NUMBER_TO_INT)");
                    // The result is cast to Number and widened with longValue; for example an
                    // Integer 3 becomes 3L, while a non-numeric value throws ClassCastException.
                    long stateId = ((Number) resolvedStateId).longValue();
                    return new RootStateData(div, stateId);
                }
            // Disappear action branch: action-like fields plus disappear duration, log limit and
            // visibility percentage, each validated with a default.
            case 10:
                {
                    DisappearActionTemplate disappearTemplate = (DisappearActionTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(disappearTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    ValueType intHelper = Validators.TYPE_HELPER_INT;
                    ValueRange numberToInt = ValueRange.NUMBER_TO_INT;
                    ValueValidator disappearDurationValidator = DisappearActionDefaults.DISAPPEAR_DURATION_VALIDATOR;
                    FixedExpression disappearDurationDefault = DisappearActionDefaults.DISAPPEAR_DURATION_DEFAULT_VALUE;
                    // disappear_duration is read as an int, checked by its validator and replaced
                    // by its default when the result is null.
                    ExpressionValue resolvedDisappearDuration = FieldResolver.optionalValidatedExpressionOrFallback(context, disappearTemplate.disappearDuration, data, "disappear_duration", intHelper, numberToInt, disappearDurationValidator, disappearDurationDefault);
                    ExpressionValue disappearDuration = resolvedDisappearDuration == null ? disappearDurationDefault : resolvedDisappearDuration;
                    PromoNotifier downloadCallbacksResolver = component.downloadCallbacksJsonTemplateResolver;
                    // Download callbacks are shared in shape with the action branch and take no
                    // default here either.
                    DownloadCallbacksData downloadCallbacks = (DownloadCallbacksData) FieldResolver.optionalObject(context, disappearTemplate.downloadCallbacks, data, "download_callbacks", downloadCallbacksResolver, component.downloadCallbacksJsonEntityParser);
                    BooleanTypeHelper booleanHelper = Validators.TYPE_HELPER_BOOLEAN;
                    EnumConverter anyToBoolean = EnumConverter.ANY_TO_BOOLEAN;
                    FixedExpression isEnabledDefault = DisappearActionDefaults.IS_ENABLED_DEFAULT_VALUE;
                    ExpressionValue resolvedIsEnabled = FieldResolver.optionalExpressionOrFallback(context, disappearTemplate.isEnabled, data, "is_enabled", booleanHelper, anyToBoolean, isEnabledDefault);
                    ExpressionValue isEnabled = resolvedIsEnabled == null ? isEnabledDefault : resolvedIsEnabled;
                    Prefs stringHelper = Validators.TYPE_HELPER_STRING;
                    // log_id is required, as in the action branch.
                    ExpressionValue logId = FieldResolver.requiredExpression(context, disappearTemplate.logId, data, "log_id", stringHelper);
                    NullChecks.checkExpressionValue(logId, "resolveExpression(contex\u2026_id\", TYPE_HELPER_STRING)");
                    ValueValidator logLimitValidator = DisappearActionDefaults.LOG_LIMIT_VALIDATOR;
                    FixedExpression logLimitDefault = DisappearActionDefaults.LOG_LIMIT_DEFAULT_VALUE;
                    // log_limit reuses the int helper and converter; a null result gives
                    // LOG_LIMIT_DEFAULT_VALUE.
                    ExpressionValue resolvedLogLimit = FieldResolver.optionalValidatedExpressionOrFallback(context, disappearTemplate.logLimit, data, "log_limit", intHelper, numberToInt, logLimitValidator, logLimitDefault);
                    ExpressionValue logLimit = resolvedLogLimit == null ? logLimitDefault : resolvedLogLimit;
                    TemplateField payloadField = disappearTemplate.payload;
                    RoomQueryFunction identity = ErrorLogger.IDENTITY_CONVERTER;
                    // payload and scope_id are read with the same identity converter and casts as
                    // in the action branch.
                    JSONObject payload = (JSONObject) FieldResolver.optionalValue(payloadField, identity, context, "payload", data);
                    SimpleTypeHelper uriHelper = Validators.TYPE_HELPER_URI;
                    ValueRange anyToUri = ValueRange.ANY_TO_URI;
                    ExpressionValue referer = FieldResolver.optionalExpression(context, disappearTemplate.referer, data, "referer", uriHelper, anyToUri);
                    String scopeId = (String) FieldResolver.optionalValue(disappearTemplate.scopeId, identity, context, "scope_id", data);
                    TypedActionData typed = (TypedActionData) FieldResolver.optionalObject(context, disappearTemplate.typed, data, "typed", component.typedActionJsonTemplateResolver, component.typedActionJsonEntityParser);
                    ExpressionValue url = FieldResolver.optionalExpression(context, disappearTemplate.url, data, "url", uriHelper, anyToUri);
                    ValueValidator visibilityValidator = DisappearActionDefaults.VISIBILITY_PERCENTAGE_VALIDATOR;
                    FixedExpression visibilityDefault = DisappearActionDefaults.VISIBILITY_PERCENTAGE_DEFAULT_VALUE;
                    // visibility_percentage goes through VISIBILITY_PERCENTAGE_VALIDATOR and falls
                    // back to its default on a null result.
                    ExpressionValue resolvedVisibility = FieldResolver.optionalValidatedExpressionOrFallback(context, disappearTemplate.visibilityPercentage, data, "visibility_percentage", intHelper, numberToInt, visibilityValidator, visibilityDefault);
                    ExpressionValue visibilityPercentage = resolvedVisibility == null ? visibilityDefault : resolvedVisibility;
                    // The constructor order differs from the order fields are read: typed comes
                    // first and payload last, so a new field must be placed by the constructor's
                    // order, not the read order.
                    return new DisappearActionData(typed, downloadCallbacks, disappearDuration, isEnabled, logId, logLimit, referer, url, visibilityPercentage, scopeId, payload);
                }
            // Download callbacks branch: two optional action lists.
            case 11:
                {
                    DownloadCallbacksTemplate callbacksTemplate = (DownloadCallbacksTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(callbacksTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    PromoNotifier actionResolver = component.actionJsonTemplateResolver;
                    TemplateField onFailField = callbacksTemplate.onFailActions;
                    PromoNotifier actionParser;
                    // Chained assignment: both lists use the same action parser, while the
                    // resolver for the success list is read from the component a second time.
                    PromoNotifier successActionParser = actionParser = component.actionJsonEntityParser;
                    List onFailActions = FieldResolver.optionalList(context, onFailField, data, "on_fail_actions", actionResolver, actionParser);
                    List onSuccessActions = FieldResolver.optionalList(context, callbacksTemplate.onSuccessActions, data, "on_success_actions", component.actionJsonTemplateResolver, successActionParser);
                    return new DownloadCallbacksData(onFailActions, onSuccessActions);
                }
            // Focus branch: background list, border, next focus ids and two action lists.
            case 12:
                {
                    FocusTemplate focusTemplate = (FocusTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(focusTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    PromoNotifier backgroundResolver = component.backgroundJsonTemplateResolver;
                    List background = FieldResolver.optionalList(context, focusTemplate.background, data, "background", backgroundResolver, component.backgroundJsonEntityParser);
                    BorderData border = (BorderData) FieldResolver.optionalObject(context, focusTemplate.border, data, "border", component.borderJsonTemplateResolver, component.borderJsonEntityParser);
                    NextFocusIdsData nextFocusIds = (NextFocusIdsData) FieldResolver.optionalObject(context, focusTemplate.nextFocusIds, data, "next_focus_ids", component.nextFocusIdsJsonTemplateResolver, component.nextFocusIdsJsonEntityParser);
                    TemplateField onBlurField = focusTemplate.onBlur;
                    PromoNotifier actionResolver = component.actionJsonTemplateResolver;
                    // on_blur and on_focus share one resolver and parser read once from the
                    // component.
                    PromoNotifier actionParser = component.actionJsonEntityParser;
                    List onBlur = FieldResolver.optionalList(context, onBlurField, data, "on_blur", actionResolver, actionParser);
                    List onFocus = FieldResolver.optionalList(context, focusTemplate.onFocus, data, "on_focus", actionResolver, actionParser);
                    return new FocusData(background, border, nextFocusIds, onBlur, onFocus);
                }
            // Function branch: arguments are resolved inline rather than through
            // FieldResolver.optionalList, then body, name and return type are required plain
            // values.
            case 13:
                {
                    FunctionTemplate functionTemplate = (FunctionTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(functionTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    PromoNotifier argumentResolver = component.functionArgumentJsonTemplateResolver;
                    TemplateField argumentsField = functionTemplate.arguments;
                    PromoNotifier argumentParser = component.functionArgumentJsonEntityParser;
                    List arguments;
                    // When the template field is overridable and the JSON has an "arguments" key,
                    // the data wins and the template's own value is not looked at.
                    if (argumentsField.overridable && data.has("arguments")) {
                        // Parsing straight from data uses only the argument parser, not the
                        // template resolver.
                        arguments = PictureQueries.parseList(context, data, "arguments", argumentParser);
                    } else {
                        // Reached when the field is not overridable or the key is absent; the
                        // field's kind then decides where the list comes from.
                        int kind = argumentsField.kind;
                        // kind 2 holds inline templates, kind 3 a reference to another key
                        if (kind == 2) {
                            // The inline case casts the field to ValueField and its value to a
                            // List of argument templates.
                            List argumentTemplates = (List) ((ValueField) argumentsField).value;
                            int size = argumentTemplates.size();
                            // Sized to the number of templates, so the list never grows even when
                            // every template resolves.
                            ArrayList resolvedArguments = new ArrayList<>(size);
                            // The resolver is fetched once through getValue and cast to
                            // JsonValueParser, then reused for every element.
                            JsonValueParser resolver = (JsonValueParser) argumentResolver.getValue();
                            for (int i = 0; i < size; i++) {
                                // Each template is resolved against the same data, and a null
                                // result is dropped; for example three templates with one null
                                // result give a list of two.
                                Object argument = FieldResolver.resolveTemplate(context, (MarkerInterface2) argumentTemplates.get(i), data, resolver);
                                if (argument != null) {
                                    resolvedArguments.add(argument);
                                }
                            }
                            arguments = resolvedArguments;
                        } else if (kind == 3) {
                            // A reference field names another key, and the list is parsed from
                            // data under that key with the argument parser.
                            arguments = PictureQueries.parseList(context, data, ((ReferenceField) argumentsField).reference, argumentParser);
                        } else {
                            // Any other kind, and a field whose kind is neither 2 nor 3 when no
                            // "arguments" key can be used, ends resolution here by throwing the
                            // value JsonErrors.missingValue builds.
                            throw JsonErrors.missingValue("arguments", data);
                        }
                    }
                    // The check runs for all three paths; the inline path always produces a list,
                    // possibly empty.
                    NullChecks.checkExpressionValue(arguments, "resolveList(context, tem\u2026ArgumentJsonEntityParser)");
                    TemplateField bodyField = functionTemplate.body;
                    RoomQueryFunction identity = ErrorLogger.IDENTITY_CONVERTER;
                    MultiTypeDispatcher alwaysValid = ErrorLogger.ALWAYS_VALID;
                    // body is a plain string read with the identity converter and no validation
                    // beyond ALWAYS_VALID.
                    Object resolvedBody = FieldResolver.requiredValue(bodyField, data, "body", identity, alwaysValid);
                    NullChecks.checkExpressionValue(resolvedBody, "resolve(context, template.body, data, \"body\")");
                    String body = (String) resolvedBody;
                    ValueValidator nameValidator = FieldResolver.NAME_VALIDATOR;
                    // name is the one value in this branch checked by a validator, NAME_VALIDATOR
                    // from FieldResolver.
                    Object resolvedName = FieldResolver.requiredValue(functionTemplate.name, data, "name", identity, nameValidator);
                    NullChecks.checkExpressionValue(resolvedName, "resolve(context, templat\u2026, \"name\", NAME_VALIDATOR)");
                    String name = (String) resolvedName;
                    TypeConverters evaluableTypeFromString = TypeConverters.EVALUABLE_TYPE_FROM_STRING;
                    // return_type is converted from a string by EVALUABLE_TYPE_FROM_STRING and
                    // cast to ValueKind.
                    Object resolvedReturnType = FieldResolver.requiredValue(functionTemplate.returnType, data, "return_type", evaluableTypeFromString, alwaysValid);
                    NullChecks.checkExpressionValue(resolvedReturnType, "resolve(context, templat\u2026valuableType.FROM_STRING)");
                    ValueKind returnType = (ValueKind) resolvedReturnType;
                    return new FunctionData(arguments, body, name, returnType);
                }
            // Patch change branch: a required string id and an optional list of divs.
            case 14:
                {
                    PatchChangeTemplate changeTemplate = (PatchChangeTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(changeTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    // id is a plain string read with the identity converter; a non-string value
                    // fails at the cast below.
                    Object resolvedId = FieldResolver.requiredValue(changeTemplate.id, data, "id", ErrorLogger.IDENTITY_CONVERTER, ErrorLogger.ALWAYS_VALID);
                    NullChecks.checkExpressionValue(resolvedId, "resolve(context, template.id, data, \"id\")");
                    String id = (String) resolvedId;
                    PromoNotifier divResolver = component.divJsonTemplateResolver;
                    // Items resolve through the div pair, with no default list.
                    List items = FieldResolver.optionalList(context, changeTemplate.items, data, "items", divResolver, component.divJsonEntityParser);
                    return new PatchChangeData(id, items);
                }
            // Patch branch: a required, validated list of changes, a mode with a default and two
            // optional action lists.
            case 15:
                {
                    PatchTemplate patchTemplate = (PatchTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(patchTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    PromoNotifier changeResolver = component.patchChangeJsonTemplateResolver;
                    ListSizeValidator changesValidator = PatchDefaults.CHANGES_VALIDATOR;
                    // changes resolve through the patch change pair, so each entry is built as in
                    // case 14, and the whole list is checked by CHANGES_VALIDATOR.
                    List changes = FieldResolver.requiredList(context, patchTemplate.changes, data, "changes", changeResolver, component.patchChangeJsonEntityParser, changesValidator);
                    NullChecks.checkExpressionValue(changes, "resolveList(context, tem\u2026arser, CHANGES_VALIDATOR)");
                    EnumTypeHelper modeHelper = PatchDefaults.TYPE_HELPER_MODE;
                    PatchConverters modeFromString = PatchConverters.PATCH_MODE_FROM_STRING;
                    ExpressionValue modeDefault = PatchDefaults.MODE_DEFAULT_VALUE;
                    // mode falls back to MODE_DEFAULT_VALUE on a null result.
                    ExpressionValue resolvedMode = FieldResolver.optionalExpressionOrFallback(context, patchTemplate.mode, data, "mode", modeHelper, modeFromString, modeDefault);
                    ExpressionValue mode = resolvedMode != null ? resolvedMode : modeDefault;
                    TemplateField onAppliedField = patchTemplate.onAppliedActions;
                    PromoNotifier actionResolver = component.actionJsonTemplateResolver;
                    PromoNotifier actionParser = component.actionJsonEntityParser;
                    // on_applied_actions and on_failed_actions share one action resolver and
                    // parser.
                    List onAppliedActions = FieldResolver.optionalList(context, onAppliedField, data, "on_applied_actions", actionResolver, actionParser);
                    List onFailedActions = FieldResolver.optionalList(context, patchTemplate.onFailedActions, data, "on_failed_actions", actionResolver, actionParser);
                    // The constructor takes mode before changes, the reverse of the read order.
                    return new PatchData(mode, changes, onAppliedActions, onFailedActions);
                }
            // Point branch: two required dimensions.
            case 16:
                {
                    PointTemplate pointTemplate = (PointTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(pointTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    PromoNotifier dimensionResolver = component.dimensionJsonTemplateResolver;
                    TemplateField xField = pointTemplate.x;
                    PromoNotifier dimensionParser;
                    // Chained assignment: x and y are parsed by the same dimension parser; the
                    // resolver for y is read from the component again.
                    PromoNotifier yDimensionParser = dimensionParser = component.dimensionJsonEntityParser;
                    DimensionData x = (DimensionData) FieldResolver.requiredObject(context, xField, data, "x", dimensionResolver, dimensionParser);
                    DimensionData y = (DimensionData) FieldResolver.requiredObject(context, pointTemplate.y, data, "y", component.dimensionJsonTemplateResolver, yDimensionParser);
                    return new PointData(x, y);
                }
            // Shadow branch: alpha, blur and color with defaults and a required offset point.
            case 17:
                {
                    ShadowTemplate shadowTemplate = (ShadowTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(shadowTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    EventTracker doubleHelper = Validators.TYPE_HELPER_DOUBLE;
                    ValueRange numberToDouble = ValueRange.NUMBER_TO_DOUBLE;
                    LimitValidator alphaValidator = ShadowDefaults.ALPHA_VALIDATOR;
                    ExpressionValue alphaDefault = ShadowDefaults.ALPHA_DEFAULT_VALUE;
                    // alpha is a double checked by ALPHA_VALIDATOR and replaced by its default on
                    // a null result.
                    ExpressionValue resolvedAlpha = FieldResolver.optionalValidatedExpressionOrFallback(context, shadowTemplate.alpha, data, "alpha", doubleHelper, numberToDouble, alphaValidator, alphaDefault);
                    ExpressionValue alpha = resolvedAlpha != null ? resolvedAlpha : alphaDefault;
                    ValueType intHelper = Validators.TYPE_HELPER_INT;
                    ValueRange numberToInt = ValueRange.NUMBER_TO_INT;
                    LimitValidator blurValidator = ShadowDefaults.BLUR_VALIDATOR;
                    ExpressionValue blurDefault = ShadowDefaults.BLUR_DEFAULT_VALUE;
                    // blur is an int with its own validator and default.
                    ExpressionValue resolvedBlur = FieldResolver.optionalValidatedExpressionOrFallback(context, shadowTemplate.blur, data, "blur", intHelper, numberToInt, blurValidator, blurDefault);
                    ExpressionValue blur = resolvedBlur != null ? resolvedBlur : blurDefault;
                    AppConfig colorHelper = Validators.TYPE_HELPER_COLOR;
                    ValueRange stringToColor = ValueRange.STRING_TO_COLOR_INT;
                    ExpressionValue colorDefault = ShadowDefaults.COLOR_DEFAULT_VALUE;
                    // color is converted from a string through STRING_TO_COLOR_INT and falls back
                    // to COLOR_DEFAULT_VALUE.
                    ExpressionValue resolvedColor = FieldResolver.optionalExpressionOrFallback(context, shadowTemplate.color, data, "color", colorHelper, stringToColor, colorDefault);
                    ExpressionValue color = resolvedColor != null ? resolvedColor : colorDefault;
                    PromoNotifier pointResolver = component.pointJsonTemplateResolver;
                    // offset is required and built through the point pair, as in case 16.
                    PointData offset = (PointData) FieldResolver.requiredObject(context, shadowTemplate.offset, data, "offset", pointResolver, component.pointJsonEntityParser);
                    return new ShadowData(alpha, blur, color, offset);
                }
            // Slider range branch: every field is optional and none gets a default.
            case 18:
                {
                    SliderRangeTemplate rangeTemplate = (SliderRangeTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(rangeTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    ValueType intHelper = Validators.TYPE_HELPER_INT;
                    ValueRange numberToInt = ValueRange.NUMBER_TO_INT;
                    // end and start share the int helper and converter with no validator.
                    ExpressionValue end = FieldResolver.optionalExpression(context, rangeTemplate.end, data, "end", intHelper, numberToInt);
                    PromoNotifier edgeInsetsResolver = component.edgeInsetsJsonTemplateResolver;
                    EdgeInsetsData margins = (EdgeInsetsData) FieldResolver.optionalObject(context, rangeTemplate.margins, data, "margins", edgeInsetsResolver, component.edgeInsetsJsonEntityParser);
                    ExpressionValue start = FieldResolver.optionalExpression(context, rangeTemplate.start, data, "start", intHelper, numberToInt);
                    TemplateField activeStyleField = rangeTemplate.trackActiveStyle;
                    PromoNotifier drawableResolver = component.drawableJsonTemplateResolver;
                    PromoNotifier drawableParser = component.drawableJsonEntityParser;
                    // Both track styles share one drawable resolver and parser.
                    DrawableData trackActiveStyle = (DrawableData) FieldResolver.optionalObject(context, activeStyleField, data, "track_active_style", drawableResolver, drawableParser);
                    DrawableData trackInactiveStyle = (DrawableData) FieldResolver.optionalObject(context, rangeTemplate.trackInactiveStyle, data, "track_inactive_style", drawableResolver, drawableParser);
                    return new SliderRangeData(end, margins, start, trackActiveStyle, trackInactiveStyle);
                }
            // Slider text style branch: a required, validated font size and several optional
            // styling fields.
            case 19:
                {
                    SliderTextStyleTemplate styleTemplate = (SliderTextStyleTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(styleTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    ValueType intHelper = Validators.TYPE_HELPER_INT;
                    ValueRange numberToInt = ValueRange.NUMBER_TO_INT;
                    LimitValidator fontSizeValidator = SliderTextStyleDefaults.FONT_SIZE_VALIDATOR;
                    // font_size uses requiredValidatedExpression, which adds FONT_SIZE_VALIDATOR
                    // to a required lookup.
                    ExpressionValue fontSize = FieldResolver.requiredValidatedExpression(context, styleTemplate.fontSize, data, "font_size", intHelper, numberToInt, fontSizeValidator);
                    NullChecks.checkExpressionValue(fontSize, "resolveExpression(contex\u2026INT, FONT_SIZE_VALIDATOR)");
                    EnumTypeHelper fontSizeUnitHelper = SliderTextStyleDefaults.TYPE_HELPER_FONT_SIZE_UNIT;
                    EnumParsers sizeUnitFromString = EnumParsers.SIZE_UNIT_FROM_STRING;
                    ExpressionValue fontSizeUnitDefault = SliderTextStyleDefaults.FONT_SIZE_UNIT_DEFAULT_VALUE;
                    // font_size_unit falls back to FONT_SIZE_UNIT_DEFAULT_VALUE on a null result.
                    ExpressionValue resolvedFontSizeUnit = FieldResolver.optionalExpressionOrFallback(context, styleTemplate.fontSizeUnit, data, "font_size_unit", fontSizeUnitHelper, sizeUnitFromString, fontSizeUnitDefault);
                    ExpressionValue fontSizeUnit = resolvedFontSizeUnit != null ? resolvedFontSizeUnit : fontSizeUnitDefault;
                    EnumTypeHelper fontWeightHelper = SliderTextStyleDefaults.TYPE_HELPER_FONT_WEIGHT;
                    TypeConverters fontWeightFromString = TypeConverters.FONT_WEIGHT_FROM_STRING;
                    ExpressionValue fontWeightDefault = SliderTextStyleDefaults.FONT_WEIGHT_DEFAULT_VALUE;
                    // font_weight is an enum from a string, while font_weight_value below is a
                    // validated int without a default; both are kept.
                    ExpressionValue resolvedFontWeight = FieldResolver.optionalExpressionOrFallback(context, styleTemplate.fontWeight, data, "font_weight", fontWeightHelper, fontWeightFromString, fontWeightDefault);
                    ExpressionValue fontWeight = resolvedFontWeight != null ? resolvedFontWeight : fontWeightDefault;
                    LimitValidator fontWeightValueValidator = SliderTextStyleDefaults.FONT_WEIGHT_VALUE_VALIDATOR;
                    ExpressionValue fontWeightValue = FieldResolver.optionalValidatedExpression(context, styleTemplate.fontWeightValue, data, "font_weight_value", intHelper, numberToInt, fontWeightValueValidator);
                    PromoNotifier pointResolver = component.pointJsonTemplateResolver;
                    // offset is optional here, unlike the required offset in the shadow branch.
                    PointData offset = (PointData) FieldResolver.optionalObject(context, styleTemplate.offset, data, "offset", pointResolver, component.pointJsonEntityParser);
                    AppConfig colorHelper = Validators.TYPE_HELPER_COLOR;
                    ValueRange stringToColor = ValueRange.STRING_TO_COLOR_INT;
                    FixedExpression textColorDefault = SliderTextStyleDefaults.TEXT_COLOR_DEFAULT_VALUE;
                    ExpressionValue resolvedTextColor = FieldResolver.optionalExpressionOrFallback(context, styleTemplate.textColor, data, "text_color", colorHelper, stringToColor, textColorDefault);
                    // text_color falls back to TEXT_COLOR_DEFAULT_VALUE on a null result.
                    ExpressionValue textColor = resolvedTextColor == null ? textColorDefault : resolvedTextColor;
                    return new SliderTextStyleData(fontSize, fontSizeUnit, fontWeight, fontWeightValue, offset, textColor);
                }
            // State item branch: in and out animations, an optional div, a string state id and
            // swipe out actions.
            case 20:
                {
                    StateItemTemplate stateTemplate = (StateItemTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(stateTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    PromoNotifier animationResolver = component.animationJsonTemplateResolver;
                    TemplateField animationInField = stateTemplate.animationIn;
                    PromoNotifier animationParser;
                    // Chained assignment: both animations use the same parser; the resolver for
                    // animation_out is read from the component again.
                    PromoNotifier animationOutParser = animationParser = component.animationJsonEntityParser;
                    AnimationData animationIn = (AnimationData) FieldResolver.optionalObject(context, animationInField, data, "animation_in", animationResolver, animationParser);
                    AnimationData animationOut = (AnimationData) FieldResolver.optionalObject(context, stateTemplate.animationOut, data, "animation_out", component.animationJsonTemplateResolver, animationOutParser);
                    // div is optional in this branch, unlike the prototype, root state and tab
                    // item branches.
                    BaseSource div = (BaseSource) FieldResolver.optionalObject(context, stateTemplate.div, data, "div", component.divJsonTemplateResolver, component.divJsonEntityParser);
                    // state_id here is a string read with the identity converter, while the root
                    // state branch reads its state_id as a number.
                    Object resolvedStateId = FieldResolver.requiredValue(stateTemplate.stateId, data, "state_id", ErrorLogger.IDENTITY_CONVERTER, ErrorLogger.ALWAYS_VALID);
                    NullChecks.checkExpressionValue(resolvedStateId, "resolve(context, templat\u2026tateId, data, \"state_id\")");
                    String stateId = (String) resolvedStateId;
                    List swipeOutActions = FieldResolver.optionalList(context, stateTemplate.swipeOutActions, data, "swipe_out_actions", component.actionJsonTemplateResolver, component.actionJsonEntityParser);
                    return new StateItemData(animationIn, animationOut, div, stateId, swipeOutActions);
                }
            // Stroke branch: a required color, a style object with a default, a unit and a width.
            case 21:
                {
                    StrokeTemplate strokeTemplate = (StrokeTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(strokeTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    AppConfig colorHelper = Validators.TYPE_HELPER_COLOR;
                    ValueRange stringToColor = ValueRange.STRING_TO_COLOR_INT;
                    // color is required and converted through STRING_TO_COLOR_INT.
                    ExpressionValue color = FieldResolver.requiredConvertedExpression(context, strokeTemplate.color, data, "color", colorHelper, stringToColor);
                    NullChecks.checkExpressionValue(color, "resolveExpression(contex\u2026LOR, STRING_TO_COLOR_INT)");
                    PromoNotifier strokeStyleResolver = component.strokeStyleJsonTemplateResolver;
                    StrokeStyleData resolvedStyle = (StrokeStyleData) FieldResolver.optionalObject(context, strokeTemplate.style, data, "style", strokeStyleResolver, component.strokeStyleJsonEntityParser);
                    // style is an object, so its default STYLE_DEFAULT_VALUE is applied only after
                    // the resolver call.
                    StrokeStyleData style = resolvedStyle == null ? StrokeDefaults.STYLE_DEFAULT_VALUE : resolvedStyle;
                    NullChecks.checkExpressionValue(style, "JsonFieldResolver.resolv\u2026r) ?: STYLE_DEFAULT_VALUE");
                    EnumTypeHelper unitHelper = StrokeDefaults.TYPE_HELPER_UNIT;
                    EnumParsers sizeUnitFromString = EnumParsers.SIZE_UNIT_FROM_STRING;
                    FixedExpression unitDefault = StrokeDefaults.UNIT_DEFAULT_VALUE;
                    // unit falls back to UNIT_DEFAULT_VALUE on a null result.
                    ExpressionValue resolvedUnit = FieldResolver.optionalExpressionOrFallback(context, strokeTemplate.unit, data, "unit", unitHelper, sizeUnitFromString, unitDefault);
                    ExpressionValue unit = resolvedUnit == null ? unitDefault : resolvedUnit;
                    EventTracker doubleHelper = Validators.TYPE_HELPER_DOUBLE;
                    ValueRange numberToDouble = ValueRange.NUMBER_TO_DOUBLE;
                    BoundsValidator widthValidator = StrokeDefaults.WIDTH_VALIDATOR;
                    ExpressionValue widthDefault = StrokeDefaults.WIDTH_DEFAULT_VALUE;
                    // width is a double checked by WIDTH_VALIDATOR and replaced by
                    // WIDTH_DEFAULT_VALUE on a null result.
                    ExpressionValue resolvedWidth = FieldResolver.optionalValidatedExpressionOrFallback(context, strokeTemplate.width, data, "width", doubleHelper, numberToDouble, widthValidator, widthDefault);
                    ExpressionValue width = resolvedWidth != null ? resolvedWidth : widthDefault;
                    return new StrokeData(color, style, unit, width);
                }
            // Tab item branch: a required div, a required title and an optional click action.
            case 22:
                {
                    TabItemTemplate tabTemplate = (TabItemTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(tabTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    PromoNotifier divResolver = component.divJsonTemplateResolver;
                    BaseSource div = (BaseSource) FieldResolver.requiredObject(context, tabTemplate.div, data, "div", divResolver, component.divJsonEntityParser);
                    Prefs stringHelper = Validators.TYPE_HELPER_STRING;
                    ExpressionValue title = FieldResolver.requiredExpression(context, tabTemplate.title, data, "title", stringHelper);
                    NullChecks.checkExpressionValue(title, "resolveExpression(contex\u2026tle\", TYPE_HELPER_STRING)");
                    // title_click_action has no default and may reach TabItemData as null.
                    ActionData titleClickAction = (ActionData) FieldResolver.optionalObject(context, tabTemplate.titleClickAction, data, "title_click_action", component.actionJsonTemplateResolver, component.actionJsonEntityParser);
                    return new TabItemData(div, title, titleClickAction);
                }
            // Tab title delimiter branch: height and width objects with defaults and a required
            // image URL.
            case 23:
                {
                    TabTitleDelimiterTemplate delimiterTemplate = (TabTitleDelimiterTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(delimiterTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    PromoNotifier sizeResolver = component.sizeJsonTemplateResolver;
                    TemplateField heightField = delimiterTemplate.height;
                    PromoNotifier sizeParser;
                    // Chained assignment: height and width share the size parser; the resolver for
                    // width is read from the component again.
                    PromoNotifier widthSizeParser = sizeParser = component.sizeJsonEntityParser;
                    SizeData resolvedHeight = (SizeData) FieldResolver.optionalObject(context, heightField, data, "height", sizeResolver, sizeParser);
                    // height is an object, so HEIGHT_DEFAULT_VALUE is applied here after the call
                    // rather than passed into it.
                    SizeData height = resolvedHeight == null ? TabTitleDelimiterDefaults.HEIGHT_DEFAULT_VALUE : resolvedHeight;
                    NullChecks.checkExpressionValue(height, "JsonFieldResolver.resolv\u2026) ?: HEIGHT_DEFAULT_VALUE");
                    SimpleTypeHelper uriHelper = Validators.TYPE_HELPER_URI;
                    ValueRange anyToUri = ValueRange.ANY_TO_URI;
                    // image_url is required and converted through ANY_TO_URI.
                    ExpressionValue imageUrl = FieldResolver.requiredConvertedExpression(context, delimiterTemplate.imageUrl, data, "image_url", uriHelper, anyToUri);
                    NullChecks.checkExpressionValue(imageUrl, "resolveExpression(contex\u2026E_HELPER_URI, ANY_TO_URI)");
                    SizeData width = (SizeData) FieldResolver.optionalObject(context, delimiterTemplate.width, data, "width", component.sizeJsonTemplateResolver, widthSizeParser);
                    // The width default is applied with an if rather than a ternary; the effect is
                    // the same as for height.
                    if (width == null) {
                        width = TabTitleDelimiterDefaults.WIDTH_DEFAULT_VALUE;
                    }
                    NullChecks.checkExpressionValue(width, "JsonFieldResolver.resolv\u2026r) ?: WIDTH_DEFAULT_VALUE");
                    return new TabTitleDelimiterData(height, imageUrl, width);
                }
            // Tab title style branch: eighteen fields, most with defaults, and paddings with an
            // object default.
            case 24:
                {
                    TabTitleStyleTemplate styleTemplate = (TabTitleStyleTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(styleTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    Object companion = TabTitleStyleData.Companion;
                    AppConfig colorHelper = Validators.TYPE_HELPER_COLOR;
                    ValueRange stringToColor = ValueRange.STRING_TO_COLOR_INT;
                    FixedExpression activeBackgroundDefault = TabTitleStyleDefaults.ACTIVE_BACKGROUND_COLOR_DEFAULT_VALUE;
                    // Both active colors share one color helper and converter, each with its own
                    // default.
                    ExpressionValue resolvedActiveBackground = FieldResolver.optionalExpressionOrFallback(context, styleTemplate.activeBackgroundColor, data, "active_background_color", colorHelper, stringToColor, activeBackgroundDefault);
                    ExpressionValue activeBackgroundColor = resolvedActiveBackground == null ? activeBackgroundDefault : resolvedActiveBackground;
                    EnumTypeHelper activeFontWeightHelper = TabTitleStyleDefaults.TYPE_HELPER_ACTIVE_FONT_WEIGHT;
                    TypeConverters fontWeightFromString = TypeConverters.FONT_WEIGHT_FROM_STRING;
                    // active_font_weight has no default, so it may be null, while font_weight
                    // below falls back to its default.
                    ExpressionValue activeFontWeight = FieldResolver.optionalExpression(context, styleTemplate.activeFontWeight, data, "active_font_weight", activeFontWeightHelper, fontWeightFromString);
                    FixedExpression activeTextColorDefault = TabTitleStyleDefaults.ACTIVE_TEXT_COLOR_DEFAULT_VALUE;
                    ExpressionValue resolvedActiveTextColor = FieldResolver.optionalExpressionOrFallback(context, styleTemplate.activeTextColor, data, "active_text_color", colorHelper, stringToColor, activeTextColorDefault);
                    ExpressionValue activeTextColor = resolvedActiveTextColor == null ? activeTextColorDefault : resolvedActiveTextColor;
                    ValueType intHelper = Validators.TYPE_HELPER_INT;
                    ValueRange numberToInt = ValueRange.NUMBER_TO_INT;
                    BoundsValidator animationDurationValidator = TabTitleStyleDefaults.ANIMATION_DURATION_VALIDATOR;
                    // animationDuration starts as the default and is overwritten only when the
                    // call returns a non-null value, the same effect as the ternaries elsewhere.
                    ExpressionValue animationDuration = TabTitleStyleDefaults.ANIMATION_DURATION_DEFAULT_VALUE;
                    ExpressionValue resolvedAnimationDuration = FieldResolver.optionalValidatedExpressionOrFallback(context, styleTemplate.animationDuration, data, "animation_duration", intHelper, numberToInt, animationDurationValidator, animationDuration);
                    if (resolvedAnimationDuration != null) {
                        animationDuration = resolvedAnimationDuration;
                    }
                    EnumTypeHelper animationTypeHelper = TabTitleStyleDefaults.TYPE_HELPER_ANIMATION_TYPE;
                    EnumParsers animationTypeFromString = EnumParsers.ANIMATION_TYPE_FROM_STRING;
                    FixedExpression animationTypeDefault = TabTitleStyleDefaults.ANIMATION_TYPE_DEFAULT_VALUE;
                    // animation_type falls back to ANIMATION_TYPE_DEFAULT_VALUE on a null result.
                    ExpressionValue resolvedAnimationType = FieldResolver.optionalExpressionOrFallback(context, styleTemplate.animationType, data, "animation_type", animationTypeHelper, animationTypeFromString, animationTypeDefault);
                    ExpressionValue animationType = resolvedAnimationType == null ? animationTypeDefault : resolvedAnimationType;
                    BoundsValidator cornerRadiusValidator = TabTitleStyleDefaults.CORNER_RADIUS_VALIDATOR;
                    // corner_radius is validated without a default, as in the border branch.
                    ExpressionValue cornerRadius = FieldResolver.optionalValidatedExpression(context, styleTemplate.cornerRadius, data, "corner_radius", intHelper, numberToInt, cornerRadiusValidator);
                    PromoNotifier cornersRadiusResolver = component.cornersRadiusJsonTemplateResolver;
                    CornersRadiusData cornersRadius = (CornersRadiusData) FieldResolver.optionalObject(context, styleTemplate.cornersRadius, data, "corners_radius", cornersRadiusResolver, component.cornersRadiusJsonEntityParser);
                    ExpressionValue fontFamily = FieldResolver.optionalStringExpression(styleTemplate.fontFamily, context, "font_family", data);
                    BoundsValidator fontSizeValidator = TabTitleStyleDefaults.FONT_SIZE_VALIDATOR;
                    // fontSize follows the same preset-then-overwrite pattern as
                    // animationDuration.
                    ExpressionValue fontSize = TabTitleStyleDefaults.FONT_SIZE_DEFAULT_VALUE;
                    ExpressionValue resolvedFontSize = FieldResolver.optionalValidatedExpressionOrFallback(context, styleTemplate.fontSize, data, "font_size", intHelper, numberToInt, fontSizeValidator, fontSize);
                    if (resolvedFontSize != null) {
                        fontSize = resolvedFontSize;
                    }
                    EnumTypeHelper fontSizeUnitHelper = TabTitleStyleDefaults.TYPE_HELPER_FONT_SIZE_UNIT;
                    EnumParsers sizeUnitFromString = EnumParsers.SIZE_UNIT_FROM_STRING;
                    FixedExpression fontSizeUnitDefault = TabTitleStyleDefaults.FONT_SIZE_UNIT_DEFAULT_VALUE;
                    ExpressionValue resolvedFontSizeUnit = FieldResolver.optionalExpressionOrFallback(context, styleTemplate.fontSizeUnit, data, "font_size_unit", fontSizeUnitHelper, sizeUnitFromString, fontSizeUnitDefault);
                    ExpressionValue fontSizeUnit = resolvedFontSizeUnit == null ? fontSizeUnitDefault : resolvedFontSizeUnit;
                    EnumTypeHelper fontWeightHelper = TabTitleStyleDefaults.TYPE_HELPER_FONT_WEIGHT;
                    FixedExpression fontWeightDefault = TabTitleStyleDefaults.FONT_WEIGHT_DEFAULT_VALUE;
                    ExpressionValue resolvedFontWeight = FieldResolver.optionalExpressionOrFallback(context, styleTemplate.fontWeight, data, "font_weight", fontWeightHelper, fontWeightFromString, fontWeightDefault);
                    ExpressionValue fontWeight = resolvedFontWeight == null ? fontWeightDefault : resolvedFontWeight;
                    // inactive_background_color and inactive_font_weight take no default, unlike
                    // their active counterparts' colors.
                    ExpressionValue inactiveBackgroundColor = FieldResolver.optionalExpression(context, styleTemplate.inactiveBackgroundColor, data, "inactive_background_color", colorHelper, stringToColor);
                    EnumTypeHelper inactiveFontWeightHelper = TabTitleStyleDefaults.TYPE_HELPER_INACTIVE_FONT_WEIGHT;
                    ExpressionValue inactiveFontWeight = FieldResolver.optionalExpression(context, styleTemplate.inactiveFontWeight, data, "inactive_font_weight", inactiveFontWeightHelper, fontWeightFromString);
                    FixedExpression inactiveTextColorDefault = TabTitleStyleDefaults.INACTIVE_TEXT_COLOR_DEFAULT_VALUE;
                    ExpressionValue resolvedInactiveTextColor = FieldResolver.optionalExpressionOrFallback(context, styleTemplate.inactiveTextColor, data, "inactive_text_color", colorHelper, stringToColor, inactiveTextColorDefault);
                    ExpressionValue inactiveTextColor = resolvedInactiveTextColor == null ? inactiveTextColorDefault : resolvedInactiveTextColor;
                    BoundsValidator itemSpacingValidator = TabTitleStyleDefaults.ITEM_SPACING_VALIDATOR;
                    FixedExpression itemSpacingDefault = TabTitleStyleDefaults.ITEM_SPACING_DEFAULT_VALUE;
                    // item_spacing is an int checked by ITEM_SPACING_VALIDATOR with a default on a
                    // null result.
                    ExpressionValue resolvedItemSpacing = FieldResolver.optionalValidatedExpressionOrFallback(context, styleTemplate.itemSpacing, data, "item_spacing", intHelper, numberToInt, itemSpacingValidator, itemSpacingDefault);
                    ExpressionValue itemSpacing = resolvedItemSpacing == null ? itemSpacingDefault : resolvedItemSpacing;
                    EventTracker doubleHelper = Validators.TYPE_HELPER_DOUBLE;
                    ValueRange numberToDouble = ValueRange.NUMBER_TO_DOUBLE;
                    FixedExpression letterSpacingDefault = TabTitleStyleDefaults.LETTER_SPACING_DEFAULT_VALUE;
                    // letter_spacing is a double with a default but no validator.
                    ExpressionValue resolvedLetterSpacing = FieldResolver.optionalExpressionOrFallback(context, styleTemplate.letterSpacing, data, "letter_spacing", doubleHelper, numberToDouble, letterSpacingDefault);
                    ExpressionValue letterSpacing = resolvedLetterSpacing == null ? letterSpacingDefault : resolvedLetterSpacing;
                    BoundsValidator lineHeightValidator = TabTitleStyleDefaults.LINE_HEIGHT_VALIDATOR;
                    // line_height is validated but has no default.
                    ExpressionValue lineHeight = FieldResolver.optionalValidatedExpression(context, styleTemplate.lineHeight, data, "line_height", intHelper, numberToInt, lineHeightValidator);
                    EdgeInsetsData paddings = (EdgeInsetsData) FieldResolver.optionalObject(context, styleTemplate.paddings, data, "paddings", component.edgeInsetsJsonTemplateResolver, component.edgeInsetsJsonEntityParser);
                    // paddings is an object, so PADDINGS_DEFAULT_VALUE is put in place here after
                    // the call.
                    if (paddings == null) {
                        paddings = TabTitleStyleDefaults.PADDINGS_DEFAULT_VALUE;
                    }
                    NullChecks.checkExpressionValue(paddings, "JsonFieldResolver.resolv\u2026?: PADDINGS_DEFAULT_VALUE");
                    // The constructor follows the read order, with nullable and defaulted fields
                    // mixed.
                    return new TabTitleStyleData(activeBackgroundColor, activeFontWeight, activeTextColor, animationDuration, animationType, cornerRadius, cornersRadius, fontFamily, fontSize, fontSizeUnit, fontWeight, inactiveBackgroundColor, inactiveFontWeight, inactiveTextColor, itemSpacing, letterSpacing, lineHeight, paddings);
                }
            // Ellipsis branch: three optional lists and a required text.
            case 25:
                {
                    EllipsisTemplate ellipsisTemplate = (EllipsisTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(ellipsisTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    PromoNotifier actionResolver = component.actionJsonTemplateResolver;
                    List actions = FieldResolver.optionalList(context, ellipsisTemplate.actions, data, "actions", actionResolver, component.actionJsonEntityParser);
                    // images and ranges resolve through the text image and text range pairs, so
                    // each entry is built as in cases 26 and 28.
                    List images = FieldResolver.optionalList(context, ellipsisTemplate.images, data, "images", component.textImageJsonTemplateResolver, component.textImageJsonEntityParser);
                    List ranges = FieldResolver.optionalList(context, ellipsisTemplate.ranges, data, "ranges", component.textRangeJsonTemplateResolver, component.textRangeJsonEntityParser);
                    Prefs stringHelper = Validators.TYPE_HELPER_STRING;
                    ExpressionValue text = FieldResolver.requiredExpression(context, ellipsisTemplate.text, data, "text", stringHelper);
                    NullChecks.checkExpressionValue(text, "resolveExpression(contex\u2026ext\", TYPE_HELPER_STRING)");
                    // text comes first in the constructor though it is read last.
                    return new EllipsisData(text, actions, images, ranges);
                }
            // Text image branch: size objects with defaults, several enums and a boolean with
            // defaults, a required start and a required URL.
            case 26:
                {
                    TextImageTemplate imageTemplate = (TextImageTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(imageTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    PromoNotifier accessibilityResolver = component.textImageAccessibilityJsonTemplateResolver;
                    TextImageAccessibilityData accessibility = (TextImageAccessibilityData) FieldResolver.optionalObject(context, imageTemplate.accessibility, data, "accessibility", accessibilityResolver, component.textImageAccessibilityJsonEntityParser);
                    EnumTypeHelper alignmentHelper = TextImageDefaults.TYPE_HELPER_ALIGNMENT_VERTICAL;
                    LayoutConverters alignmentFromString = LayoutConverters.ALIGNMENT_VERTICAL_FROM_STRING;
                    FixedExpression alignmentDefault = TextImageDefaults.ALIGNMENT_VERTICAL_DEFAULT_VALUE;
                    ExpressionValue resolvedAlignment = FieldResolver.optionalExpressionOrFallback(context, imageTemplate.alignmentVertical, data, "alignment_vertical", alignmentHelper, alignmentFromString, alignmentDefault);
                    ExpressionValue alignmentVertical = resolvedAlignment == null ? alignmentDefault : resolvedAlignment;
                    TemplateField heightField = imageTemplate.height;
                    PromoNotifier sizeResolver = component.sizeJsonTemplateResolver;
                    // The size resolver and parser read here are reused for width further down.
                    PromoNotifier sizeParser = component.sizeJsonEntityParser;
                    SizeData resolvedHeight = (SizeData) FieldResolver.optionalObject(context, heightField, data, "height", sizeResolver, sizeParser);
                    // height is an object, so its default is applied only after the call.
                    SizeData height = resolvedHeight == null ? TextImageDefaults.HEIGHT_DEFAULT_VALUE : resolvedHeight;
                    NullChecks.checkExpressionValue(height, "JsonFieldResolver.resolv\u2026) ?: HEIGHT_DEFAULT_VALUE");
                    EnumTypeHelper indexingHelper = TextImageDefaults.TYPE_HELPER_INDEXING_DIRECTION;
                    LayoutConverters indexingFromString = LayoutConverters.INDEXING_DIRECTION_FROM_STRING;
                    FixedExpression indexingDefault = TextImageDefaults.INDEXING_DIRECTION_DEFAULT_VALUE;
                    ExpressionValue resolvedIndexing = FieldResolver.optionalExpressionOrFallback(context, imageTemplate.indexingDirection, data, "indexing_direction", indexingHelper, indexingFromString, indexingDefault);
                    ExpressionValue indexingDirection = resolvedIndexing == null ? indexingDefault : resolvedIndexing;
                    BooleanTypeHelper booleanHelper = Validators.TYPE_HELPER_BOOLEAN;
                    EnumConverter anyToBoolean = EnumConverter.ANY_TO_BOOLEAN;
                    FixedExpression preloadDefault = TextImageDefaults.PRELOAD_REQUIRED_DEFAULT_VALUE;
                    // preload_required falls back to PRELOAD_REQUIRED_DEFAULT_VALUE on a null
                    // result.
                    ExpressionValue resolvedPreload = FieldResolver.optionalExpressionOrFallback(context, imageTemplate.preloadRequired, data, "preload_required", booleanHelper, anyToBoolean, preloadDefault);
                    ExpressionValue preloadRequired = resolvedPreload == null ? preloadDefault : resolvedPreload;
                    ValueType intHelper = Validators.TYPE_HELPER_INT;
                    ValueRange numberToInt = ValueRange.NUMBER_TO_INT;
                    BoundsValidator startValidator = TextImageDefaults.START_VALIDATOR;
                    // start is required and checked by START_VALIDATOR.
                    ExpressionValue start = FieldResolver.requiredValidatedExpression(context, imageTemplate.start, data, "start", intHelper, numberToInt, startValidator);
                    NullChecks.checkExpressionValue(start, "resolveExpression(contex\u2026_TO_INT, START_VALIDATOR)");
                    AppConfig colorHelper = Validators.TYPE_HELPER_COLOR;
                    ValueRange stringToColor = ValueRange.STRING_TO_COLOR_INT;
                    // tint_color has no default, while tint_mode below falls back to
                    // TINT_MODE_DEFAULT_VALUE.
                    ExpressionValue tintColor = FieldResolver.optionalExpression(context, imageTemplate.tintColor, data, "tint_color", colorHelper, stringToColor);
                    EnumTypeHelper tintModeHelper = TextImageDefaults.TYPE_HELPER_TINT_MODE;
                    StringConverters tintModeFromString = StringConverters.TINT_MODE_FROM_STRING;
                    FixedExpression tintModeDefault = TextImageDefaults.TINT_MODE_DEFAULT_VALUE;
                    ExpressionValue resolvedTintMode = FieldResolver.optionalExpressionOrFallback(context, imageTemplate.tintMode, data, "tint_mode", tintModeHelper, tintModeFromString, tintModeDefault);
                    ExpressionValue tintMode = resolvedTintMode == null ? tintModeDefault : resolvedTintMode;
                    SimpleTypeHelper uriHelper = Validators.TYPE_HELPER_URI;
                    ValueRange anyToUri = ValueRange.ANY_TO_URI;
                    // url is required and converted through ANY_TO_URI.
                    ExpressionValue url = FieldResolver.requiredConvertedExpression(context, imageTemplate.url, data, "url", uriHelper, anyToUri);
                    NullChecks.checkExpressionValue(url, "resolveExpression(contex\u2026E_HELPER_URI, ANY_TO_URI)");
                    SizeData width = (SizeData) FieldResolver.optionalObject(context, imageTemplate.width, data, "width", sizeResolver, sizeParser);
                    // The width default is applied with an if, matching the delimiter branch.
                    if (width == null) {
                        width = TextImageDefaults.WIDTH_DEFAULT_VALUE;
                    }
                    NullChecks.checkExpressionValue(width, "JsonFieldResolver.resolv\u2026r) ?: WIDTH_DEFAULT_VALUE");
                    return new TextImageData(accessibility, alignmentVertical, height, indexingDirection, preloadRequired, start, tintColor, tintMode, url, width);
                }
            // Range border branch: a validated corner radius and a stroke, both without defaults.
            case 27:
                {
                    RangeBorderTemplate borderTemplate = (RangeBorderTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(borderTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    ValueType intHelper = Validators.TYPE_HELPER_INT;
                    ValueRange numberToInt = ValueRange.NUMBER_TO_INT;
                    BoundsValidator cornerRadiusValidator = RangeBorderDefaults.CORNER_RADIUS_VALIDATOR;
                    ExpressionValue cornerRadius = FieldResolver.optionalValidatedExpression(context, borderTemplate.cornerRadius, data, "corner_radius", intHelper, numberToInt, cornerRadiusValidator);
                    PromoNotifier strokeResolver = component.strokeJsonTemplateResolver;
                    // The stroke is built through the stroke pair, as in case 21.
                    StrokeData stroke = (StrokeData) FieldResolver.optionalObject(context, borderTemplate.stroke, data, "stroke", strokeResolver, component.strokeJsonEntityParser);
                    return new RangeBorderData(cornerRadius, stroke);
                }
            // Text range branch: twenty-one fields; only baseline_offset, font_size_unit and start
            // get defaults.
            case 28:
                {
                    TextRangeTemplate rangeTemplate = (TextRangeTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(rangeTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    PromoNotifier actionResolver = component.actionJsonTemplateResolver;
                    List actions = FieldResolver.optionalList(context, rangeTemplate.actions, data, "actions", actionResolver, component.actionJsonEntityParser);
                    EnumTypeHelper alignmentHelper = TextRangeDefaults.TYPE_HELPER_ALIGNMENT_VERTICAL;
                    LayoutConverters alignmentFromString = LayoutConverters.ALIGNMENT_VERTICAL_FROM_STRING;
                    ExpressionValue alignmentVertical = FieldResolver.optionalExpression(context, rangeTemplate.alignmentVertical, data, "alignment_vertical", alignmentHelper, alignmentFromString);
                    // background and border resolve through the range background and range border
                    // pairs; border entries are built as in case 27.
                    RangeBackgroundData background = (RangeBackgroundData) FieldResolver.optionalObject(context, rangeTemplate.background, data, "background", component.rangeBackgroundJsonTemplateResolver, component.rangeBackgroundJsonEntityParser);
                    EventTracker doubleHelper = Validators.TYPE_HELPER_DOUBLE;
                    ValueRange numberToDouble = ValueRange.NUMBER_TO_DOUBLE;
                    ExpressionValue baselineOffsetDefault = TextRangeDefaults.BASELINE_OFFSET_DEFAULT_VALUE;
                    // baseline_offset falls back to BASELINE_OFFSET_DEFAULT_VALUE on a null
                    // result.
                    ExpressionValue resolvedBaselineOffset = FieldResolver.optionalExpressionOrFallback(context, rangeTemplate.baselineOffset, data, "baseline_offset", doubleHelper, numberToDouble, baselineOffsetDefault);
                    ExpressionValue baselineOffset = resolvedBaselineOffset != null ? resolvedBaselineOffset : baselineOffsetDefault;
                    RangeBorderData border = (RangeBorderData) FieldResolver.optionalObject(context, rangeTemplate.border, data, "border", component.rangeBorderJsonTemplateResolver, component.rangeBorderJsonEntityParser);
                    ValueType intHelper = Validators.TYPE_HELPER_INT;
                    ValueRange numberToInt = ValueRange.NUMBER_TO_INT;
                    BoundsValidator endValidator = TextRangeDefaults.END_VALIDATOR;
                    // end is validated but has no default, while start below has one.
                    ExpressionValue end = FieldResolver.optionalValidatedExpression(context, rangeTemplate.end, data, "end", intHelper, numberToInt, endValidator);
                    ExpressionValue fontFamily = FieldResolver.optionalStringExpression(rangeTemplate.fontFamily, context, "font_family", data);
                    ExpressionValue fontFeatureSettings = FieldResolver.optionalStringExpression(rangeTemplate.fontFeatureSettings, context, "font_feature_settings", data);
                    ConditionValidator fontSizeValidator = TextRangeDefaults.FONT_SIZE_VALIDATOR;
                    // font_size, font_weight_value, line_height and top_offset share the int
                    // helper and converter, each with its own validator and no default.
                    ExpressionValue fontSize = FieldResolver.optionalValidatedExpression(context, rangeTemplate.fontSize, data, "font_size", intHelper, numberToInt, fontSizeValidator);
                    EnumTypeHelper fontSizeUnitHelper = TextRangeDefaults.TYPE_HELPER_FONT_SIZE_UNIT;
                    EnumParsers sizeUnitFromString = EnumParsers.SIZE_UNIT_FROM_STRING;
                    FixedExpression fontSizeUnitDefault = TextRangeDefaults.FONT_SIZE_UNIT_DEFAULT_VALUE;
                    ExpressionValue resolvedFontSizeUnit = FieldResolver.optionalExpressionOrFallback(context, rangeTemplate.fontSizeUnit, data, "font_size_unit", fontSizeUnitHelper, sizeUnitFromString, fontSizeUnitDefault);
                    ExpressionValue fontSizeUnit = resolvedFontSizeUnit == null ? fontSizeUnitDefault : resolvedFontSizeUnit;
                    EnumTypeHelper fontWeightHelper = TextRangeDefaults.TYPE_HELPER_FONT_WEIGHT;
                    TypeConverters fontWeightFromString = TypeConverters.FONT_WEIGHT_FROM_STRING;
                    ExpressionValue fontWeight = FieldResolver.optionalExpression(context, rangeTemplate.fontWeight, data, "font_weight", fontWeightHelper, fontWeightFromString);
                    ConditionValidator fontWeightValueValidator = TextRangeDefaults.FONT_WEIGHT_VALUE_VALIDATOR;
                    ExpressionValue fontWeightValue = FieldResolver.optionalValidatedExpression(context, rangeTemplate.fontWeightValue, data, "font_weight_value", intHelper, numberToInt, fontWeightValueValidator);
                    ExpressionValue letterSpacing = FieldResolver.optionalExpression(context, rangeTemplate.letterSpacing, data, "letter_spacing", doubleHelper, numberToDouble);
                    ConditionValidator lineHeightValidator = TextRangeDefaults.LINE_HEIGHT_VALIDATOR;
                    ExpressionValue lineHeight = FieldResolver.optionalValidatedExpression(context, rangeTemplate.lineHeight, data, "line_height", intHelper, numberToInt, lineHeightValidator);
                    TextMaskData mask = (TextMaskData) FieldResolver.optionalObject(context, rangeTemplate.mask, data, "mask", component.textMaskJsonTemplateResolver, component.textMaskJsonEntityParser);
                    ConditionValidator startValidator = TextRangeDefaults.START_VALIDATOR;
                    FixedExpression startDefault = TextRangeDefaults.START_DEFAULT_VALUE;
                    // start falls back to START_DEFAULT_VALUE on a null result.
                    ExpressionValue resolvedStart = FieldResolver.optionalValidatedExpressionOrFallback(context, rangeTemplate.start, data, "start", intHelper, numberToInt, startValidator, startDefault);
                    ExpressionValue start = resolvedStart == null ? startDefault : resolvedStart;
                    EnumTypeHelper strikeHelper = TextRangeDefaults.TYPE_HELPER_STRIKE;
                    TextConverters lineStyleFromString = TextConverters.LINE_STYLE_FROM_STRING;
                    // strike and underline share LINE_STYLE_FROM_STRING but use different type
                    // helpers.
                    ExpressionValue strike = FieldResolver.optionalExpression(context, rangeTemplate.strike, data, "strike", strikeHelper, lineStyleFromString);
                    AppConfig colorHelper = Validators.TYPE_HELPER_COLOR;
                    ValueRange stringToColor = ValueRange.STRING_TO_COLOR_INT;
                    ExpressionValue textColor = FieldResolver.optionalExpression(context, rangeTemplate.textColor, data, "text_color", colorHelper, stringToColor);
                    // text_shadow is built through the shadow pair, as in case 17.
                    ShadowData textShadow = (ShadowData) FieldResolver.optionalObject(context, rangeTemplate.textShadow, data, "text_shadow", component.shadowJsonTemplateResolver, component.shadowJsonEntityParser);
                    ConditionValidator topOffsetValidator = TextRangeDefaults.TOP_OFFSET_VALIDATOR;
                    ExpressionValue topOffset = FieldResolver.optionalValidatedExpression(context, rangeTemplate.topOffset, data, "top_offset", intHelper, numberToInt, topOffsetValidator);
                    EnumTypeHelper underlineHelper = TextRangeDefaults.TYPE_HELPER_UNDERLINE;
                    ExpressionValue underline = FieldResolver.optionalExpression(context, rangeTemplate.underline, data, "underline", underlineHelper, lineStyleFromString);
                    // The constructor follows the read order exactly.
                    return new TextRangeData(actions, alignmentVertical, background, baselineOffset, border, end, fontFamily, fontFeatureSettings, fontSize, fontSizeUnit, fontWeight, fontWeightValue, letterSpacing, lineHeight, mask, start, strike, textColor, textShadow, topOffset, underline);
                }
            // Timer branch: reached for every type outside 0 through 28.
            default:
                {
                    // As in every branch, a template of another class throws ClassCastException
                    // here.
                    TimerTemplate timerTemplate = (TimerTemplate) template;
                    NullChecks.checkParameter(context, "context");
                    NullChecks.checkParameter(timerTemplate, "template");
                    NullChecks.checkParameter(data, "data");
                    ValueType intHelper = Validators.TYPE_HELPER_INT;
                    ValueRange numberToInt = ValueRange.NUMBER_TO_INT;
                    ConditionValidator durationValidator = TimerDefaults.DURATION_VALIDATOR;
                    ExpressionValue durationDefault = TimerDefaults.DURATION_DEFAULT_VALUE;
                    // duration is an int checked by DURATION_VALIDATOR and replaced by
                    // DURATION_DEFAULT_VALUE on a null result.
                    ExpressionValue resolvedDuration = FieldResolver.optionalValidatedExpressionOrFallback(context, timerTemplate.duration, data, "duration", intHelper, numberToInt, durationValidator, durationDefault);
                    ExpressionValue duration = resolvedDuration != null ? resolvedDuration : durationDefault;
                    PromoNotifier actionResolver = component.actionJsonTemplateResolver;
                    TemplateField endActionsField = timerTemplate.endActions;
                    PromoNotifier actionParser;
                    // Chained assignment: end and tick action lists share one parser; the resolver
                    // for tick actions is read from the component again.
                    PromoNotifier tickActionParser = actionParser = component.actionJsonEntityParser;
                    List endActions = FieldResolver.optionalList(context, endActionsField, data, "end_actions", actionResolver, actionParser);
                    TemplateField idField = timerTemplate.id;
                    RoomQueryFunction identity = ErrorLogger.IDENTITY_CONVERTER;
                    // id is a plain string read with the identity converter and ALWAYS_VALID.
                    Object resolvedId = FieldResolver.requiredValue(idField, data, "id", identity, ErrorLogger.ALWAYS_VALID);
                    NullChecks.checkExpressionValue(resolvedId, "resolve(context, template.id, data, \"id\")");
                    String id = (String) resolvedId;
                    List tickActions = FieldResolver.optionalList(context, timerTemplate.tickActions, data, "tick_actions", component.actionJsonTemplateResolver, tickActionParser);
                    ConditionValidator tickIntervalValidator = TimerDefaults.TICK_INTERVAL_VALIDATOR;
                    // tick_interval is validated but has no default.
                    ExpressionValue tickInterval = FieldResolver.optionalValidatedExpression(context, timerTemplate.tickInterval, data, "tick_interval", intHelper, numberToInt, tickIntervalValidator);
                    // value_variable is an optional plain string read with the identity converter.
                    String valueVariable = (String) FieldResolver.optionalValue(timerTemplate.valueVariable, identity, context, "value_variable", data);
                    return new TimerData(duration, endActions, id, tickActions, tickInterval, valueVariable);
                }
        }
    }
}
