/*
 * A condition that holds only when none of its criteria matches the target. The criteria are
 * checked in list order and checking stops at the first match, so an empty list is always
 * satisfied.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.List;

public final class NotPredicate implements Condition {
    public List predicates;

    @Override
    public final boolean isSatisfied(MatchTarget object) {
        Iterator it = this.predicates.iterator();
        while (it.hasNext()) {
            if (AdFlag.matches((Criterion) it.next(), object)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        // Prints as not(...) with the criteria list appended between the parentheses.
        return BuilderStrings.appendAndBuild(new StringBuilder("not("), this.predicates, ")");
    }
}
