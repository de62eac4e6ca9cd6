/*
 * Function that mutates the list it is given by removing the element at the stored index, then
 * returns Unit.
 */
package com.ixvonix.lib;

import java.util.List;
import kotlin.Unit;

public final class RemoveAtIndexAction extends KotlinLambda implements Function1Type {
    public final int index;

    public RemoveAtIndexAction(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Checks.checkNotNullParameter(list, "$this$mutate");
        // index is an int, so this removes by position; an out-of-range index throws
        // IndexOutOfBoundsException.
        list.remove(this.index);
        return Unit.INSTANCE;
    }
}
