package com.ixvonix.lib;

import kotlin.Unit;

public final class IndexedAction extends KotlinLambda implements Thunk {
    public final PositionHandler owner;
    public final int index;

    public IndexedAction(PositionHandler owner, int index) {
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
