/*
 * Wraps a Component so it can be turned into JSON. toJson passes this wrapper and the shared
 * ServiceLocator context to the static SolidFillSerializer.serialize.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class ComponentWrapper implements JsonConvertible, JsonTemplate {
  public final Component component;

  public ComponentWrapper(Component component) {
    this.component = component;
  }

  @Override
  public JSONObject toJson() {
    SolidFillSerializer serializer = (SolidFillSerializer) ServiceLocator.component.solidSerializer.getValue();
    DefaultJsonContext context = ServiceLocator.context;
    return SolidFillSerializer.serialize(context, this);
  }
}
