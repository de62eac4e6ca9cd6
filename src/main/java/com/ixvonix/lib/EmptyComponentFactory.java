package com.ixvonix.lib;

import org.json.JSONObject;

/**
 * Ignores the JSON contents and returns a new EmptyComponent once the context, template and data
 * pass their null checks.
 */
public final class EmptyComponentFactory implements JsonValueParser {
  @Override
  public Object parse(JsonContext context, JsonTemplate template, JSONObject data) {
    // The cast runs before the checks, so a template that is not an EmptyTemplate fails with
    // ClassCastException first.
    EmptyTemplate emptyTemplate = (EmptyTemplate) template;
    NullChecks.checkParameter(context, "context");
    NullChecks.checkParameter(emptyTemplate, "template");
    NullChecks.checkParameter(data, "data");
    return new EmptyComponent();
  }
}
