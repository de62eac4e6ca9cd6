/*
 * Holds a transition's start and end settings and builds its JSON through the registry's two-value
 * parser with the shared application context.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class TwoValueTransition implements JsonSerializable, MarkerInterface2 {
   public final SettingValue startValue;
   public final SettingValue endValue;

   public TwoValueTransition(SettingValue startValue, SettingValue endValue) {
      this.startValue = startValue;
      this.endValue = endValue;
   }

   /**
    * toJson only delegates, so both methods give the same JSON.
    */
   @Override
   public final JSONObject toJson() {
      return writeToJson();
   }

   public final JSONObject writeToJson() {
      TwoValueTransitionJsonParser parser = (TwoValueTransitionJsonParser) AppContainer.registry.twoValueTransitionParser.getValue();
      ItemClickHandler2 context = AppContainer.context;
      parser.getClass();
      return TwoValueTransitionJsonParser.serialize(context, this);
   }
}
