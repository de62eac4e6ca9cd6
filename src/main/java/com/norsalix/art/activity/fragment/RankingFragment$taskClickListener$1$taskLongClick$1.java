package com.norsalix.art.activity.fragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/** Watches a ranking task's long-press preview: once it is gone, the list's highlight is cleared. */
public final class RankingFragment$taskClickListener$1$taskLongClick$1 implements LifecycleObserver {
    public final RankingFragment$taskClickListener$1 listener;

    public RankingFragment$taskClickListener$1$taskLongClick$1(RankingFragment$taskClickListener$1 listener) {
        this.listener = listener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        listener.updateHighlight(false, null, null);
    }
}
