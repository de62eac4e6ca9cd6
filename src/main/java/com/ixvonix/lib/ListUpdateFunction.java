/*
 * Callback over a shared deque whose behaviour kind selects. Kind 0 takes a BaseSource, pops the
 * deque's last element when the source is a ScopedSource, and returns Unit. Any other kind takes a
 * NodeBinding and returns a Boolean. That Boolean is decided by the node's transition triggers or,
 * when there are none, by the ChangeMode at the deque's tail.
 */
package com.ixvonix.lib;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListUpdateFunction extends KotlinLambda implements Function1 {
    public final int kind;

    public final ItemDeque items;


    public ListUpdateFunction(ItemDeque items, int kind) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object input) {
        Object value;
        switch (kind) {
            case 0:
                BaseSource source = (BaseSource) input;
                KotlinSupport.checkParameterNotNull(source, "div");
                if (source instanceof ScopedSource) {
                    // The deque must be non-empty whenever a ScopedSource arrives. Other sources
                    // leave it unchanged.
                    items.removeLast();
                }

                value = KotlinUnit.INSTANCE;

                return value;
            default:
                boolean needSubDiv;
                NodeBinding state = (NodeBinding) input;
                KotlinSupport.checkParameterNotNull(state, "item");
                List triggers = state.div.getBase().getTransitionTriggers();
                if (triggers != null) {
                    // When the node lists triggers, the presence of DATA_CHANGE alone decides and
                    // the deque is not read.
                    needSubDiv = triggers.contains(ChangeTrigger.DATA_CHANGE);
                } else {
                    Object last;
                    if (items.isEmpty()) {
                        last = null;
                    } else {
                        ItemDeque deque = this.items;
                        // Reads the tail without removing it: the last logical index is offset by
                        // head and passed through wrapIndex to find its slot in elements.
                        last = deque.elements[deque.wrapIndex(ListUtils.lastIndex(deque) + deque.head)];
                    }

                    ChangeMode mode = (ChangeMode) last;
                    if (mode != null) {
                        // Modes with ordinal 1 or 3 give true; any other mode gives false, and so
                        // does an empty deque, where last is null.
                        switch (mode.ordinal()) {
                            case 1:
                            case 3:
                                needSubDiv = true;
                                break;
                            default:
                                needSubDiv = false;
                                break;
                        }
                    } else {
                        needSubDiv = false;
                    }
                }

                value = needSubDiv;

                return value;
        }
    }
}
