package com.norsalix.art.activity.fragment

import androidx.fragment.app.Fragment

/** A screen that shows a task's long-press preview; it is marked dismissed when the preview goes. */
open class PreviewFragment : Fragment() {
    var dismissed: Boolean = false
}
