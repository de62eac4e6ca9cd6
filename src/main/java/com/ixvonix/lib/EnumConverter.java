/*
 * Gathers many small one-argument Kotlin lambdas into one class: each static instance carries a
 * code, and invoke switches on that code to run the instance's body. The bodies map wire strings
 * to enum constants and back, test an object's type, format errors, signatures and JSON entries,
 * configure an HTTP client or a serial descriptor, and coerce values to booleans. Callers choose a
 * behaviour only by picking a constant. The input must have the type the chosen case casts to, or
 * the cast throws ClassCastException.
 */
package com.ixvonix.lib;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;

public final class EnumConverter extends Lambda implements Function1 {
    /**
     * Every constant passes 1 as the Lambda arity, matching invoke's single argument, together
     * with a distinct code from 0 to 29 that selects its case below.
     */
    public static final EnumConverter ChangeTypeParser = new EnumConverter(1, 0);
    public static final EnumConverter ChangeTypeSerializer = new EnumConverter(1, 1);
    public static final EnumConverter PhaseParser = new EnumConverter(1, 2);
    public static final EnumConverter PhaseSerializer = new EnumConverter(1, 3);
    public static final EnumConverter TriggerParser = new EnumConverter(1, 4);
    public static final EnumConverter TriggerSerializer = new EnumConverter(1, 5);
    public static final EnumConverter TriggerTypeCheck = new EnumConverter(1, 6);
    public static final EnumConverter ActionTypeCheck = new EnumConverter(1, 7);
    public static final EnumConverter ComponentTypeCheck = new EnumConverter(1, 8);
    public static final EnumConverter ScaleTypeCheck = new EnumConverter(1, 9);
    public static final EnumConverter VisibilityTypeCheck = new EnumConverter(1, 10);
    public static final EnumConverter ScaleParser = new EnumConverter(1, 11);
    public static final EnumConverter ScaleSerializer = new EnumConverter(1, 12);
    public static final EnumConverter VisibilityParser = new EnumConverter(1, 13);
    public static final EnumConverter VisibilitySerializer = new EnumConverter(1, 14);
    public static final EnumConverter ViewTypeCheck = new EnumConverter(1, 15);
    public static final EnumConverter BackrefReplacer = new EnumConverter(1, 16);
    public static final EnumConverter ErrorMessageFormatter = new EnumConverter(1, 17);
    public static final EnumConverter ErrorMessageSuffixer = new EnumConverter(1, 18);
    public static final EnumConverter StringifyValue = new EnumConverter(1, 19);
    public static final EnumConverter StringifyIt = new EnumConverter(1, 20);
    public static final EnumConverter IgnoreErrorA = new EnumConverter(1, 21);
    public static final EnumConverter IgnoreErrorB = new EnumConverter(1, 22);
    public static final EnumConverter VarargFormatter = new EnumConverter(1, 23);
    public static final EnumConverter InstallSetup = new EnumConverter(1, 24);
    public static final EnumConverter NullHandlerA = new EnumConverter(1, 25);
    public static final EnumConverter NullHandlerB = new EnumConverter(1, 26);
    public static final EnumConverter DescriptorBuilder = new EnumConverter(1, 27);
    public static final EnumConverter EntryFormatter = new EnumConverter(1, 28);
    public static final EnumConverter BooleanCoercer = new EnumConverter(1, 29);
    /**
     * Set once in the constructor; code 29, and any code without its own case, reaches the default
     * branch.
     */
    public final int code;

    public EnumConverter(int i, final int code) {
        super(i);
        this.code = code;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.code) {
            case 0: {
                String text = (String) input;
                Intrinsics.checkNotNullParameter(text, "value");
                // Matching is exact and case-sensitive, so "Data_Change" or " none" returns null
                // rather than a constant, and callers must handle null for unknown text.
                switch (text) {
                    case "none":
                        return ChangeType.NONE;
                    case "data_change":
                        return ChangeType.DATA_CHANGE;
                    case "state_change":
                        return ChangeType.STATE_CHANGE;
                    case "any_change":
                        return ChangeType.ANY_CHANGE;
                    default:
                        return null;
                }
            }
            // Codes 1, 3, 5, 12 and 14 are the write side of the parsers before them, and each
            // returns the constant's value field.
            case 1: {
                ChangeType changeType = (ChangeType) input;
                Intrinsics.checkNotNullParameter(changeType, "value");
                return changeType.value;
            }
            case 2: {
                String text = (String) input;
                Intrinsics.checkNotNullParameter(text, "value");
                // Unlike the ChangeType parser, "none" and "any_change" have no match here and
                // return null.
                switch (text) {
                    case "data_change":
                        return TransitionTrigger.DATA_CHANGE;
                    case "state_change":
                        return TransitionTrigger.STATE_CHANGE;
                    case "visibility_change":
                        return TransitionTrigger.VISIBILITY_CHANGE;
                    default:
                        return null;
                }
            }
            case 3: {
                TransitionTrigger trigger = (TransitionTrigger) input;
                Intrinsics.checkNotNullParameter(trigger, "value");
                return trigger.value;
            }
            case 4: {
                String text = (String) input;
                Intrinsics.checkNotNullParameter(text, "value");
                switch (text) {
                    case "on_condition":
                        return TriggerMode.ON_CONDITION;
                    case "on_variable":
                        return TriggerMode.ON_VARIABLE;
                    default:
                        return null;
                }
            }
            case 5: {
                TriggerMode triggerMode = (TriggerMode) input;
                Intrinsics.checkNotNullParameter(triggerMode, "value");
                return triggerMode.value;
            }
            // The type-check codes return a boxed Boolean from instanceof; code 7 tests
            // HorizontalAlign and code 8 tests VerticalAlign, whatever their constant names
            // suggest.
            case 6:
                Intrinsics.checkNotNullParameter(input, "it");
                return input instanceof TriggerMode;
            case 7:
                Intrinsics.checkNotNullParameter(input, "it");
                return input instanceof HorizontalAlign;
            case 8:
                Intrinsics.checkNotNullParameter(input, "it");
                return input instanceof VerticalAlign;
            case 9:
                Intrinsics.checkNotNullParameter(input, "it");
                return input instanceof ScaleMode;
            case 10:
                Intrinsics.checkNotNullParameter(input, "it");
                return input instanceof VisibilityMode;
            case 11: {
                String text = (String) input;
                Intrinsics.checkNotNullParameter(text, "value");
                switch (text) {
                    case "fill":
                        return ScaleMode.FILL;
                    case "no_scale":
                        return ScaleMode.NO_SCALE;
                    case "fit":
                        return ScaleMode.FIT;
                    default:
                        return null;
                }
            }
            case 12: {
                ScaleMode scaleMode = (ScaleMode) input;
                Intrinsics.checkNotNullParameter(scaleMode, "value");
                return scaleMode.value;
            }
            case 13: {
                String text = (String) input;
                Intrinsics.checkNotNullParameter(text, "value");
                switch (text) {
                    case "visible":
                        return VisibilityMode.VISIBLE;
                    case "invisible":
                        return VisibilityMode.INVISIBLE;
                    case "gone":
                        return VisibilityMode.GONE;
                    default:
                        return null;
                }
            }
            case 14: {
                VisibilityMode visibilityMode = (VisibilityMode) input;
                Intrinsics.checkNotNullParameter(visibilityMode, "value");
                return visibilityMode.value;
            }
            case 15:
                Intrinsics.checkNotNullParameter(input, "it");
                return input instanceof ViewValue;
            // Prefixes the matched text with a backslash, so a match of $ becomes \$; in a Java or
            // Kotlin regex replacement string, a backslash makes the next character literal.
            case 16: {
                MatchResult match = (MatchResult) input;
                Intrinsics.checkNotNullParameter(match, "it");
                String group = match.getValue();
                Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                return "\\" + group;
            }
            case 17: {
                Throwable error = (Throwable) input;
                Intrinsics.checkNotNullParameter(error, "it");
                // A parsing error also gives its reason, e.g. " - MISSING_VALUE: " followed by the
                // messages.
                return error instanceof ParsingException
                        ? " - " + ((ParsingException) error).reason + ": " + ErrorLogger.toTypeAndString(error)
                        : " - ".concat(ErrorLogger.toTypeAndString(error));
            }
            // Same as code 17 but without the parse reason, so a ParsingException appears only
            // through ErrorLogger.toTypeAndString.
            case 18: {
                Throwable error = (Throwable) input;
                Intrinsics.checkNotNullParameter(error, "it");
                return " - ".concat(ErrorLogger.toTypeAndString(error));
            }
            // Codes 19 and 20 have identical bodies, turning any non-null object into its toString
            // text.
            case 19:
                Intrinsics.checkNotNullParameter(input, "it");
                return input.toString();
            case 20:
                Intrinsics.checkNotNullParameter(input, "it");
                return input.toString();
            // Codes 21 and 22 accept a Throwable and return null, discarding the error; an input
            // that is not a Throwable fails the cast.
            case 21:
                Intrinsics.checkNotNullParameter((Throwable) input, "it");
                return null;
            case 22:
                Intrinsics.checkNotNullParameter((Throwable) input, "it");
                return null;
            // Renders one argument of a signature: a plain argument whose type is named Int prints
            // as Int, while a vararg one prints as "vararg " followed by the type's toString
            // rather than its name field.
            case 23: {
                ArgumentInfo argument = (ArgumentInfo) input;
                Intrinsics.checkNotNullParameter(argument, "arg");
                boolean isVararg = argument.isVararg;
                TypeInfo type = argument.type;
                return isVararg ? "vararg " + type : type.name;
            }
            // The HTTP client's default transformers: one request interceptor at the request
            // pipeline's Render phase, then two response interceptors at the response pipeline's
            // Parse phase, in this order: Ktor's own defaultTransformers, which installs just these.
            case 24: {
                io.ktor.client.HttpClient scope = (io.ktor.client.HttpClient) input;
                Intrinsics.checkNotNullParameter(scope, "$this$install");
                io.ktor.client.plugins.DefaultTransformKt.defaultTransformers(scope);
                return Unit.INSTANCE;
            }
            // Codes 25 and 26 are empty configuration blocks that return Unit; 25 requires an
            // HttpClientConfig receiver, while 26 accepts any object.
            case 25:
                Intrinsics.checkNotNullParameter((io.ktor.client.HttpClientConfig) input, "$this$null");
                return Unit.INSTANCE;
            case 26:
                Intrinsics.checkNotNullParameter(input, "$this$null");
                return Unit.INSTANCE;
            // Describes JsonElement as five named elements, one per JSON kind, each without
            // annotations and not optional, and each wrapping the matching JsonDescriptorProviders
            // field in a DeferredDescriptor.
            case 27: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) input;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                builder.element("JsonPrimitive", new DeferredDescriptor(JsonDescriptorProviders.primitive), CollectionsKt.emptyList(), false);
                builder.element("JsonNull", new DeferredDescriptor(JsonDescriptorProviders.nullValue), CollectionsKt.emptyList(), false);
                builder.element("JsonLiteral", new DeferredDescriptor(JsonDescriptorProviders.literal), CollectionsKt.emptyList(), false);
                builder.element("JsonObject", new DeferredDescriptor(JsonDescriptorProviders.jsonObject), CollectionsKt.emptyList(), false);
                builder.element("JsonArray", new DeferredDescriptor(JsonDescriptorProviders.jsonArray), CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            }
            // Formats one JSON object member: printQuoted writes the key as an escaped JSON
            // string, followed by a colon and the value's toString, so key count with primitive 5
            // gives "count":5.
            case 28: {
                Map.Entry entry = (Map.Entry) input;
                Intrinsics.checkNotNullParameter(entry, "<name for destructuring parameter 0>");
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder builder = new StringBuilder();
                StringOpsKt.printQuoted(builder, key);
                String text = builder.append(':').append(value).toString();
                Intrinsics.checkNotNullExpressionValue(text, "StringBuilder().apply(builderAction).toString()");
                return text;
            }
            // Code 29 coerces to Boolean. A Boolean passes through unchanged. A Double gives FALSE
            // for 0.0, TRUE for 1.0 and null otherwise, so 0.5 gives null. Other Numbers are
            // compared by intValue, so Integer 1 gives TRUE and 2 gives null.
            default: {
                Intrinsics.checkNotNullParameter(input, "value");
                if (input instanceof Boolean) {
                    return (Boolean) input;
                }

                // Strings, lists and other non-numbers are rejected with ClassCastException
                // instead of null, so a null result from this code only means an unrecognised
                // number.
                if (!(input instanceof Number)) {
                    throw new ClassCastException("Received value of wrong type");
                }
                if (input instanceof Double) {
                    Boolean coerced = (((Number) input).doubleValue() == 0.0) ? Boolean.FALSE : (((Number) input).doubleValue() == 1.0 ? Boolean.TRUE : null);
                    return coerced;
                } else {
                    Boolean coerced = (((Number) input).intValue() == 0) ? Boolean.FALSE : (((Number) input).intValue() == 1 ? Boolean.TRUE : null);
                    return coerced;
                }
            }
        }
    }
}
