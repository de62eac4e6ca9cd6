package com.ixvonix.lib;

import java.util.List;

import org.json.JSONObject;

/**
 * A layout's data: its log id (name), its top-level states and the lists beside them, and the
 * transition selector. Only the animation selector is checked for null; the lists and name may be null.
 */
public final class TransitionDefinition implements JsonSerializable {
   public static final int DEFAULT_ID = 0;
   public final DataBindingExpression animationSelector;
   public final List enterTransitions;
   public final List excludedTargets;
   public final List excludedTypes;
   public final String name;
   public final List states;
   public final List sharedTransitions;
   public final List targets;

   static {
      TransitionSelector none = TransitionSelector.NONE;
      new ConstantExpression(none);
   }

   public TransitionDefinition(List enterTransitions, String name, List exitTransitions, List sharedTransitions, DataBindingExpression transitionAnimationSelector, List targets, List excludedTargets, List excludedTypes) {
      Intrinsics.checkNotNullParameter(transitionAnimationSelector, "transitionAnimationSelector");
      this.enterTransitions = enterTransitions;
      this.name = name;
      this.states = exitTransitions;
      this.sharedTransitions = sharedTransitions;
      this.animationSelector = transitionAnimationSelector;
      this.targets = targets;
      this.excludedTargets = excludedTargets;
      this.excludedTypes = excludedTypes;
   }

   @Override
   public final JSONObject toJson() {
      // Serialization uses the registry's shared parser and the app-wide context.
      return ((TransitionDefinitionJsonParser) AppContainer.component.transitionDefinitionParser.getValue()).serialize(AppContainer.context, this);
   }
}
