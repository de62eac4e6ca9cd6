/*
 * Persists a finished achievement and then fires the follow-up actions for it. The class is a
 * suspending function value that takes a coroutine scope, so a caller can launch it. It writes the
 * row through the file-private saveAchievementInfo on the IO dispatcher. Only after that does it
 * refresh the state held by AdStateHolder, call the optional listener and record an event.
 */
package com.norsalix.art.model

import android.content.Context
import com.ixvonix.lib.AdStateHolder
import com.ixvonix.lib.DaoProvider
import com.ixvonix.lib.EventTracker2
import com.ixvonix.lib.Logger2
import com.norsalix.art.database.entity.AchievementInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Saves the achievement on the IO dispatcher, then notifies the listener and the achievement updates.
internal class AchievementNotifyDataChangedClosure(
    private val onAchievementFinishListener: Achievement.OnAchievementFinishListener?,
    private val achievement: Achievement,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used. withContext suspends until the insert returns, so the
     * refresh, listener and event only run after the save. Any exception skips all remaining steps
     * and is only logged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.IO) {
                saveAchievementInfo(achievement)
            }
            AdStateHolder.state.value.refresh()
            onAchievementFinishListener?.onAchievementFinished(achievement)
            EventTracker2.record(context.applicationContext, "type_achievement")
        } catch (e: Exception) {
            Logger2.log(Achievement.LOG_TAG, "Save achievement to db failed: ${e.message}")
        }
    }
}

/**
 * achieveDataSet is flattened with joinToString's default ", " separator, so a set of 1, 2 and 3
 * is stored as "1, 2, 3". The Long returned by insert is ignored by the caller.
 */
private fun saveAchievementInfo(achievement: Achievement): Long {
    val achievementInfo = AchievementInfo(
        achievement.achievementId,
        achievement.achieveDataSet.joinToString(),
        achievement.collectedLevel
    )
    return DaoProvider.get().getTaskDao().insert(achievementInfo)
}
