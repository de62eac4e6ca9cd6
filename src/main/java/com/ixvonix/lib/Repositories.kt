package com.ixvonix.lib

import com.norsalix.art.model.EventItemKt

/** The app's repositories that screens share. */
object Repositories {
    @JvmField
    val eventRepository = EventRepository()
}

/**
 * The events the app shows. Force-hiding events (a flag the event tab hands on) takes effect on
 * the event list, which is loaded again.
 */
class EventRepository {
    fun updateForceHide(hide: Boolean) {
        if (EventItemKt.getForceHideEvent() == hide) return
        EventItemKt.setForceHideEvent(hide)
        DataStores.eventItemListStore.reload()
    }
}
