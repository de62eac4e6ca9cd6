package com.ixvonix.lib

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.norsalix.art.model.Event

/** The event's dialog: its name and description, as the event list holds them. */
private fun RewardDialog2.eventDialog(event: Event): Dialog {
    val item = DataStores.eventItemListStore.liveData.value?.data?.find(event.key)
    return AlertDialog.Builder(requireContext())
        .setTitle(item?.name ?: "")
        .setMessage(item?.description ?: "")
        .setPositiveButton(android.R.string.ok, null)
        .create()
}

/** The princess event's dialog. */
class PrincessEventDialog : RewardDialog2() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = eventDialog(Event.PRINCESS_EVENT)
}

/** The Coco event's dialog; its callback also serves the princess event's dialog. */
class CocoEventDialog : RewardDialog2() {
    class Callback : RewardDialog2.Callback()
}

/** The furious racing event's dialog. */
class FuriousRacingEventDialog : RewardDialog2() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = eventDialog(Event.FURIOUS_RACING_EVENT)

    class Callback : RewardDialog2.Callback()
}
