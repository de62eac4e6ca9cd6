/*
 * Parser that turns a source template into a holder. parse() casts the template and hands it to
 * createController, which picks SourceHolder or AltSourceHolder by the template's runtime type.
 * The matching factory is fetched from the component and null-checked through getClass(), but each
 * provider is built with its own constructor, and context and data do not affect the result.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class TemplateFactory implements JsonValueParser {
    public final ComponentHolder component;

    public TemplateFactory(ComponentHolder component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override
    public final Object parse(JsonSource context, MarkerInterface2 template, JSONObject data) {
        // Throws ClassCastException when the template is not a SourceTemplateBase.
        return createController(context, (SourceTemplateBase) template, data);
    }

    public final SourceHolderBase createController(JsonSource context, SourceTemplateBase template, JSONObject data) {
        SourceHolderBase controller;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(data, "data");
        if (template instanceof SourceTemplate) {
            SourceProviderFactory controllerFactory = (SourceProviderFactory) this.component.sourceProviderFactory.getValue();
            controllerFactory.getClass();
            controller = new SourceHolder(new SourceProvider());
        } else if (!(template instanceof AltSourceTemplate)) {
            throw new com.facebook.bolts.h();
        } else {
            AltSourceProviderFactory controllerFactory2 = (AltSourceProviderFactory) this.component.altSourceProviderFactory.getValue();
            controllerFactory2.getClass();
            controller = new AltSourceHolder(new AltSourceProvider());
        }
        return controller;
    }
}
