/*
 * Converts popup JSON to source holders and back. deserialize reads the type string and builds a
 * non-modal or modal holder. For any other type it looks up a PopupTemplate in the context's
 * templates and has the template factory build the holder. toJson handles only the two built-in
 * holders, through the matching parser's static serialize. The parsers and the factory come lazily
 * from the shared component.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class PopupActionConverter implements JsonParser, JsonSerializer {
    public final ComponentHolder component;

    public PopupActionConverter(ComponentHolder component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override
    public final Object deserialize(JsonSource context, JSONObject data) throws JSONException {
        String type = JsonStrings.readTypedTemplateOrUrlDiv(context, "context", data, "data", data);
        SourceHolderBase source;
        if (type.equals("non_modal")) {
            ((NonModalPopupParser) this.component.nonModalPopupParser.getValue()).getClass();
            SourceProvider2 sourceProvider = new SourceProvider2();
            source = new SourceHolder(sourceProvider);
        } else if (type.equals("modal")) {
            ((ModalPopupParser) this.component.modalPopupParser.getValue()).getClass();
            ModalSourceProvider modal = new ModalSourceProvider();
            source = new ModalSourceHolder(modal);
        } else {
            // Any other type is taken as a template name. A template that is missing or is not a
            // PopupTemplate ends in an invalid-value error for type.
            Object t = context.getTemplates().find(type, data);
            if (t instanceof PopupTemplate) {
                t = (PopupTemplate) t;
            } else {
                t = null;
            }
            PopupTemplate template = (PopupTemplate) t;
            if (template == null) {
                throw JsonErrors.invalidValue(data, "type", type);
            }
            source = ((TemplateFactory) this.component.popupTemplateFactory.getValue()).createController(context, template, data);
        }
        return source;
    }

    @Override
    public final JSONObject serialize(JsonSource context, Object value) {
        // Casts before the null checks, so a value that is not a SourceHolderBase fails with
        // ClassCastException.
        return toJson(context, (SourceHolderBase) value);
    }

    public final JSONObject toJson(JsonSource context, SourceHolderBase value) {
        JSONObject json;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        if (value instanceof SourceHolder) {
            NonModalPopupParser nonModalParser = (NonModalPopupParser) this.component.nonModalPopupParser.getValue();
            SourceProvider2 sourceProvider = ((SourceHolder) value).source;
            nonModalParser.getClass();
            json = NonModalPopupParser.serialize(context, sourceProvider);
        } else if (value instanceof ModalSourceHolder) {
            ModalPopupParser modalParser = (ModalPopupParser) this.component.modalPopupParser.getValue();
            ModalSourceProvider modalSource = ((ModalSourceHolder) value).source;
            modalParser.getClass();
            json = ModalPopupParser.serialize(context, modalSource);
        } else {
            // Any SourceHolderBase other than the two built-in holders cannot be serialized and
            // throws here.
            throw new com.facebook.bolts.h();
        }
        return json;
    }
}
