package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

/** Whether the user is a VIP: a subscription of theirs is renewing. */
class VipViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = BillingRepository(application).also { it.startDataSourceConnections() }

    fun vipState(): LiveData<Boolean> =
        Transformations.map(repository.subscribedProducts) { !it.isNullOrEmpty() }

    override fun onCleared() {
        repository.endDataSourceConnections()
    }
}
