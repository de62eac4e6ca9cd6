/*
 * Wraps one StateSource as a HolderState, fixed at construction.
 */
package com.ixvonix.lib;

public final class StateHolder extends HolderState {
   public final StateSource source;

   public StateHolder(StateSource source) {
      this.source = source;
   }
}
