/*
 * Turns a component template plus its JSON data into a widget by asking the holder's matching
 * factory to build the inner object and then wrapping the result. parse is the JsonValueParser
 * entry point and only narrows the parent to a ComponentTemplate before delegating to
 * createWidget.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ComponentTemplateBinder implements JsonValueParser {
    public final ComponentHolder component;

    public ComponentTemplateBinder(ComponentHolder componentHolder) {
        Intrinsics.checkNotNullParameter(componentHolder, "component");
        this.component = componentHolder;
    }

    @Override // com.ixvonix.lib.JsonValueParser
    public final Object parse(JsonContext parserContext, MarkerInterface2 parent, JSONObject array) throws JSONException {
        // The cast throws ClassCastException if the parent is not a ComponentTemplate.
        return createWidget(parserContext, (ComponentTemplate) parent, array);
    }

    public final ComponentWidget createWidget(JsonContext context, ComponentTemplate template, JSONObject data) throws JSONException {
        ComponentWidget componentWidget;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(data, "data");
        ComponentHolder jsonParsers = this.component;
        if (template instanceof ViewTemplate) {
            componentWidget = new ViewWidget(((WidgetFactory) jsonParsers.viewWidgetFactory.getValue()).create(context, ((ViewTemplate) template).component, data));
        } else {
            // Only view and image templates are handled; any other subclass ends in the thrown
            // exception rather than a null widget.
            if (!(template instanceof ImageTemplate)) {
                throw new com.facebook.bolts.h();
            }
            componentWidget = new ImageWidget(((ImageFactory) jsonParsers.imageWidgetFactory.getValue()).create(context, ((ImageTemplate) template).component, data));
        }
        return componentWidget;
    }
}
