/*
 * Builds an EndNode for an end-node template. The template is cast to EndNodeTemplate, the three
 * arguments are checked, and the JSON data is never read.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class TemplateDataFactory implements JsonValueParser {
   @Override
   public final Object parse(JsonContext context, TemplateType template, JSONObject data) {
      EndNodeTemplate endTemplate = (EndNodeTemplate) template;
      ParameterChecks.checkParameter(context, "context");
      ParameterChecks.checkParameter(endTemplate, "template");
      ParameterChecks.checkParameter(data, "data");
      return new EndNode();
   }
}
