/*
 * Builds a composite expression that evaluates each part in order and joins the results, with no
 * separator, into one string. The variables of all parts are merged once in the constructor and
 * kept in values, so getVariables does no further work.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ExpressionList extends Expression {

    public final ArrayList expressions;

    public final String rawExpression;

    public final List values;

    public ExpressionList(ArrayList expressions, String rawExpression) {
        super(rawExpression);
        this.expressions = expressions;
        this.rawExpression = rawExpression;
        // Pre-sizes the list to the number of parts, with 10 as the default size.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(expressions, 10));

        for(Object expression: expressions) {
            arrayList.add(((Expression)expression).getVariables());
        }

        Iterator iterator = arrayList.iterator();
        // An empty expressions list cannot be merged and throws UnsupportedOperationException, so
        // at least one part is required.
        if(!iterator.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can\'t be reduced.");
        }

        Object merged = iterator.next();
        while(iterator.hasNext()) {
            // Folds each part's variable list into the running result. A single part therefore
            // leaves merged as that part's own list.
            merged = ListUtils2.plus(((Iterable)iterator.next()), ((Collection)merged));
        }

        this.values = (List)merged;
    }

    @Override
    public Object evaluate(Evaluator evaluator) {
        Intrinsics.j(evaluator, "evaluator");
        List list = new ArrayList();
        for(Object expression: expressions) {
            list.add(evaluator.eval(((Expression)expression)).toString());
            // Copies each part's cacheable flag into this expression through updateCacheable, so
            // the composite's caching reflects its parts.
            updateCacheable(((Expression)expression).cacheable);
        }

        // Results are joined with an empty separator. For example, parts that evaluate to "id" and
        // 42 give "id42".
        return ListUtils2.joinToString(list, "", null, null, null, 62);
    }

    @Override
    public List getVariables() {
        return values;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ExpressionList)) {
            return false;
        }

        return Intrinsics.c(expressions, ((ExpressionList)other).expressions) ? Intrinsics.c(rawExpression, ((ExpressionList)other).rawExpression) : false;
    }

    @Override
    public int hashCode() {
        // Combines the two fields that equals compares, using 31 (0x1F) as the multiplier, so
        // equal lists hash alike.
        return rawExpression.hashCode() + expressions.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return ListUtils2.joinToString(expressions, "", null, null, null, 62);
    }
}
