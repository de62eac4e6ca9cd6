package com.ixvonix.lib

import android.app.Application
import android.os.MessageQueue
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.norsalix.art.activity.fragment.RankingFragment
import com.norsalix.art.activity.fragment.`RankingFragment$taskClickListener$1`
import com.norsalix.art.ad.AdManager
import com.norsalix.art.database.entity.UnlockTaskInfo
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.RankingItem

/*
 * The ranking screen's (RankingFragment's) observers, idle work and the view models it holds.
 */

/** The rankings to the title list; the stored ranking (else the first) is selected. */
class RankingListObserver(private val fragment: RankingFragment, private val kind: Int) : Observer<List<RankingItem>?> {
    override fun onChanged(value: List<RankingItem>?) {
        if (value == null || fragment.view == null) return
        val adapter = fragment.rankingTitleAdapter
        adapter.items.clear()
        adapter.items.addAll(value)
        adapter.notifyDataSetChanged()
        val stored = RankingPreferences.selectedRankingKey.get()
        val item = value.firstOrNull { it.key == stored } ?: value.firstOrNull() ?: return
        adapter.listener?.onItemSelected(item, false)
    }
}

/** The selected ranking's tasks to the content list. */
class RankingTasksObserver(private val fragment: RankingFragment, private val kind: Int) :
    Observer<List<PaintingTaskBrief>?> {
    override fun onChanged(value: List<PaintingTaskBrief>?) {
        if (value == null || fragment.view == null) return
        fragment.rankingContentAdapter.updateOriginList(value)
    }
}

/** The tasks the user has unlocked: kept by the screen, its rows drawn again. */
class RankingStateObserver(private val fragment: RankingFragment, private val kind: Int) :
    Observer<List<UnlockTaskInfo>?> {
    override fun onChanged(value: List<UnlockTaskInfo>?) {
        fragment.unlockTasks = value ?: emptyList()
        if (fragment.view == null) return
        fragment.rankingContentAdapter.notifyDataSetChanged()
    }
}

/** The user's reward balance to the screen's diamond count, where its layout has one. */
class RewardObserver(private val fragment: RankingFragment, private val kind: Int) : Observer<Long?> {
    override fun onChanged(value: Long?) {
        fragment.diamondCountView?.text = (value ?: 0L).toString()
    }
}

/** The activity's session changed: the task rows are drawn again. */
class ActivityStateObserver(
    private val fragment: RankingFragment,
    private val activity: FragmentActivity,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (fragment.view == null) return
        fragment.rankingContentAdapter.notifyDataSetChanged()
    }
}

/**
 * A tapped task's unlock state, read once: a priced task that the user has not unlocked waits for
 * the unlock ad; any other opens (behind the new-card ad where that is on).
 */
class TaskClickObserver(
    private val data: LiveData<*>,
    private val activity: FragmentActivity,
    private val task: PaintingTaskBrief,
    private val listener: `RankingFragment$taskClickListener$1`,
    private val fragment: RankingFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        data.removeObserver(this)
        if (!fragment.isAdded) return
        if (task.unitPrice > 0 && value == null) {
            listener.showUnlockDialog(activity, task)
        } else {
            listener.openTaskWithAd(0, task, "ranking")
        }
    }
}

/**
 * Work after the screen is built, once the main thread is idle: 0 shows the scroll-to-top button
 * while the banner is scrolled away; 1 loads the unlock ad.
 */
class RankingIdleHandler(private val fragment: RankingFragment, private val kind: Int) : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        if (fragment.view == null) return false
        when (kind) {
            0 -> fragment.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { bar, offset ->
                val collapsed = bar.totalScrollRange > 0 && -offset >= bar.totalScrollRange
                fragment.ivScrollToTop.visibility = if (collapsed) View.VISIBLE else View.GONE
            })
            else -> fragment.activity?.let { RewardAdManager.load(it, "unlock", false, 12) }
        }
        return false
    }
}

/** The screen's ads once the main thread is idle: the new-card ad is loaded where that is on. */
class ActivityIdleHandler(
    private val fragment: RankingFragment,
    private val activity: FragmentActivity,
    private val kind: Int
) : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        if (AdConfig2.enabled && fragment.isAdded) {
            AdManager.loadAds(AdManager, activity, "unlock_new", AdPlacements.get(AdPlacements.LOCATION_UNLOCK))
        }
        return false
    }
}

/** The activity's session, shared by its screens: whether it is in the foreground. */
class SessionViewModel : ViewModel() {
    private val state = MutableLiveData<Boolean>()

    fun getState(): LiveData<Boolean> = state
}

/** The ranking screen's own session holder. */
class SessionStateViewModel(application: Application) : ViewModel()

class SessionStateViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SessionStateViewModel(application) as T
}
