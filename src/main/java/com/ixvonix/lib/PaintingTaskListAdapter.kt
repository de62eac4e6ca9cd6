package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.norsalix.art.model.PaintingTaskBrief
import kotlinx.coroutines.flow.StateFlow
import java.lang.ref.WeakReference

/**
 * The library pages' task list adapter: the task list adapter under the names the list fragments
 * give its settings, with what the fragments reach on it (the fragment it serves, the banner rows
 * to destroy with it, the first-item tip's readiness, the visible range, the hint's target view).
 */
open class PaintingTaskListAdapter(
    applicationContext: Context,
    isGridMode: Boolean,
    showOverlay: Boolean = true,
    showIndicator: Boolean,
    showFooter: Boolean,
    showDrawBar: Boolean = true,
    adGridColumns: Int,
    showAdBanner: Boolean = false,
    spacingMode: Int = 0,
    fragment: LifecycleOwner? = null,
    showBillingPrice: Boolean = false,
    listKey: String? = null,
    showNewTag: Boolean = BuildFlags.longPressDefault
) : TaskListAdapter(
    applicationContext, isGridMode, showOverlay, showIndicator, showFooter, showDrawBar, adGridColumns,
    showAdBanner, spacingMode, fragment, showBillingPrice, listKey, showNewTag
) {
    /** The list is a module's (the fragment's module lists); set by the positional constructor. */
    var isModuleList: Boolean = false

    /**
     * The list fragment's positional form: the same settings, with whether the list is a module's
     * in place of the list key.
     */
    constructor(
        applicationContext: Context, isGridMode: Boolean, showOverlay: Boolean, showIndicator: Boolean,
        showFooter: Boolean, showDrawBar: Boolean, adGridColumns: Int, showAdBanner: Boolean, spacingMode: Int,
        fragment: LifecycleOwner?, showBillingPrice: Boolean, moduleList: Boolean, showNewTag: Boolean
    ) : this(
        applicationContext, isGridMode, showOverlay, showIndicator, showFooter, showDrawBar, adGridColumns,
        showAdBanner, spacingMode, fragment, showBillingPrice, null as String?, showNewTag
    ) {
        isModuleList = moduleList
    }

    /** Told of taps, selections and long presses on the tasks. */
    var taskClickListener: OnTaskClickListener? = null

    private var statusListener: StatusListener? = null

    /** Whether the list waits on an ad unlock of its location (set by the page, which redraws the rows). */
    var showLoading: Boolean = false

    /** Rows drop their ad (the user paid to remove ads). */
    var isRemoveAd: Boolean = false

    /** The price (diamonds) shown on a locked task's unlock. */
    var unlockPrice: Int = 0

    /** The list page this adapter serves. */
    var hostFragment: Fragment? = null

    /** Told of the long-press hint's steps (highlight, hint). */
    var eventListener: AdapterEventListener? = null

    /** The first and last fully visible positions, -1 until the list has settled once. */
    var visibleStart = -1
        private set
    var visibleEnd = -1
        private set

    /** The native banner rows bound so far (weakly held), for the fragment to destroy. */
    val bannerHolders: ArrayList<WeakReference<NativeBannerViewHolder>>
        get() = holderRefs

    /** The same rows, as the list fragments name them when they destroy their banners. */
    val nativeAdHolders: ArrayList<WeakReference<NativeBannerViewHolder>>
        get() = holderRefs

    /** True once the first item's image has loaded, so a tip can be anchored to it. */
    val canShowTip: StateFlow<Boolean>
        get() = imageStateFlow

    /** The same readiness, as the library's list fragment waits on it for its hint guide. */
    val showHintFlow: StateFlow<Boolean>
        get() = imageStateFlow

    /** The tasks of an unpaged list. */
    val taskItems: List<PaintingTaskBrief>
        get() = originList

    fun attachFragment(fragment: Fragment) {
        hostFragment = fragment
    }

    fun onVisibleRangeChanged(start: Int, end: Int) {
        visibleStart = start
        visibleEnd = end
    }

    /** The view a hint about [holder]'s task points at: its collect button, else the whole item. */
    fun getHintTargetView(holder: PaintingTaskViewHolder, index: Int): View =
        holder.ivCollect ?: holder.itemView

    fun setStatusListener(listener: StatusListener?) {
        statusListener = listener
    }

    /** A new load state of the paged list, passed on to the status listener. */
    fun reportStatus(status: LoadStatus) {
        statusListener?.onStatusChanged(status)
    }

    /** The list's layout: the library's own, whatever the page kind (gallery or special). */
    fun createLayoutManager(adapter: TaskListAdapter, isGallery: Boolean, isSpecial: Boolean) =
        createLayoutManager(adapter)

    interface OnTaskClickListener {
        fun onTaskClick(adapterPos: Int, task: PaintingTaskBrief)
        fun onTaskSelected(position: Int, task: PaintingTaskBrief)
        fun onLongPressHighlight(isHighlighted: Boolean, view: View?, notHighlightArea: View?)
        fun onLongPressStart()
        fun onLongPressMove(x: Float, y: Float)
        fun onLongPressCancel()
        fun onShowPreview(pbIds: IntArray?, task: PaintingTaskBrief, position: Int, isShareMode: Boolean, bitmap: Bitmap?, allowedWore: Boolean)
        fun onLongPressEnd() {}
        fun onTaskSaveChanged(task: PaintingTaskBrief, isSaved: Boolean) {}
    }

    interface StatusListener {
        fun onStatusChanged(status: LoadStatus)
    }
}
