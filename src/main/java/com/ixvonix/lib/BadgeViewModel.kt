package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

/** The badge quest pages' view model: [pages] is the badge data that the library loads. */
class BadgeViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val pages: kotlin.Lazy<LiveData<Any>> = lazy { FlagStore.getBadgeData() }
}
