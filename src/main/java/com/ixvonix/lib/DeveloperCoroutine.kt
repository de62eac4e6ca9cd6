package com.ixvonix.lib

import android.widget.Toast
import com.norsalix.art.activity.DeveloperActivity
import com.norsalix.art.model.CardEventInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The developer screen's card event coupons: 50 items (the card event's props) are added to the
 * running card event, or the last one still collecting; with neither loaded, the screen says so.
 */
class DeveloperCoroutine(private val activity: DeveloperActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val event = CardEventInfo.activateEvent ?: CardEventInfo.lastCollectingEvent
        if (event == null) {
            ToastUtils.fromText(activity, "No activate event. Enter card event page first", Toast.LENGTH_LONG, 0).show()
            return
        }
        event.addItem(50)
        ToastUtils.fromText(activity, "get card event coupon x 50", Toast.LENGTH_LONG, 0).show()
    }
}
