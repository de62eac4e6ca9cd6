/*
 * Lets ViewModelProvider build an EventProgressViewModel from the Application it holds, as the
 * event tab's card section does.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates EventProgressViewModel for the given application.
 */
class EventProgressViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * modelClass is never checked: each call builds a new EventProgressViewModel and casts it to
     * the requested type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = EventProgressViewModel(application) as T
}
