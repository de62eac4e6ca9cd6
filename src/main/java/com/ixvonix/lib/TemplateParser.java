/*
 * Turns a JSON object into a value by choosing a parser based on the template's runtime type.
 * parse is the interface entry point: it narrows the template to Template and hands off to
 * parseComponent. That method checks the template against eight template types in order and
 * fetches the matching parser from the shared ComponentHolder. It passes the context, the
 * template's own source and the data to that parser's static parse, then wraps the result in the
 * holder type paired with that template type. Any other template type ends in a thrown exception.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class TemplateParser implements JsonValueParser {

    /**
     * Supplies all eight parsers; it is set once by the constructor and read on every
     * parseComponent call.
     */
    public final ComponentHolder component;
    @Override // com.ixvonix.lib.JsonValueParser
    public final Object parse(JsonContext jsonContext, JsonTemplate template, JSONObject data) throws JSONException {
        return parseComponent(jsonContext, (Template) template, data);
    }

    /**
     * The first matching instanceof branch wins, so if one template class ever extends another,
     * the earlier check decides. Each branch reads one field of the template and returns its own
     * wrapper class, so callers can tell which path ran from the result's class. A JSONException
     * from any parser propagates unchanged.
     */
    public final ComparableValue parseComponent(JsonContext jsonContext, Template template, JSONObject data) throws JSONException {
        ComponentHolder componentHolder = this.component;
        if (template instanceof NameValueTemplate) {
            NameValueParser nameValueParserImpl = (NameValueParser) componentHolder.nameValueParser.getValue();
            ResultJsonSource source = ((NameValueTemplate) template).source;
            // Fails fast when the lazily created parser is null
            nameValueParserImpl.getClass();
            // The fetched instance is only null-checked and is not passed to the static parse call
            // that does the work.
            NameValue parse = NameValueParser.parse(jsonContext, source, data);
            return new NameValueHolder(parse);
        } else if (template instanceof DelegatingHolder) {
            // Same steps as the branch above: fetch the parser, null-check it, call the static
            // parse, wrap the result.
            AltNameValueParser altNameValueParserImpl = (AltNameValueParser) componentHolder.altNameValueParser.getValue();
            AltResultJsonSource altSource = ((DelegatingHolder) template).delegate;
            altNameValueParserImpl.getClass();
            NamedJsonValue namedJsonValue = AltNameValueParser.parse(jsonContext, altSource, data);
            return new AltNameValueHolder(namedJsonValue);
        } else if (template instanceof JsonDataTemplate) {
            NamedValueParser namedValueParserImpl = (NamedValueParser) componentHolder.namedValueParser.getValue();
            JsonDataPair dataSource = ((JsonDataTemplate) template).data;
            namedValueParserImpl.getClass();
            NamedJsonProvider namedJsonProvider = NamedValueParser.parse(jsonContext, dataSource, data);
            return new JsonDataHolder(namedJsonProvider);
        } else if (template instanceof ConfigTemplate) {
            ConfigJsonParser configJsonParserImpl = (ConfigJsonParser) componentHolder.configJsonParser.getValue();
            ConfigJsonSource configSource = ((ConfigTemplate) template).config;
            configJsonParserImpl.getClass();
            ConfigValue configValue = ConfigJsonParser.parse(jsonContext, configSource, data);
            return new ConfigHolder(configValue);
        } else if (template instanceof ProviderTemplate) {
            ProviderParser providerParserImpl = (ProviderParser) componentHolder.providerParser.getValue();
            ProviderSource providerSource = ((ProviderTemplate) template).provider;
            providerParserImpl.getClass();
            ProviderResult providerResult = ProviderParser.parse(jsonContext, providerSource, data);
            return new ProviderHolder(providerResult);
        } else if (template instanceof ColorTemplate) {
            ColorParser colorParserImpl = (ColorParser) componentHolder.colorParser.getValue();
            ColorSource colorSource = ((ColorTemplate) template).color;
            colorParserImpl.getClass();
            ColorValue colorValue = ColorParser.parse(jsonContext, colorSource, data);
            return new ColorHolder(colorValue);
        } else if (template instanceof ParentTemplate) {
            ParentParser parentParserImpl = (ParentParser) componentHolder.parentParser.getValue();
            ParentSource parentSource = ((ParentTemplate) template).parent;
            parentParserImpl.getClass();
            ParentValue parentValue = ParentParser.parse(jsonContext, parentSource, data);
            return new ParentBinding(parentValue);
        } else if (template instanceof AdTemplate) {
            AdParser adParserImpl = (AdParser) componentHolder.adParser.getValue();
            AdSource adSource = ((AdTemplate) template).source;
            adParserImpl.getClass();
            TemplateResult parseTemplate = AdParser.parse(jsonContext, adSource, data);
            return new AdProviderHolder(parseTemplate);
        } else {
            // Reached for any Template not matched above; a new template type needs its own branch
            // placed before this else.
            throw new com.facebook.bolts.h();
        }
    }

    /**
     * The holder is stored without a check; if it is null, a NullPointerException appears only
     * when a branch first reads a parser from it.
     */
    public TemplateParser(ComponentHolder component) {
        this.component = component;
    }
}
