/*
 * Builds a no-argument callback that reports its fixed index to the owning PositionHandler and
 * returns Unit.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedAction extends KotlinLambda implements Function0 {
    public final PositionHandler owner;
    public final int index;

    public IndexedAction(PositionHandler owner, int index) {
        // Arity 0 matches invoke(), which takes no arguments.
        super(0);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        owner.onPosition(this.index);
        return Unit.INSTANCE;
    }
}
