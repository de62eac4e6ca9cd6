package com.ixvonix.lib;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Which expressions depend on which variables: when a variable changes, the cached results of its
 * dependent expressions are dropped and their callbacks run (LambdaDispatcher kind 24).
 */
public final class VariableTriggerIndex {
    /** Variable name to the names of the expressions that read it. */
    public final LinkedHashMap dependentsByVariable = new LinkedHashMap();
    /** Expression name to its last result. */
    public final LinkedHashMap cachedResults = new LinkedHashMap();
    /** Expression name to its CallbackList. */
    public final LinkedHashMap callbacksByExpression = new LinkedHashMap();

    /** Records that the expression reads the variable. */
    public void addDependency(String variableName, String expressionName) {
        Set dependents = (Set) dependentsByVariable.get(variableName);
        if (dependents == null) {
            dependents = new java.util.LinkedHashSet();
            dependentsByVariable.put(variableName, dependents);
        }
        dependents.add(expressionName);
    }
}
