/*
 * Names the getOptStringFromDict dictionary operation and exposes one shared instance built with
 * id 13.
 */
package com.ixvonix.lib;

public final class GetOptStringFromDictOp extends DictMethodBase {
   public static final GetOptStringFromDictOp INSTANCE = new GetOptStringFromDictOp(13);
   public static final String NAME = "getOptStringFromDict";

   @Override
   public final String getName() {
      return NAME;
   }

   public GetOptStringFromDictOp(int id) {
      super(id);
   }
}
