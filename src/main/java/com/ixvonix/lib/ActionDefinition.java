/*
 * Read-only description of an action: its label, JSON payload, target URL and data-bound alpha,
 * scale, orientation and enabled state.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public interface ActionDefinition {

  DataBindingExpression getAlpha();

  DataBindingExpression getScale();

  PairedLists getOrientation();

  String getLabel();

  JSONObject getPayload();

  DataBindingExpression getUrl();

  DataBindingExpression isEnabled();

}
