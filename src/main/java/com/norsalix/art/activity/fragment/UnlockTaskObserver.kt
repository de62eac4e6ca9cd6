/*
 * Observes an unlock Completable for one brief. On completion it stores the brief as the
 * fragment's lastBrief and records type_unlock_task if the fragment has an activity.
 */
package com.norsalix.art.activity.fragment

import com.ixvonix.lib.EventTracker2
import io.reactivex.disposables.Disposable as Cancellable
import io.reactivex.CompletableObserver as CompletionObserver
import com.norsalix.art.model.PaintingTaskBrief

class UnlockTaskObserver(
    private val fragment: PaintingTaskListFragment,
    private val brief: PaintingTaskBrief): CompletionObserver {

    override fun onComplete() {
        fragment.lastBrief = brief
        (fragment.activity)?.let {
            EventTracker2.record(it, "type_unlock_task")
        }
    }

    override fun onSubscribe(d: Cancellable) {
    }

    /**
     * On error, neither lastBrief nor the event is updated.
     */
    override fun onError(e: Throwable) {
    }
}
