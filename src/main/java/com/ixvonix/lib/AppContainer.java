package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * DivKit's built-in parser: the parsers and serializers that the layout model's toJson methods write with, each
 * made on first use, and the context they write in (no templates; errors go to the default logger).
 */
public final class AppContainer {
    public static final AppContainer component = new AppContainer();
    public static final ParsingEnvironment context = new TemplateEnvironment(templateId -> null, ErrorLogger.DEFAULT);

    public final kotlin.Lazy comparableValueSerializer = kotlin.LazyKt.lazy(ComparableValueSerializer::new);
    public final kotlin.Lazy stringPairConverter = kotlin.LazyKt.lazy(StringPairConverter::new);
    public final kotlin.Lazy pairedListsSerializer = kotlin.LazyKt.lazy(PairedListsSerializer::new);
    public final kotlin.Lazy textStyleSerializer = kotlin.LazyKt.lazy(ModelSerializer::new);
    public final kotlin.Lazy resolvableEntityConverter = kotlin.LazyKt.lazy(JsonConverter::new);
    public final kotlin.Lazy radialGradientParser = kotlin.LazyKt.lazy(RadialGradientParser::new);
    public final kotlin.Lazy itemSerializer = kotlin.LazyKt.lazy(SerializerRegistry::new);
    public final kotlin.Lazy transitionDefinitionParser = kotlin.LazyKt.lazy(TransitionDefinitionJsonParser::new);
    public final kotlin.Lazy pairKeySerializer = kotlin.LazyKt.lazy(() -> new WrapContentParser(this));
    public final kotlin.Lazy sizeConstraintType = kotlin.LazyKt.lazy(ConstraintSizeParser::new);
    public final kotlin.Lazy sourceTemplateSerializer = kotlin.LazyKt.lazy(SourceTemplateSerializer::new);

    private AppContainer() {
    }

    /**
     * Writes an expression under key: a fixed value as converter turns it (e.g. an enum to its
     * name), an expression still to evaluate as its source text; a null expression writes nothing.
     */
    public static void writeExpression(JsonContext context, JSONObject json, String key, DataBindingExpression expression, Function1 converter) {
        if (expression == null) {
            return;
        }
        Object raw = expression.rawValue();
        JsonUtils.putJsonValue(context, json, key, expression instanceof ConstantExpression ? converter.invoke(raw) : raw);
    }
}
