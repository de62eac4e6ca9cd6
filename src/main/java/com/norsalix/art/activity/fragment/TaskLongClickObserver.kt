/*
 * When the observed lifecycle reaches ON_DESTROY, marks a PreviewFragment host as dismissed. It
 * also resets the long-click state with taskLongClick(false, null, null), reads
 * taskFragment.model, and notifies the listener stored at index 2 with true.
 */
package com.norsalix.art.activity.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ixvonix.lib.PaintingListNotifier

/**
 * 长按预览页面销毁时的释放
 */
class TaskLongClickObserver(private val hostFragment: Fragment,
                            private val taskClickListener: TaskClickListener,
                            private val taskFragment: PaintingTaskListFragment): LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        ((hostFragment as? PreviewFragment))?.let {
            // The as? cast skips this step for hosts of any other type.
            it.dismissed = true
        }

        taskClickListener.taskLongClick(false, null, null)

        // 确保model已初始化
        taskFragment.model
        // If no listener is stored at index 2, the safe call does nothing.
        PaintingListNotifier.listeners[2]?.onChanged(true)
    }
}
