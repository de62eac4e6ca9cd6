package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Task events of the activity's pages (a task unlocked, painted or collected), for its lists to follow. */
class TaskEventViewModel : ViewModel() {
    val events = MutableLiveData<Any>()
}
