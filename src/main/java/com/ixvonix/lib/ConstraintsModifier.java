/*
 * A Compose layout modifier that stores the Constraints of each measure pass in a state holder and
 * exposes that holder as a flow through collect. It measures and places its single child
 * unchanged.
 */
package com.ixvonix.lib;

import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

public final class ConstraintsModifier implements SizeProvider, LayoutModifier {
   /**
    * Holds Constraints built from ZeroConstraints.value until the first measure pass replaces
    * them.
    */
   public final ConstraintsState constraints = AppUtils.wrapNullable(new Constraints(ZeroConstraints.value));

   @Override
   public final Object collect(Continuation4 continuation) {
      return FlowUtils.collectFlow(new SizeFlowSource(this.constraints, 1), continuation);
   }

   @Override
   public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraintsValue) {
      Constraints measuredConstraints = new Constraints(constraintsValue);
      ConstraintsState state = this.constraints;
      // The constraints are stored before the child is measured, so the state already holds this
      // pass's value while the child measures.
      state.updateState(null, measuredConstraints);
      Placeable placeable = measurable.measure(constraintsValue);
      int width = placeable.width;
      int height = placeable.height;
      // The layout takes the child's measured size exactly, reports no alignment lines and places
      // the child through PlaceableResult.
      return scope.layout(width, height, EmptyMap.INSTANCE, new PlaceableResult(0, placeable));
   }
}
