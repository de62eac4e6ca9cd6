package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Halloween daily page's observers (DailyBadgeFragment), by kind: 0 shows the pumpkin balance
 * in the page's counter; 1 is the billing state, on which the list is bound again so its locks
 * follow a purchase; 2 is the unlock records (UnlockTaskInfo rows) the page checks its
 * diamond-priced tasks against.
 */
public final class ObserverHandler implements Function1<Object, Unit> {
    public final DailyBadgeFragment fragment;
    public final int kind;

    public ObserverHandler(DailyBadgeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0: {
                FragmentTaskBinding binding = fragment.binding;
                if (binding != null && value != null) {
                    binding.pumpkinCountTv.setText(String.valueOf(value));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DailyBadgeAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The unlock records: a diamond-priced task opens once its id is among them.
                fragment.unlockTaskInfos = value != null ? (List) value : new ArrayList<>();
                DailyBadgeAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ObserverHandler kind " + kind);
        }
    }
}
