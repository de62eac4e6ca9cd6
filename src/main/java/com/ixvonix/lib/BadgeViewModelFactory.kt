/*
 * Supplies ViewModelProvider with BadgeViewModel instances, each built from the application given
 * to the factory.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds [BadgeViewModel] with the application. */
class BadgeViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * Unchecked: every requested class gets a BadgeViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BadgeViewModel(application) as T
}
