/*
 * Converts between JSON objects and eight kinds of typed value: string, integer, number, color,
 * boolean, url, dict and array. Reading takes a type name through requireJsonString and lets a
 * ComponentValue found under that name in the source's headers override it. It then parses with
 * the matching component and wraps the result in the matching value class. Writing picks the
 * component from the value's class and returns that component's write output. Each component is
 * fetched from the ComponentHolder through getValue at the moment it is needed.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonValueConverter implements JsonParser, JsonSerializer {
    /**
     * Supplies the eight per-type components; the constructor rejects null.
     */
    public final ComponentHolder component;

    public JsonValueConverter(ComponentHolder componentHolder) {
        Checks.checkNotNullParameter(componentHolder, "component");
        this.component = componentHolder;
    }

    @Override
    public final Object deserialize(JsonSource jsonSource, JSONObject jSONObject) throws JSONException {
        Object data;
        // The returned string serves both as the type name and as the key into the headers map
        // below.
        String requireJsonString = GeneratedCodeHelpers.requireJsonString(jsonSource, "context", jSONObject, "data", jSONObject);
        // A missing entry, or a header that is not a ComponentValue, leaves componentValue null
        // and keeps the name read from the JSON.
        Header header = (Header) jsonSource.getHeaders().get(requireJsonString);
        ComponentValue componentValue = header instanceof ComponentValue ? (ComponentValue) header : null;
        // A known value overrides the type name read from the JSON.
        if (componentValue != null) {
            // For example, a header holding an IntegerValue turns any read name into integer, so
            // IntegerComponent parses the JSON with that header's data.
            if (componentValue instanceof StringValue) {
                requireJsonString = "string";
            } else if (componentValue instanceof IntegerValue) {
                requireJsonString = "integer";
            } else if (componentValue instanceof NumberValue) {
                requireJsonString = "number";
            } else if (componentValue instanceof ColorValue) {
                requireJsonString = "color";
            } else if (componentValue instanceof BooleanValue) {
                requireJsonString = "boolean";
            } else if (componentValue instanceof UrlValue) {
                requireJsonString = "url";
            } else if (componentValue instanceof DictValue) {
                requireJsonString = "dict";
            } else if (componentValue instanceof ArrayValue) {
                requireJsonString = "array";
            } else {
                // A ComponentValue of none of the eight classes throws h before any parsing.
                throw new com.facebook.bolts.h();
            }
        }
        // Switches on hashCode and confirms with equals, so a different string that shares a hash
        // falls through to the error below.
        switch (requireJsonString.hashCode()) {
            case -1034364087:
                if (requireJsonString.equals("number")) {
                    NumberComponent numberComponent = (NumberComponent) this.component.numberComponent.getValue();
                    // The header's data, or null when there is no header, goes to parse as its
                    // second argument. The cast matches this branch because the override above
                    // forced the name from the same value's class.
                    if (componentValue != null) {
                        data = componentValue.getData();
                    } else {
                        data = null;
                    }
                    // getClass only forces a null check on the component; parse itself is static.
                    numberComponent.getClass();
                    return new NumberValue(NumberComponent.parse(jsonSource, (NumberData) data, jSONObject));
                }
                break;
            case -891985903:
                if (requireJsonString.equals("string")) {
                    StringComponent stringComponent = (StringComponent) this.component.stringComponent.getValue();
                    if (componentValue != null) {
                        data = componentValue.getData();
                    } else {
                        data = null;
                    }
                    stringComponent.getClass();
                    // For example, the name string with no header gives
                    // StringValue(StringComponent.parse(source, null, json)).
                    return new StringValue(StringComponent.parse(jsonSource, (StringData) data, jSONObject));
                }
                break;
            case 116079:
                if (requireJsonString.equals("url")) {
                    UrlComponent urlComponent = (UrlComponent) this.component.urlComponent.getValue();
                    if (componentValue != null) {
                        data = componentValue.getData();
                    } else {
                        data = null;
                    }
                    urlComponent.getClass();
                    // The url, dict and array branches follow the same pattern, differing only in
                    // the component and data class.
                    return new UrlValue(UrlComponent.parse(jsonSource, (UrlData) data, jSONObject));
                }
                break;
            case 3083190:
                if (requireJsonString.equals("dict")) {
                    DictComponent dictComponent = (DictComponent) this.component.dictComponent.getValue();
                    if (componentValue != null) {
                        data = componentValue.getData();
                    } else {
                        data = null;
                    }
                    dictComponent.getClass();
                    return new DictValue(DictComponent.parse(jsonSource, (DictData) data, jSONObject));
                }
                break;
            case 64711720:
                if (requireJsonString.equals("boolean")) {
                    BooleanComponent booleanComponent = (BooleanComponent) this.component.booleanComponent.getValue();
                    if (componentValue != null) {
                        data = componentValue.getData();
                    } else {
                        data = null;
                    }
                    booleanComponent.getClass();
                    return new BooleanValue(BooleanComponent.parse(jsonSource, (BooleanData) data, jSONObject));
                }
                break;
            case 93090393:
                if (requireJsonString.equals("array")) {
                    ArrayComponent arrayComponent = (ArrayComponent) this.component.arrayComponent.getValue();
                    if (componentValue != null) {
                        data = componentValue.getData();
                    } else {
                        data = null;
                    }
                    arrayComponent.getClass();
                    return new ArrayValue(ArrayComponent.parse(jsonSource, (ArrayData) data, jSONObject));
                }
                break;
            case 94842723:
                if (requireJsonString.equals("color")) {
                    ColorComponent colorComponent = (ColorComponent) this.component.colorComponent.getValue();
                    if (componentValue != null) {
                        data = componentValue.getData();
                    } else {
                        data = null;
                    }
                    colorComponent.getClass();
                    return new ColorValue(ColorComponent.parse(jsonSource, (ColorData) data, jSONObject));
                }
                break;
            case 1958052158:
                if (requireJsonString.equals("integer")) {
                    IntegerComponent integerComponent = (IntegerComponent) this.component.integerComponent.getValue();
                    if (componentValue != null) {
                        data = componentValue.getData();
                    } else {
                        data = null;
                    }
                    integerComponent.getClass();
                    return new IntegerValue(IntegerComponent.parse(jsonSource, (IntegerData) data, jSONObject));
                }
                break;
            default:
                break;
        }
        // Reached by any name outside the eight, such as date, and reported as an invalid value of
        // the type field.
        throw JsonErrors.invalidValue(jSONObject, "type", requireJsonString);
    }

    @Override
    public final JSONObject serialize(JsonSource jsonSource, Object obj) {
        // Objects that are not a ComponentValue fail the cast with ClassCastException.
        return writeValue(jsonSource, (ComponentValue) obj);
    }

    /**
     * Tests the value's class in the same order as deserialize and hands only its data field to
     * the component's write; the JSON returned is whatever write builds.
     */
    public final JSONObject writeValue(JsonSource jsonSource, ComponentValue componentValue) {
        Checks.checkNotNullParameter(jsonSource, "context");
        // Both arguments are checked first, so a null fails before any component is fetched.
        Checks.checkNotNullParameter(componentValue, "value");
        boolean z = componentValue instanceof StringValue;
        ComponentHolder componentHolder = this.component;
        if (z) {
            StringComponent stringComponent = (StringComponent) componentHolder.stringComponent.getValue();
            StringData stringData = ((StringValue) componentValue).data;
            stringComponent.getClass();
            return StringComponent.write(jsonSource, stringData);
        } else if (componentValue instanceof IntegerValue) {
            IntegerComponent integerComponent = (IntegerComponent) componentHolder.integerComponent.getValue();
            IntegerData integerData = ((IntegerValue) componentValue).data;
            integerComponent.getClass();
            // For example, an IntegerValue goes to IntegerComponent.write with its IntegerData;
            // the wrapper object itself never reaches the component.
            return IntegerComponent.write(jsonSource, integerData);
        } else if (componentValue instanceof NumberValue) {
            NumberComponent numberComponent = (NumberComponent) componentHolder.numberComponent.getValue();
            NumberData numberData = ((NumberValue) componentValue).data;
            numberComponent.getClass();
            return NumberComponent.write(jsonSource, numberData);
        } else if (componentValue instanceof ColorValue) {
            ColorComponent colorComponent = (ColorComponent) componentHolder.colorComponent.getValue();
            ColorData colorData = ((ColorValue) componentValue).data;
            colorComponent.getClass();
            return ColorComponent.write(jsonSource, colorData);
        } else if (componentValue instanceof BooleanValue) {
            BooleanComponent booleanComponent = (BooleanComponent) componentHolder.booleanComponent.getValue();
            BooleanData booleanData = ((BooleanValue) componentValue).data;
            booleanComponent.getClass();
            return BooleanComponent.write(jsonSource, booleanData);
        } else if (componentValue instanceof UrlValue) {
            UrlComponent urlComponent = (UrlComponent) componentHolder.urlComponent.getValue();
            UrlData urlData = ((UrlValue) componentValue).data;
            urlComponent.getClass();
            return UrlComponent.write(jsonSource, urlData);
        } else if (componentValue instanceof DictValue) {
            DictComponent dictComponent = (DictComponent) componentHolder.dictComponent.getValue();
            DictData dictData = ((DictValue) componentValue).data;
            dictComponent.getClass();
            return DictComponent.write(jsonSource, dictData);
        } else if (componentValue instanceof ArrayValue) {
            ArrayComponent arrayComponent = (ArrayComponent) componentHolder.arrayComponent.getValue();
            ArrayData arrayData = ((ArrayValue) componentValue).data;
            arrayComponent.getClass();
            return ArrayComponent.write(jsonSource, arrayData);
        } else {
            // Any other ComponentValue subclass throws h, as deserialize does.
            throw new com.facebook.bolts.h();
        }
    }
}
