/*
 * Names the getDictColor dictionary operation and exposes one shared instance built with id 4.
 */
package com.ixvonix.lib;

public final class GetDictColorOp extends DictMethodBase {
   public static final GetDictColorOp INSTANCE = new GetDictColorOp(4);
   public static final String NAME = "getDictColor";

   @Override
   public final String getName() {
      return NAME;
   }

   public GetDictColorOp(int id) {
      super(id);
   }
}
