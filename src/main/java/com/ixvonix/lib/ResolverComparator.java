package com.ixvonix.lib;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders layout values by an expression each of them holds, evaluated with the resolver. Kind 0:
 * a gradient's colour points by their position, nearest the start first.
 */
public final class ResolverComparator implements Comparator {
    public final NodeContext resolver;
    public final int kind;

    public ResolverComparator(NodeContext resolver, int kind) {
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                return ComparisonsKt.compareValues((Comparable) ((ColorPoint) first).position.evaluate(resolver), (Comparable) ((ColorPoint) second).position.evaluate(resolver));
            default:
                throw new UnsupportedOperationException("ResolverComparator kind " + kind + " is not written yet");
        }
    }
}
