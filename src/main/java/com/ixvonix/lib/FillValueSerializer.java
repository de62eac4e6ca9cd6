/*
 * Converts fill values, either SolidFill or CloudFill, between JSON and objects. The serializer
 * for each kind is fetched from the ComponentHolder given to the constructor. On read, the type
 * name comes from the data, unless the context's headers map that name to a FillValue template. In
 * that case the template's kind decides the type, and the template's inner value is passed to that
 * kind's deserializer as its starting template. On write, the runtime class of the value picks the
 * serializer.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class FillValueSerializer implements JsonParser, JsonSerializer {
  public final ComponentHolder component;

  public FillValueSerializer(ComponentHolder component) {
    NullChecks.checkParameter(component, "component");
    this.component = component;
  }

  @Override
  public Object deserialize(JsonContext context, JSONObject data) throws JSONException {
    // This string is both the type name and the key looked up in the context's headers.
    String type = GeneratedCodeHelpers.requireJsonString(context, "context", data, "data", data);
    JsonTemplate template = context.getHeaders().get(type);
    Object value = null;
    FillValue parent;
    if (template instanceof FillValue) {
      parent = (FillValue) template;
    } else {
      parent = null;
    }

    // The parent template decides the type when present
    if (parent != null) {
      if (parent instanceof SolidFill) {
        type = "solid";
      } else {
        if (!(parent instanceof CloudFill)) {
          // A FillValue template of any other subtype stops parsing with an exception.
          throw new com.facebook.bolts.h();
        }

        type = "cloud";
      }
    }

    ComponentHolder component = this.component;
    FillValue result;
    // Example: type "solid" with no matching header leaves value null, so a SolidFill is built
    // from the data alone.
    if (type.equals("solid")) {
      SolidFillSerializer solidSerializer = (SolidFillSerializer) component.solidSerializer.getValue();
      // With a parent, value becomes the parent's inner object, and the deserializer builds on it.
      if (parent != null) {
        if (parent instanceof SolidFill) {
          value = ((SolidFill) parent).solid;
        } else {
          if (!(parent instanceof CloudFill)) {
            throw new com.facebook.bolts.h();
          }

          value = ((CloudFill) parent).cloud;
        }
      }

      ComponentWrapper solid = SolidFillSerializer.deserialize(context, (ComponentWrapper) value, data);
      result = new SolidFill(solid);
    } else {
      // Any type other than "solid" or "cloud" is rejected with an invalid-value error for the
      // "type" field.
      if (!type.equals("cloud")) {
        throw ParsingExceptions.invalidValue(data, "type", type);
      }

      CloudFillSerializer cloudSerializer = (CloudFillSerializer) component.cloudSerializer.getValue();
      if (parent != null) {
        if (parent instanceof SolidFill) {
          value = ((SolidFill) parent).solid;
        } else {
          if (!(parent instanceof CloudFill)) {
            throw new com.facebook.bolts.h();
          }

          value = ((CloudFill) parent).cloud;
        }
      }

      CloudFillData cloud = cloudSerializer.deserialize(context, (CloudFillData) value, data);
      result = new CloudFill(cloud);
    }

    return result;
  }

  @Override
  public JSONObject serialize(JsonContext context, Object value) {
    return serializeValue(context, (FillValue) value);
  }

  /**
   * Null context or value fails the checks. A FillValue that is neither SolidFill nor CloudFill
   * throws instead of returning JSON.
   */
  public JSONObject serializeValue(JsonContext context, FillValue value) {
    NullChecks.checkParameter(context, "context");
    NullChecks.checkParameter(value, "value");
    JSONObject result;
    if (value instanceof SolidFill) {
      SolidFillSerializer solidSerializer = (SolidFillSerializer) this.component.solidSerializer.getValue();
      ComponentWrapper solid = ((SolidFill) value).solid;
      result = SolidFillSerializer.serialize(context, solid);
    } else {
      if (!(value instanceof CloudFill)) {
        throw new com.facebook.bolts.h();
      }

      CloudFillSerializer cloudSerializer = (CloudFillSerializer) this.component.cloudSerializer.getValue();
      CloudFillData cloud = ((CloudFill) value).cloud;
      result = cloudSerializer.serialize(context, cloud);
    }

    return result;
  }
}
