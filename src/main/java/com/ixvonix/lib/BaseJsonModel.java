/*
 * Serializes any subclass by handing it, with the default context, to the app-wide JsonSaver,
 * which is resolved lazily from AppContainer's registry.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public abstract class BaseJsonModel implements JsonConvertible, MarkerInterface2 {
   @Override
   public final JSONObject writeJson() {
      JsonSaver saver = (JsonSaver)AppContainer.registry.jsonSaver.getValue();
      return saver.createJson(AppContainer.defaultContext, this);
   }
}
