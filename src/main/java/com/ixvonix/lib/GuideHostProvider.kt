package com.ixvonix.lib

import androidx.fragment.app.Fragment

/** Finds the guide host of a list page: its parent fragment or its activity, if either is one. */
class GuideHostProvider(private val fragment: Fragment, private val kind: Int) : () -> GuideHost? {
    override fun invoke(): GuideHost? =
        fragment.parentFragment as? GuideHost ?: fragment.activity as? GuideHost
}
