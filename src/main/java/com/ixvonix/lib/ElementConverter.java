/*
 * Converts element JSON into one of seventeen typed holder objects and back, keyed by the
 * element's type string. parse switches on that string, fetches the matching parser from the
 * injected ComponentHolder2 and wraps that parser's result in a holder class; strings outside the
 * built-in set go through the context's registry and the custom-type parser. serializeValue does
 * the reverse with instanceof tests, unwrapping each holder and handing its field to the same
 * parser's serialize. Both directions must be kept in step: a new element type needs a case in
 * parse and a branch in serializeValue.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ElementConverter implements JsonDeserializer, JsonParser {

    /**
     * Supplies every sub-parser through getValue(); parse and serializeValue read the same
     * entries, so a given type uses one parser in both directions.
     */
    public final ComponentHolder2 component;

    public ElementConverter(ComponentHolder2 component) {
        // Rejects a null component up front, so later getValue() calls never start from a null
        // holder.
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override
    public final Object parse(JsonContext context, JSONObject data) throws JSONException {
        // The returned string selects the branch below; an unrecognised one is also what the final
        // error reports under "type".
        String type = JsonSourceExtKt.requireJsonString(context, "context", data, "data", data);
        // The string switch compares with equals, so matching is case-sensitive: "Image" does not
        // match "image" and falls through to the registry lookup.
        switch (type) {
            case "image":
                // Each built-in case casts getValue() to a concrete parser class; if the holder
                // carries a different class, the failure is a ClassCastException here rather than
                // at construction.
                return new ImageHolder(((ImageTemplateParser) component.imageParser.getValue()).parse(context, data));
            case "gif":
                // Holder naming varies by type: gif yields SourceWrapper, custom yields
                // ValueHolder, input PayloadHolder and select DelegatingWrapper, and
                // serializeValue reads .source, .value, .payload and .delegate for these instead
                // of .content.
                return new SourceWrapper(((GifTemplateParser) component.gifParser.getValue()).parse(context, data));
            case "text":
                return new TextHolder(((ComponentJsonParser) component.textParser.getValue()).parse(context, data));
            case "separator":
                return new SeparatorHolder(((SeparatorTemplateParser) component.separatorParser.getValue()).parse(context, data));
            case "container":
                return new ContainerHolder(((ContainerTemplateParser2) component.containerParser.getValue()).parse(context, data));
            case "grid":
                return new GridHolder(((GridTemplateParser) component.gridParser.getValue()).parse(context, data));
            case "gallery":
                return new GalleryHolder(((GalleryTemplateParser) component.galleryParser.getValue()).parse(context, data));
            case "pager":
                return new PagerHolder(((PagerTemplateParser) component.pagerParser.getValue()).parse(context, data));
            case "tabs":
                return new TabsHolder(((TabsTemplateParser) component.tabsParser.getValue()).parse(context, data));
            case "state":
                return new StateHolder(((StateTemplateParser) component.stateParser.getValue()).parse(context, data));
            case "custom":
                return new ValueHolder(((CustomTemplateParser) component.customParser.getValue()).parse(context, data));
            case "indicator":
                return new IndicatorHolder(((IndicatorTemplateParser) component.indicatorParser.getValue()).parse(context, data));
            case "slider":
                return new SliderHolder(((SliderJsonConverter) component.sliderParser.getValue()).parse(context, data));
            case "switch":
                return new SwitchHolder(((SwitchTemplateParser) component.switchParser.getValue()).parse(context, data));
            case "input":
                return new PayloadHolder(((InputTemplateParser) component.inputParser.getValue()).parse(context, data));
            case "select":
                return new DelegatingWrapper(((SelectTemplateParser) component.selectParser.getValue()).parse(context, data));
            case "video":
                return new VideoHolder(((VideoTemplateParser) component.videoParser.getValue()).parse(context, data));
            default:
                // Unknown types are looked up with both the type string and the whole data object.
                MarkerInterface2 t = context.getRegistry().find(type, data);
                // A null result, or any MarkerInterface2 that is not a TypedValueWrapper, becomes
                // null here and sends control to the throw.
                TypedValueWrapper targetTyped = t instanceof TypedValueWrapper ? (TypedValueWrapper) t : null;
                if (targetTyped != null) {
                    // The custom-type parser gets the looked-up template as an extra argument, and
                    // its result is returned as it is, without a holder wrapper, unlike every
                    // built-in case.
                    return ((CustomTypeParser) component.customTypeParser.getValue()).parse(context, targetTyped, data);
                }
                // Example: type "carousel" with no registered TypedValueWrapper ends here,
                // reporting "carousel" for the "type" property.
                throw ParseErrors.missingProperty(data, "type", type);
        }
    }

    @Override
    public final JSONObject serialize(JsonContext context, Object value) {
        // The cast to BaseSource comes before any dispatch, so a value of another class fails with
        // ClassCastException.
        return serializeValue(context, (BaseSource) value);
    }

    /**
     * Serialize a [BaseSource] value to JSON.
     *
     * @param context The json context.
     * @param value The value to serialize.
     * @return A JSONObject containing the serialized value.
     */
    public final JSONObject serializeValue(JsonContext context, BaseSource value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        // The branches follow the order of the switch in parse; the first matching instanceof
        // wins, so a holder that extended another listed holder would be handled by the earlier
        // branch.
        if (value instanceof ImageHolder) {
            return ((ImageTemplateParser) component.imageParser.getValue()).serialize(context, ((ImageHolder) value).content);
        }
        if (value instanceof SourceWrapper) {
            return ((GifTemplateParser) component.gifParser.getValue()).serialize(context, ((SourceWrapper) value).source);
        }
        if (value instanceof TextHolder) {
            return ((ComponentJsonParser) component.textParser.getValue()).serialize(context, ((TextHolder) value).content);
        }
        if (value instanceof SeparatorHolder) {
            return ((SeparatorTemplateParser) component.separatorParser.getValue()).serialize(context, ((SeparatorHolder) value).content);
        }
        if (value instanceof ContainerHolder) {
            return ((ContainerTemplateParser2) component.containerParser.getValue()).serialize(context, ((ContainerHolder) value).content);
        }
        if (value instanceof GridHolder) {
            return ((GridTemplateParser) component.gridParser.getValue()).serialize(context, ((GridHolder) value).content);
        }
        if (value instanceof GalleryHolder) {
            return ((GalleryTemplateParser) component.galleryParser.getValue()).serialize(context, ((GalleryHolder) value).content);
        }
        if (value instanceof PagerHolder) {
            return ((PagerTemplateParser) component.pagerParser.getValue()).serialize(context, ((PagerHolder) value).content);
        }
        if (value instanceof TabsHolder) {
            return ((TabsTemplateParser) component.tabsParser.getValue()).serialize(context, ((TabsHolder) value).content);
        }
        if (value instanceof StateHolder) {
            return ((StateTemplateParser) component.stateParser.getValue()).serialize(context, ((StateHolder) value).content);
        }
        // ValueHolder, produced by the "custom" case, is serialized through customParser; no
        // branch here uses customTypeParser.
        if (value instanceof ValueHolder) {
            return ((CustomTemplateParser) component.customParser.getValue()).serialize(context, ((ValueHolder) value).value);
        }
        if (value instanceof IndicatorHolder) {
            return ((IndicatorTemplateParser) component.indicatorParser.getValue()).serialize(context, ((IndicatorHolder) value).content);
        }
        if (value instanceof SliderHolder) {
            return ((SliderJsonConverter) component.sliderParser.getValue()).serialize(context, ((SliderHolder) value).content);
        }
        if (value instanceof SwitchHolder) {
            return ((SwitchTemplateParser) component.switchParser.getValue()).serialize(context, ((SwitchHolder) value).content);
        }
        if (value instanceof PayloadHolder) {
            return ((InputTemplateParser) component.inputParser.getValue()).serialize(context, ((PayloadHolder) value).payload);
        }
        if (value instanceof DelegatingWrapper) {
            return ((SelectTemplateParser) component.selectParser.getValue()).serialize(context, ((DelegatingWrapper) value).delegate);
        }
        if (value instanceof VideoHolder) {
            return ((VideoTemplateParser) component.videoParser.getValue()).serialize(context, ((VideoHolder) value).content);
        }
        // Any BaseSource that is none of the seventeen holder classes reaches this throw.
        throw new com.facebook.bolts.h();
    }
}
