package com.ixvonix.lib;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.norsalix.art.activity.fragment.PreviewFragment;

/**
 * Watches a task list's long-press preview (TaskClickPresenter.onPaintingFinished), the same steps
 * as the other task list's TaskLongClickObserver: when the preview is destroyed, a PreviewFragment
 * host is marked dismissed, the list leaves busy mode, and the listener at key 2 of
 * PaintingListNotifier hears true.
 */
public final class CollectCallback implements LifecycleObserver {
    public final Fragment hostFragment;
    public final TaskClickPresenter presenter;
    public final PaintingTaskListFragment taskFragment;

    public CollectCallback(Fragment hostFragment, TaskClickPresenter presenter, PaintingTaskListFragment taskFragment) {
        this.hostFragment = hostFragment;
        this.presenter = presenter;
        this.taskFragment = taskFragment;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        if (hostFragment instanceof PreviewFragment) {
            ((PreviewFragment) hostFragment).setDismissed(true);
        }
        presenter.onTouchViews(false, null, null);
        if (taskFragment.model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        Observer<Object> listener = PaintingListNotifier.listeners.get(2);
        if (listener != null) {
            listener.onChanged(true);
        }
    }
}
