package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkRecommend(activity: TaskFinishedWithRecommendListActivity, cardName: String) {
    // Runs prepareRecommend for the activity and card name on the IO dispatcher and stores its
    // result in isPrepared once it returns.
    activity.isPrepared = withContext(Dispatchers.IO) {
        prepareRecommend(
            activity,
            cardName
        )
    }
}
