package com.ixvonix.lib;

import org.json.JSONObject;

/**
 * A definition of an action whose values are expressions evaluated later.
 */
public interface ActionDefinition {

  Expression getAlpha();

  Expression getScale();

  Orientation getOrientation();

  String getLabel();

  JSONObject getPayload();

  Expression getUrl();

  Expression isEnabled();

}
