/*
 * RecyclerView holder pairing an EditableRowView item with a FunctionalCallback given at creation;
 * it adds no behavior beyond keeping both.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

public final class MutatorViewHolder extends RecyclerView.ViewHolder {
   public final FunctionalCallback variableMutator;
   public final EditableRowView view;

   public MutatorViewHolder(EditableRowView view, FunctionalCallback variableMutator) {
      super(view);
      Intrinsics.checkNotNullParameter(variableMutator, "variableMutator");
      this.view = view;
      this.variableMutator = variableMutator;
   }
}
