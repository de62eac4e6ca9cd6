/*
 * Base for template variants that each wrap one value. getValue checks the runtime subclass
 * against a fixed set of variant types and returns that subclass's value field. toJson hands the
 * whole object to a shared converter from the application container.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public abstract class TypedValueWrapper implements JsonConvertible, MarkerInterface2 {
    /**
     * Checks run in a fixed order and the first match wins; a new variant subclass must be added
     * here, or it reaches the throw at the end.
     */
    public final Object getValue() {
        if (this instanceof ImageTemplateVariant) {
            return ((ImageTemplateVariant) this).value;
        }
        if (this instanceof GifImageTemplateVariant) {
            return ((GifImageTemplateVariant) this).value;
        }
        if (this instanceof TextTemplateVariant) {
            return ((TextTemplateVariant) this).value;
        }
        if (this instanceof SeparatorTemplateVariant) {
            return ((SeparatorTemplateVariant) this).value;
        }
        if (this instanceof ContainerTemplateVariant) {
            return ((ContainerTemplateVariant) this).value;
        }
        if (this instanceof GridTemplateVariant) {
            return ((GridTemplateVariant) this).value;
        }
        if (this instanceof GalleryTemplateVariant) {
            return ((GalleryTemplateVariant) this).value;
        }
        if (this instanceof PagerTemplateVariant) {
            return ((PagerTemplateVariant) this).value;
        }
        if (this instanceof TabsTemplateVariant) {
            return ((TabsTemplateVariant) this).value;
        }
        if (this instanceof StateTemplateVariant) {
            return ((StateTemplateVariant) this).value;
        }
        if (this instanceof CustomTemplateVariant) {
            return ((CustomTemplateVariant) this).value;
        }
        if (this instanceof IndicatorTemplateVariant) {
            return ((IndicatorTemplateVariant) this).value;
        }
        if (this instanceof SliderTemplateVariant) {
            return ((SliderTemplateVariant) this).value;
        }
        if (this instanceof SwitchTemplateVariant) {
            return ((SwitchTemplateVariant) this).value;
        }
        if (this instanceof InputTemplateVariant) {
            return ((InputTemplateVariant) this).value;
        }
        if (this instanceof SelectTemplateVariant) {
            return ((SelectTemplateVariant) this).value;
        }
        if (this instanceof VideoTemplateVariant) {
            return ((VideoTemplateVariant) this).value;
        }
        // Any subclass not in the list above ends here with the library exception.
        throw new com.facebook.bolts.h();
    }

    @Override
    public final JSONObject toJson() {
        // Needs AppContainer.component and AppContainer.parsingContext to be ready; the converter
        // handles each variant as a single element.
        return ((ComponentJsonConverter) AppContainer.component.componentJsonConverter.getValue()).serializeElement(AppContainer.parsingContext, this);
    }
}
