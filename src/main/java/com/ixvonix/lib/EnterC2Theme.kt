package com.ixvonix.lib

import android.content.Context
import androidx.fragment.app.Fragment
import com.norsalix.art.model.Event

/** Enters the relaunch event's theme: its theme page opens (by: where from). */
object EnterC2Theme {
    @JvmStatic
    fun doEnterC2Theme(fragment: Fragment, context: Context, forcePop: Boolean, by: String, delayToShowAd: Long?) {
        if (!fragment.isAdded || !Closer.isContextValid(context)) return
        context.startActivity(ThemeDetailIntents.create(context, Event.RELAUNCH.key).putExtra("from", by))
    }
}
