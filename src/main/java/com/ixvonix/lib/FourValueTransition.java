/*
 * Holds the offset and scale settings of a transition along both axes, and builds its JSON by
 * handing itself and the shared application context to the registry's four-value parser.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class FourValueTransition implements JsonSerializable, MarkerInterface2 {
   public final SettingValue offsetX;
   public final SettingValue offsetY;
   public final SettingValue scaleX;
   public final SettingValue scaleY;

   static {
      DimenUtils.constantOf(0.0);
      DimenUtils.constantOf(200L);
      DimenUtils.constantOf(Easing.EASE_IN_OUT);
      DimenUtils.constantOf(0L);
   }

   public FourValueTransition(SettingValue offsetX, SettingValue offsetY, SettingValue scaleX, SettingValue scaleY) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
   }

   @Override
   public final JSONObject writeToJson() {
      FourValueTransitionJsonParser parser = (FourValueTransitionJsonParser) AppContainer.registry.fourValueTransitionParser.getValue();
      ItemClickHandler2 context = AppContainer.context;
      // getClass() only forces a null check on the parser before the static serialize call.
      parser.getClass();
      return FourValueTransitionJsonParser.serialize(context, this);
   }
}
