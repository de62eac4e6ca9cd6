package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

/**
 * Tests a task by its id against a collection of ids; kind 1 keeps the tasks whose id is among
 * them (e.g. the tasks that have a stored execute state).
 */
public final class IdPredicate implements Function1 {
    public final Collection ids;
    public final int kind;

    public IdPredicate(Collection ids, int kind) {
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 1:
                return ids.contains(((PaintingTaskBrief) item).getId());
            default:
                throw new IllegalStateException("IdPredicate kind " + kind + " is not written");
        }
    }
}
