package com.ixvonix.lib;

import java.util.List;

import org.json.JSONObject;

/**
 * A layout's data: its log id, functions, top-level states, timers, variable triggers and
 * variables, and the transition selector. Only the animation selector is checked for null; the
 * lists and log id may be null.
 */
public final class TransitionDefinition implements JsonSerializable {
   public static final int DEFAULT_ID = 0;
   public final DataBindingExpression animationSelector;
   public final List functions;
   public final List variables;
   public final List excludedTypes;
   public final String logId;
   public final List states;
   public final List timers;
   public final List variableTriggers;

   static {
      TransitionSelector none = TransitionSelector.NONE;
      new ConstantExpression(none);
   }

   public TransitionDefinition(List functions, String logId, List states, List timers, DataBindingExpression transitionAnimationSelector, List variableTriggers, List variables, List excludedTypes) {
      Intrinsics.checkNotNullParameter(transitionAnimationSelector, "transitionAnimationSelector");
      this.functions = functions;
      this.logId = logId;
      this.states = states;
      this.timers = timers;
      this.animationSelector = transitionAnimationSelector;
      this.variableTriggers = variableTriggers;
      this.variables = variables;
      this.excludedTypes = excludedTypes;
   }

   @Override
   public final JSONObject toJson() {
      // Serialization uses the registry's shared parser and the app-wide context.
      return ((TransitionDefinitionJsonParser) AppContainer.component.transitionDefinitionParser.getValue()).serialize(AppContainer.context, this);
   }
}
