/*
 * A user-defined function whose body is an expression template, parsed once in the constructor.
 * evaluate maps each parameter name to the argument at the same position and layers that map over
 * the caller's variable source. It then evaluates the template through a new ItemViewHolder that
 * keeps the caller's function provider and both listeners.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TemplateFunction extends BaseFunction {

    public final String name;

    public final ArrayList params;

    public final ValueType type;

    public final ArrayList paramNames;

    public final ParsedExpression template;

    public TemplateFunction(String name, ArrayList params, ValueType type, ArrayList paramNames, String template) {
        this.name = name;
        this.params = params;
        this.type = type;
        this.paramNames = paramNames;
        this.template = new ParsedExpression(template);
    }

    @Override
    public final Object evaluate(ItemViewHolder itemViewHolder, EvaluationScope scope, List argValues) {
        // bind each declared parameter name to the argument at the same position
        Map linkedHashMap = new LinkedHashMap();
        Iterator it = paramNames.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object obj = it.next();
            int nextIndex = index + 1;
            // Guards against the counter wrapping past Integer.MAX_VALUE; throw null makes sure
            // the loop stops even if throwIndexOverflow returns.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            // argValues needs at least as many entries as paramNames, or get throws
            // IndexOutOfBoundsException; extra arguments are ignored. Names [a, b] with arguments
            // [1, 2] give {a=1, b=2}, and a repeated name keeps its last value.
            linkedHashMap.put((String) obj, argValues.get(index));
            index = nextIndex;
        }
        VariableSource variableSource = (VariableSource) itemViewHolder.variableSource;
        ContextHolder2 contextHolder2 = new ContextHolder2(linkedHashMap);
        ScopedVariableSource scopedSource = new ScopedVariableSource(variableSource, contextHolder2);
        FunctionProvider functionProvider = (FunctionProvider) itemViewHolder.functionProvider;
        ItemClickListener itemClickListener = (ItemClickListener) itemViewHolder.secondaryListener;
        return new ConsumerObserver(new ItemViewHolder(scopedSource, functionProvider, (ItemClickListener) itemViewHolder.primaryListener, itemClickListener), 29).evaluate(this.template);
    }

    @Override
    public final List getArguments() {
        return this.params;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final ValueType getResultType() {
        return this.type;
    }

    @Override
    public final boolean isPure() {
        return false;
    }
}
