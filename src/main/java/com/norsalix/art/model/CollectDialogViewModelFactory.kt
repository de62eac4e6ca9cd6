/*
 * Creates one CollectDialogViewModel on first use and caches it, so every create call on the same
 * factory returns that same instance. modelClass is never checked before the unchecked cast.
 */
package com.norsalix.art.model

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CollectDialogViewModelFactory(private val appContext: Application) :
    ViewModelProvider.NewInstanceFactory() {

    private var collectDialogViewModel: CollectDialogViewModel? = null

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (collectDialogViewModel == null) {
            collectDialogViewModel = CollectDialogViewModel(appContext)
        }
        return collectDialogViewModel as T
    }
}
