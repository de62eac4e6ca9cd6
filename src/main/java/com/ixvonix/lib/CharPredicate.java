/*
 * Predicate adapter that casts each input to Character for matchesChar.
 */
package com.ixvonix.lib;

public abstract class CharPredicate implements Predicate {
   @Override
   public final boolean apply(Object input) {
      return this.matchesChar((Character)input);
   }

   public abstract boolean matchesChar(char c);
}
