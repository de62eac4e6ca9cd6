/*
 * Reads and writes size values of three kinds: percentage, fixed and wrap_content. parse reads the
 * type from the JSON; a SizeTemplate registered under that name overrides the kind according to
 * its class. It then switches on the type string to call the matching parser from the component
 * holder. toJson dispatches on the template class in the same way. Any other SizeTemplate subclass
 * throws, whether parsing or writing.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class SizeValueSerializer implements JsonParser, JsonSerializer {

    public final ComponentHolder component;

    public SizeValueSerializer(ComponentHolder component) {
        Intrinsics.j(component, "component");
        this.component = component;
    }

    @Override
    public final Object parse(JsonSource context, JSONObject data) throws JSONException {
        // No fallback kind is applied; the returned string is used as it is, both for the template
        // lookup and for the switch.
        String type = GeneratedCodeHelpers.readType(context, "context", data, "data", data);
        JsonTemplate template = context.getTemplates().get(type);
        SizeTemplate sizeValue = template instanceof SizeTemplate ? (SizeTemplate) template : null;
        // Example: type "big" naming a FixedSizeTemplate is parsed as "fixed".
        if (sizeValue != null) {
            if (sizeValue instanceof PercentageSizeTemplate) {
                type = "percentage";
            } else if (sizeValue instanceof FixedSizeTemplate) {
                type = "fixed";
            } else {
                if (!(sizeValue instanceof WrapContentSizeTemplate)) {
                    throw new com.facebook.bolts.h();
                }
                type = "wrap_content";
            }
        }
        String typeName = type;
        // The cases are keyed by the string's hash, and each case confirms the match with equals.
        // A different string with the same hash breaks out of the switch and reaches the error.
        int hashCode = typeName.hashCode();
        ComponentHolder component = this.component;
        switch (hashCode) {
            case -921832806:
                if (typeName.equals("percentage")) {
                    PercentageSizeParser parser = (PercentageSizeParser) component.percentageSizeParser.getValue();
                    // When a template matched, its value() is cast to the data class of this kind
                    // and passed to resolve together with the JSON; otherwise null is passed.
                    PercentageSizeData value = sizeValue != null ? (PercentageSizeData) sizeValue.value() : null;
                    return new PercentageSizeTemplate(parser.resolve(context, (PercentageSizeData) value, data));
                }
                break;
            case 97445748:
                if (typeName.equals("fixed")) {
                    FixedSizeParser parser = (FixedSizeParser) component.fixedSizeParser.getValue();
                    FixedSizeData value3 = sizeValue != null ? (FixedSizeData) sizeValue.value() : null;
                    return new FixedSizeTemplate(parser.resolve(context,
                            (FixedSizeData) value3, data));
                }
                break;
            case 343327108:
                if (typeName.equals("wrap_content")) {
                    WrapContentSize parsers = (WrapContentSize) component.wrapContentSizeSerializer.getValue();
                    WrapContentSizeData value4 = sizeValue != null ? (WrapContentSizeData) sizeValue.value() : null;
                    parsers.getClass();
                    // Always returns a new WrapContentSizeData, whatever the JSON or the template
                    // held.
                    return new WrapContentSizeTemplate(new WrapContentSizeData());
                }
                break;
        }
        // Example: type "auto" with no matching template ends here, and the error reports the type
        // field and its value.
        throw JsonErrors.invalidValue(data, "type", typeName);
    }

    @Override
    public final JSONObject toJson(JsonSource vm, Object obj) {
        return toJson(vm, (SizeTemplate) obj);
    }

    /**
     * Percentage and fixed sizes use their parsers' instance toJson. wrap_content uses the static
     * WrapContentSize.toJson, which writes only the type.
     */
    public final JSONObject toJson(JsonSource context, SizeTemplate value) {
        Intrinsics.j(context, "context");
        Intrinsics.j(value, "value");
        if (value instanceof PercentageSizeTemplate) {
            PercentageSizeParser parser = (PercentageSizeParser) component.percentageSizeParser.getValue();
            PercentageSizeData de = ((PercentageSizeTemplate) value).value;
            return parser.toJson(context, de);
        } else if (value instanceof FixedSizeTemplate) {
            FixedSizeParser parser = (FixedSizeParser) component.fixedSizeParser.getValue();
            FixedSizeData fixedData = ((FixedSizeTemplate) value).value;
            return parser.toJson(context, fixedData);
        } else {
            if (!(value instanceof WrapContentSizeTemplate)) {
                throw new com.facebook.bolts.h();
            }
            WrapContentSize parsers = (WrapContentSize) component.wrapContentSizeSerializer.getValue();
            WrapContentSizeData value2 = ((WrapContentSizeTemplate) value).value;
            parsers.getClass();
            return WrapContentSize.toJson(context, value2);
        }
    }
}
