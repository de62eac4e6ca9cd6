/*
 * Turns a parsed template plus its raw JSON into a resolved item, choosing the route by the
 * template's runtime type. Image templates are resolved by the component's image resolver, using
 * the template's source and the data. Image attribute wrappers become a resolved shape. Any other
 * template type throws.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class DivTemplateResolver implements JsonEntityParser {
    public final ComponentHolder component;

    public DivTemplateResolver(ComponentHolder component) {
        Checks.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override // com.ixvonix.lib.JsonEntityParser
    public final Object parse(JsonSource vm, Header hs, JSONObject data) throws JSONException {
        return resolveTemplate(vm, (TemplateBase) hs, data);
    }

    public final ResolvedItem resolveTemplate(JsonSource vm, TemplateBase template, JSONObject data) throws JSONException {
        ResolvedItem result;
        Checks.checkNotNullParameter(vm, "context");
        Checks.checkNotNullParameter(template, "template");
        Checks.checkNotNullParameter(data, "data");
        // The order of checks matters only in that ImageTemplate is tested first, so an object
        // that matched both types would resolve as an image.
        boolean z = template instanceof ImageTemplate;
        ComponentHolder componentHolder = this.component;
        if (z) {
            result = new ResolvedImage(((ImageResolver) componentHolder.imageResolverLazy.getValue()).resolve(vm, ((ImageTemplate) template).source, data));
        } else {
            // Any TemplateBase subtype other than these two ends here with an exception and no
            // result.
            if (!(template instanceof ImageAttributeWrapper)) {
                throw new com.facebook.bolts.h();
            }
            // For wrappers, the result is a new default ShapeValue that does not depend on data or
            // the template, so two wrappers resolve to equal-looking shapes.
            componentHolder.shapeResolverLazy.getValue();
            result = new ResolvedShape(new ShapeValue());
        }
        return result;
    }
}
