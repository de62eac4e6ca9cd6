package com.ixvonix.lib

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.model.Event
import com.norsalix.art.model.EventItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap

/*
 * What the event tab (EventFragment) reads from the event models, its host and contexts, under
 * the names it uses.
 */

/**
 * The card events' section shows once the page's model has card events (its rows are bound by
 * the page's EventStateObserver).
 */
fun EventFragment.setupCardContainer(container: View) {
    val activity = activity ?: return
    if (view == null) return
    val model = ViewModelProvider(this, EventProgressViewModelFactory(activity.application))[EventProgressViewModel::class.java]
    model.cardDataLazy.value.observe(viewLifecycleOwner) { cards ->
        if (!cards.isNullOrEmpty()) container.visibility = View.VISIBLE
    }
}

/** Whether the context can still show things (not a finishing or destroyed activity). */
fun Context.validate(): Boolean = Closer.isContextValid(this)

private fun formatEventDate(seconds: Long?): String =
    SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date((seconds ?: 0L) * 1000))

/** The event's first day, as "yyyy/MM/dd". */
val EventItem.startDate: String
    get() = formatEventDate(startAt)

/** The event's last day, as "yyyy/MM/dd". */
val EventItem.endDate: String
    get() = formatEventDate(endAt)

/** The event this item stands for (events are known by their key, the item's id). */
val EventItem.event: Event
    get() = Event(id)

private val RELAUNCH_EVENT = Event("relaunch")

/** The relaunch event: it brings a theme back, entered from the event tab while its switch is on. */
val Event.Companion.RELAUNCH: Event
    get() = RELAUNCH_EVENT

/** Whether the event's page is a theme's. */
val Event.isC2Theme: Boolean
    get() = this == RELAUNCH_EVENT

/** The remote switch of the event's theme entry. */
val Event.muKey: String
    get() = "event_${key}_theme_enable"

private val waitingForAd = WeakHashMap<PaintingTaskListActivity, Boolean>()

/** Marks the library as waiting for a full-screen ad that a tab is about to show. */
fun PaintingTaskListActivity.setWaitingForAd() {
    synchronized(waitingForAd) { waitingForAd[this] = true }
}
