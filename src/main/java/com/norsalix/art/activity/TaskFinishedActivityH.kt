/*
 * Handles a successful result carrying a bundle id. It stores the id on the activity as U, then
 * gets or creates the d22 view model from the activity's view model store, keyed by d22's
 * canonical name and built by a factory made from the application and that id. Finally it passes
 * the activity and a vk1 wrapping this observer to the tf held in the view model's c value.
 */
package com.norsalix.art.activity

import android.app.Application
import com.ixvonix.lib.d22
import com.ixvonix.lib.dg
import com.ixvonix.lib.e22
import com.ixvonix.lib.eg
import com.ixvonix.lib.fe4
import com.ixvonix.lib.fg
import com.ixvonix.lib.ke4
import com.ixvonix.lib.nv
import com.ixvonix.lib.tf
import com.ixvonix.lib.vk1

class TaskFinishedActivityH(val firstArg: String, val activity: TaskFinishedActivity, val secondArg: String) : fe4<String>{

    override fun onSubscribe(d: ke4) {}

    /**
     * Errors are dropped, so U keeps whatever value it had before.
     */
    override fun onError(e: Throwable) {}

    override fun onSuccess(bundleId: String) {
        activity.U = bundleId
        val application: Application = activity.application
        val factory: eg.b = e22(application, bundleId)
        val viewModelStore: fg = activity.viewModelStore
        // Reuse the stored view model for this key, or create one with the factory and store it
        val canonicalName = d22::class.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = nv.a("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName)
        var viewModel: dg? = viewModelStore.a[key]
        if (d22::class.java.isInstance(viewModel)) {
            if (factory is eg.e) {
                factory.a(viewModel)
            }
        } else {
            viewModel = if (factory is eg.c) factory.a(key, d22::class.java) else factory.a(d22::class.java)
            // put returns any model it replaced, and b() is then called on that old model.
            viewModelStore.a.put(key, viewModel)?.b()
        }
        ((viewModel as d22).c.value as tf).a(activity, vk1(this))
    }
}
