/*
 * Reads and writes pivot values of two kinds, fixed and percentage, each handled by its own parser
 * taken from the component holder. parse takes the kind from the JSON type field and uses
 * pivot-fixed when that field is missing. A PivotTemplate registered under the same name overrides
 * the kind according to its class, and its inner value is passed to the parser together with the
 * JSON. toJson dispatches on the template class. Any other PivotTemplate subclass throws.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class PivotSerializer implements JsonParser, JsonSerializer {

    public final ComponentHolder component;

    public PivotSerializer(ComponentHolder component) {
        Intrinsics.j(component, "component");
        this.component = component;
    }

    @Override
    public final Object parse(JsonSource context, JSONObject data) throws JSONException {
         Intrinsics.j(context, "context");
        Intrinsics.j(data, "data");
        String type = PictureQueries.readType(context, data);
        // Example: JSON without a type field is looked up and parsed as "pivot-fixed".
        String value2 = type == null ? "pivot-fixed" : type;
        JsonTemplate jsonTemplate = context.getTemplates().get(value2);
        // The type string doubles as a template key. A template found under that key that is not a
        // PivotTemplate is treated as if no template were found.
        PivotTemplate template = jsonTemplate instanceof PivotTemplate ? (PivotTemplate) jsonTemplate : null;
        Object value;
        // Example: type "my-pivot" naming a PercentagePivotTemplate is parsed as
        // "pivot-percentage", whatever the name says.
        if (template != null) {
            if (template instanceof FixedPivotTemplate) {
                value2 = "pivot-fixed";
            } else {
                if (!(template instanceof PercentagePivotTemplate)) {
                    throw new com.facebook.bolts.h();
                }
                value2 = "pivot-percentage";
            }
        }
        ComponentHolder component = this.component;
        if (value2.equals("pivot-fixed")) {
            FixedPivotParser d2 = (FixedPivotParser) component.fixedPivotParser.getValue();
            // With no template, the parser gets null as its template value. Otherwise the
            // template's inner value is cast to the data class of the kind chosen above.
            if (template == null) {
                value = null;
            } else {
                if (template instanceof FixedPivotTemplate) {
                    value = ((FixedPivotTemplate) template).value;
                } else {
                    if (!(template instanceof PercentagePivotTemplate)) {
                        throw new com.facebook.bolts.h();
                    }
                    value = ((PercentagePivotTemplate) template).value;
                }
            }
            d2.getClass();
            return new FixedPivotTemplate(FixedPivotParser.resolve(context, (FixedPivotData) value, data));
        }
        if (value2.equals("pivot-percentage")) {
            PercentagePivotParser d = (PercentagePivotParser) component.percentagePivotParser.getValue();
            if (template == null) {
                value = null;
            } else {
                if (template instanceof FixedPivotTemplate) {
                    value = ((FixedPivotTemplate) template).value;
                } else {
                    if (!(template instanceof PercentagePivotTemplate)) {
                        throw new com.facebook.bolts.h();
                    }
                    value = ((PercentagePivotTemplate) template).value;
                }
            }
            d.getClass();
            return new PercentagePivotTemplate(PercentagePivotParser.resolve(context, (PercentagePivotData) value, data));
        }
        // Reached only when no template matched and the type is neither of the two kinds, for
        // example "circle". The error reports the type field and its value.
        throw JsonErrors.invalidValue(data, "type", value2);
    }

    @Override
    public final JSONObject toJson(JsonSource vm, Object obj) {
        return toJson(vm, (PivotTemplate) obj);
    }

    /**
     * The JSON is written by the parser of the value's kind, from the template's inner data.
     */
    public final JSONObject toJson(JsonSource context, PivotTemplate value) {
        Intrinsics.j(context, "context");
        Intrinsics.j(value, "value");
        if (value instanceof FixedPivotTemplate) {
            FixedPivotParser s = (FixedPivotParser) component.fixedPivotParser.getValue();
            FixedPivotData de = ((FixedPivotTemplate) value).value;
            s.getClass();
            return FixedPivotParser.toJson(context, de);
        } else {
            if (!(value instanceof PercentagePivotTemplate)) {
                throw new com.facebook.bolts.h();
            }
            PercentagePivotParser s = (PercentagePivotParser) component.percentagePivotParser.getValue();
            PercentagePivotData ce = ((PercentagePivotTemplate) value).value;
            s.getClass();
            return PercentagePivotParser.toJson(context, ce);
        }
    }
}
