/*
 * Feeds a RecyclerView grid of painting task briefs from one of two sources: a paged list handed
 * to submitList, or a plain list held in originList after updateOriginList, with isPaged choosing
 * which one getItemCount and getBriefAt read. In paged mode an optional header row at position 0
 * (or a bonus banner row when libraryTag is the bonus key) shifts every brief down by one, and an
 * optional footer takes the last row. registerAdapterDataObserver wraps observers for those
 * shifted lists. getItemViewType picks a row kind, onCreateViewHolder inflates a layout from the
 * row kind, isPreview, isStaggered, viewStyle and columnCount, and onBindViewHolder dispatches on
 * the holder class, with bindBrief filling task cards. updateVideoPreviewRange remembers up to two
 * visible video-preview rows between calls and rebinds the rows that join or leave that pair.
 */
package com.ixvonix.lib

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import android.graphics.drawable.Drawable
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsalix.art.activity.DeveloperActivity
import com.norsalix.art.database.entity.UnlockTaskInfo
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.ReportEventItem
import com.norsalix.art.tasklist.LibraryTaskData
import com.norsalix.art.view.SafeStaggeredGridLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.math.roundToInt

/**
 * The flags fix the look of every row. viewStyle 4 gives every row the promotion layout and binds
 * only a finished preview. viewStyle 1 marks all rows as wallpaper when the grid is not staggered.
 * longPressEnabled switches between a collect-button touch handler and a long-press handler.
 * libraryTag equal to the bonus key adds a bonus banner row at position 0.
 */
open class TaskListAdapter(
    protected val context: Context,
    protected val isPreview: Boolean,
    protected val showBorder: Boolean = true,
    protected val showTags: Boolean,
    protected val previewFlag: Boolean,
    protected val showCollectButton: Boolean = true,
    protected val columnCount: Int,
    protected val hasHeader: Boolean = false,
    protected val viewStyle: Int = 0,
    private val lifecycleOwner: LifecycleOwner? = null,
    protected val hasFooter: Boolean=false,
    private val libraryTag: String? = null,
    protected val longPressEnabled: Boolean= BuildFlags.longPressDefault)

    : PagedListAdapter<PaintingTaskBrief, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Reads staggeredEnabled by default, so a subclass may override either one. The result picks
     * the layout manager, the item decoration, the card layout and how wallpaper rows are
     * detected.
     */
    open fun isStaggered(): Boolean=staggeredEnabled
    /**
     * Used only in the last fallback branch of onCreateViewHolder, and only when it is nonzero.
     */
    open val layoutOverride: Int=0
    open val staggeredEnabled: Boolean=true
    /**
     * Passed into each holder that onCreateViewHolder builds, so it must be set before rows are
     * created for the holders to receive it.
     */
    open val clickListener: TaskItemCallbacks?
        get() = callback
    open fun isRecommendList() = false
    /**
     * Halves the diamond price only when isDiscountEnabled() also returns true.
     */
    var discountEnabled: Boolean=false

    /** Told of a picked item by the page that owns the list (set by the page, e.g. the daily badge page's). */
    @JvmField
    var itemListener: Any? = null

    /** Set by a page whose list should scroll back to its last opened task once the next page arrives. */
    @JvmField
    var scrollPending: Boolean = false

    /**
     * The plain list used while isPaged is false. submitList clears it when the adapter switches
     * back to paged mode.
     */
    protected val originList: ArrayList<PaintingTaskBrief> = ArrayList()
    /**
     * Starts true, becomes false in updateOriginList, and becomes true again in submitList.
     */
    private var isPaged = true
    /**
     * onBindViewHolder only reads this value. While it is 0, each task card that gets bound posts
     * a PreviewPostRunnable.
     */
    var bindCount: Int = 0
    /**
     * Position and brief of the first and last video-preview candidates from the previous
     * updateVideoPreviewRange call. Both hold (null, null) until the first call.
     */
    var lastVideoPair: Pair<Int?, PaintingTaskBrief?> = Pair(null, null)
    var currentVideoPair: Pair<Int?, PaintingTaskBrief?> = Pair(null, null)

    companion object {
        private const val TAG = "GK0"

        // A single diff callback instance shared by every adapter, given to PagedListAdapter.
        private val DIFF_CALLBACK = TaskBriefDiffCallback()

        // Row kinds returned by getItemViewType and switched on in onCreateViewHolder. isFullSpan
        // treats every kind except the two task kinds as full width.
        const val TYPE_TITLE = 1
        const val TYPE_TASK_BRIEF = 2
        private const val TYPE_TASK_BRIEF_WALL_PAPER = 3
        const val TYPE_FOOTER = 4
        private const val TYPE_HALLOWEEN = 11
        private const val TYPE_AD_BANNER = 12
        private const val TYPE_AD_INFORMATION = 13

        const val TYPE_APP_TRANSFER = 17
        private const val TYPE_RECOMMEND_PAINT_TRANSFER = 18
        private const val TYPE_BONUS_BANNER = 29
    }

    /**
     * What a module event's list of task groups asks of its screen (TaskItemListener2 on
     * ModuleEventDetailActivity): open a task, preview a long-pressed one from its place on the
     * screen, say that a task is not open yet, offer the promotion store, and block the list's
     * touches while a task view is highlighted.
     */
    interface Listener {
        fun onTaskClick(task: PaintingTaskBrief)
        fun showTaskDetail(location: IntArray, item: PaintingTaskBrief, bitmap: Bitmap, fromCache: Boolean)
        fun onNotOpenedToastRequested()
        fun onPromotionStoreRequested()
        fun onTaskViewTouchBlockChanged(v: View, isVisible: Boolean)
    }

    /**
     * What a task grid tells the screen that shows it (the check-in screen's festival list): a
     * task clicked, long-pressed, bound, its state changed, its preview shown, and the list's own
     * events (header, footer, empty view, scrolling, loading more, refreshing).
     */
    interface TaskItemListener {
        fun onHeaderClick()
        fun onTaskClick(pos: Int, item: PaintingTaskBrief)
        fun onTaskLongClick(task: PaintingTaskBrief)
        fun onTaskBound(pos: Int, item: PaintingTaskBrief)
        fun onTaskClickAt(startPoint: android.graphics.Point, item: PaintingTaskBrief)
        fun onTaskStateChanged(task: PaintingTaskBrief, success: Boolean)
        fun onLoadMore()
        fun onListRefresh()
        fun onItemAnimation(success: Boolean, animView: View?, animTarget: View?)
        fun onListScrolled(dx: Float, dy: Float)
        fun onTaskPreviewShown(location: IntArray, task: PaintingTaskBrief, num: Int, showTitle: Boolean, bitmap: Bitmap, showTaskTitleInGallery: Boolean)
        fun onEmptyViewClick()
        fun onFooterClick()

        /** The bodies that a listener may fall back to. */
        object Defaults {
            /** A click's point asks nothing more of the screen by default. */
            @JvmStatic
            fun onTaskClickAt(item: PaintingTaskBrief, startPoint: android.graphics.Point) {
            }
        }
    }

    /**
     * Hook called just before the default task holder is created. It does not run for the special
     * row kinds or for the viewStyle 4 branch.
     */
    open fun onPrepared() {}
    var callback: TaskItemCallbacks? = null
    /**
     * Positions whose card image is still loading. bindBrief adds to it, and loadPreview and
     * SwitchRunnable receive the same set.
     */
    val loadingPositions: LinkedHashSet<Int> = LinkedHashSet()
    /**
     * Weak references to each native banner holder created, so this list does not keep recycled
     * holders alive.
     */
    protected val holderRefs: ArrayList<WeakReference<NativeBannerViewHolder>> = ArrayList()

    /**
     * Maps a brief id to the last-modified time of its local preview file as seen by the last
     * updateOriginList call. The time is 0 when no file existed.
     */
    private val lastModifiedMap: LinkedHashMap<String, Long> = LinkedHashMap()

    /**
     * Shared with the holder bound at position 0, which is reset to false on each such bind.
     */
    protected val imageStateFlow = MutableStateFlow(false)

    /**
     * Unlock records whose tasks show no diamond price on their cards.
     */
    private var pendingList: List<UnlockTaskInfo>? = null

    /**
     * Rebinds every row, because any visible card may now lose or regain its price.
     */
    fun setPendingList(list: List<UnlockTaskInfo>) {
        pendingList = list
        notifyDataSetChanged()
    }

    //------------------------------------------------------------------------------------------------------------------

    var emptyText: String? = null
    /**
     * When true, tasks that pass isCertainTask("Halloween") show no diamond price.
     */
    var halloweenMD: Boolean = false

    /**
     * Switches to plain mode. When the filtered list has the same nonempty size as the current
     * one, it notifies only the changed positions. Otherwise it refreshes everything. Example: old
     * and new lists both hold 3 briefs and only index 1 differs, so notifyItemChanged(1) fires
     * alone. UGC rows, or rows whose preview file time changed, are also added.
     */
    open fun updateOriginList(originList: List<PaintingTaskBrief>) {
        isPaged = false

        // Excluded ids are removed before the size comparison. A new list of 5 with one excluded
        // id is compared as 4 against the current list.
        val originList2 = originList.filterNot { ExcludedTaskIds.ids.contains(it.id) }

        if (originList2.size == this.originList.size && originList2.isNotEmpty()) {
            val set = ArrayList<Int>()
            for ((i, brief) in originList2.withIndex()) {
                // A brief that differs from the one at the same index is always rebound.
                if (brief != this.originList[i]) {
                    set.add(i)
                } else {
                    // Equal UGC briefs are rebound anyway, without checking any preview file.
                    if (brief.isUgc) {
                        set.add(i)
                    } else {
                        try {
                            // The time is 0 when there is no local preview. The first time an id
                            // is seen, its map entry is missing, so the row is rebound and the
                            // time is recorded.
                            val curLastModified = getPreviewFile(brief)?.let { File(it).lastModified() } ?: 0L
                            val lastModified = lastModifiedMap[brief.id]
                            if (lastModified == null || lastModified != curLastModified) {
                                lastModifiedMap[brief.id] = curLastModified
                                set.add(i)
                            }
                        }
                        catch (e: SecurityException) {
                            // A SecurityException while reading the file marks the row as changed
                            // instead of aborting the whole update.
                            Logger2.e(TAG, "SecurityException ${e.message}")
                            set.add(i)
                            continue
                        }
                    }
                }
            }

            // The list is replaced before the notifications, so the rebinds read the new briefs.
            this.originList.clear()
            this.originList.addAll(originList2)
            set.forEach { notifyItemChanged(it) }
        } else {
            this.originList.clear()
            this.originList.addAll(originList2)
            notifyDataSetChanged()
        }
    }

    /**
     * Plain mode counts only the briefs, with no header or footer. In paged mode, a header or the
     * bonus slot adds one row, and the footer adds one only when the count is already above 0.
     * Example: 10 paged briefs with hasHeader and hasFooter give 12. With no header, no bonus tag
     * and 0 briefs, the count stays 0 even if hasFooter is set.
     */
    override fun getItemCount(): Int {
        if (!isPaged) {
            return originList.size
        }

        var count = super.getItemCount()
        if (hasHeader) {
            count++
        } else {
            if (libraryTag == TaskListKeys.BONUS) count++
        }
        return if (count > 0 && hasFooter) count + 1 else count
    }

    /**
     * Ids equal positions, so an id follows the slot, not the brief placed in it.
     */
    final override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Order matters here: in paged mode the header at 0 and the footer at the last position win
     * over any brief, and the wallpaper check runs before the task-type checks. The bonus banner
     * is chosen only when none of the earlier cases matched position 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isPaged && hasHeader && position == 0 -> TYPE_TITLE
            // The footer test uses itemCount, so it relies on getItemCount having already counted
            // the footer row.
            isPaged && hasFooter && (position == itemCount - 1) -> TYPE_FOOTER
            isWallpaperItem(position) -> TYPE_TASK_BRIEF_WALL_PAPER
            getBriefAt(position)?.taskType == PaintingTaskBrief.TASK_TYPE_AD_BANNER -> TYPE_AD_BANNER
            getBriefAt(position)?.isBlind() == true -> TYPE_AD_INFORMATION
            getBriefAt(position)?.taskType == PaintingTaskBrief.TASK_TYPE_TRANSFER_TASK_LIST -> TYPE_APP_TRANSFER
            getBriefAt(position)?.taskType == PaintingTaskBrief.TASK_TYPE_TRANSFER_RECOMMEND_LIST ->
                TYPE_RECOMMEND_PAINT_TRANSFER
            // Reached only when none of the type checks above matched position 0 in a bonus list.
            libraryTag == TaskListKeys.BONUS && position == 0 -> TYPE_BONUS_BANNER
            else -> TYPE_TASK_BRIEF
        }
    }

    /** Whether the row at [position] takes the whole grid row: any row but a task or wallpaper card. */
    fun isFullSpan(position: Int): Boolean {
        // Example: the header, footer, ad banner and transfer rows return true. Plain task and
        // wallpaper cards return false.
        val viewType = getItemViewType(position)
        return viewType != TYPE_TASK_BRIEF && viewType != TYPE_TASK_BRIEF_WALL_PAPER
    }

    /**
     * Runs when a new paged list is set. If its data source is a PaintingTaskDataSource and a
     * lifecycle owner was given, it observes the source's stateLiveData with a TaskListObserver
     * bound to this adapter. Each new list adds its own observer.
     */
    final override fun onCurrentListChanged(list: PagedList<PaintingTaskBrief>?) {
        (list?.dataSource as? PaintingTaskDataSource)?.run {
            lifecycleOwner?.let {
                if (it.lifecycle.currentState == Lifecycle.State.INITIALIZED) {
                    // No observer is added while the owner's lifecycle is still INITIALIZED.
                    return@let
                }
                stateLiveData.observe(it, TaskListObserver(this@TaskListAdapter, 2))
            }
        }

        // Bonus lists redraw everything once a nonempty list arrives, because their rows are
        // offset by the banner at 0.
        if (libraryTag == TaskListKeys.BONUS && list?.isNotEmpty() == true) this.notifyDataSetChanged()
    }

    /**
     * The paged list is handed to the base class first. Then the plain list is emptied, and reads
     * go back to the paged source.
     */
    override fun submitList(pagedList: PagedList<PaintingTaskBrief>?) {
        super.submitList(pagedList)
        originList.clear()
        isPaged = true
    }

    /**
     * Builds a separate holder of the row's type inside the same parent, fills it with bindBrief
     * only (no click or touch wiring), and returns its view. Returns null when the given holder's
     * view has no ViewGroup parent.
     */
    fun measureItemView(holder: RecyclerView.ViewHolder, position: Int): View? {
        val parent = (holder.itemView.parent as? ViewGroup) ?: return null
        val newHolder = onCreateViewHolder(parent, getItemViewType(position))

        bindBrief(newHolder, position)

        newHolder.run {
            // Margins are zeroed only for task holders whose container uses MarginLayoutParams.
            // The params are then set back and a layout is requested.
            val layoutParams = (this as? PaintingTaskViewHolder)?.containerView?.layoutParams
            layoutParams?.run {
                (this as? ViewGroup.MarginLayoutParams)?.run {
                    topMargin = 0
                    bottomMargin = 0
                    marginStart = 0
                    marginEnd = 0
                }
            }
            (this as? PaintingTaskViewHolder)?.containerView?.layoutParams = layoutParams
            (this as? PaintingTaskViewHolder)?.containerView?.requestLayout()
        }

        return newHolder.itemView
    }

    /**
     * Only PaintingTaskViewHolder is filled. Positions with no brief, such as header or footer
     * slots, return at once. viewStyle 4 loads only the finished preview, or an empty string when
     * there is none.
     */
    open fun bindBrief(holder: RecyclerView.ViewHolder, position: Int) {
        val brief = getBriefAt(position) ?: return

        if (holder is PaintingTaskViewHolder) {
            when (viewStyle) {
                4 -> {
                    (holder).loadPreview(brief.previewFinish ?: "", loadingPositions, false)
                }
                else -> {
                    holder.brief = brief
                    val itemView = holder.itemView
                    val ivMusic = holder.ivMusic
                    val llValue = holder.llValue
                    val tvRateNum = holder.tvRateNum
                    val ivRateNum = holder.ivRateNum

                    // Tags on: new briefs get a visible, shimmering rate icon, and briefs with
                    // music get the music icon. Tags off: both icons are hidden.
                    if (showTags) {
                        val isNew = brief.isNew
                        ivRateNum?.run {
                            visibility = if (isNew) {
                                PaintingTaskViewHolder.startShimmer(llValue, tvRateNum, this, true)
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                        ivMusic?.visibility = if (brief.music != null) View.VISIBLE else View.GONE
                    } else {
                        ivRateNum?.visibility = View.GONE
                        ivMusic?.visibility = View.GONE
                    }

                    // Runs after the tag step, so in bonus lists the bonus image and padding
                    // replace the rate icon and it is always visible.
                    if (libraryTag == TaskListKeys.BONUS) {
                        val defaultMask = ResourceIds.ic_tab_bonus

                        ivRateNum?.run {
                            val padding = resources.getDimension(DimenResourceIds.bonus_tag_padding).toInt()
                            setPadding(padding, padding, 0, 0)
                            setImageResource(defaultMask)
                            PaintingTaskViewHolder.startShimmer(llValue, tvRateNum, this, true)
                            visibility = View.VISIBLE
                        }
                    }

                    if (showBorder) {
                        val resId = ResourceIds.default_painting_card_border
                        // The border view is looked up once by the resource name "border_img" and
                        // cached on the holder. A lookup result of 0 leaves it null, and then no
                        // border is set.
                        if (holder.imageContainer == null) {
                            val res = AdHelper.getResourceId(context.resources, "border_img", "id", context.packageName)
                            if (res != 0) {
                                holder.imageContainer = itemView.findViewById(res)
                            }
                        }
                        holder.imageContainer?.setBackgroundResource(resId)
                    }

                    // 本地预览图路径，不存在时为 null
                    val file = getPreviewFile(brief)

                    // 已完成，显示完成图或预览图
                    if (brief.executeStatus == ExecuteStatus.Done) {
                        (holder).loadPreview(brief.previewFinish ?: brief.getPreview(previewFlag, !isWallpaperItem(position)),
                                loadingPositions,
                                brief.isWallPaper() && (holder is DateHeaderViewHolder || holder is CalendarViewHolder))
                    }
                    else {
                        // Unfinished task with a local preview file: the image is cleared, the
                        // loading view is shown, and an ImageLoadRunnable loads the file after the
                        // view is posted.
                        val itemLoadingView = holder.itemLoadingView
                        val imageView = holder.imageView
                        if (file != null) {
                            // 显示加载画面

                            val isProgress = brief.executeStatus == ExecuteStatus.Processing
                            imageView.setImageResource(android.R.color.transparent)
                            itemLoadingView?.visibility = View.VISIBLE
                            // The runnable is posted only while the activity is alive.
                            // onImageLoading and the position bookkeeping still run either way.
                            if (Closer.isActivityAlive(imageView.context)) imageView.post(ImageLoadRunnable(holder, file, isProgress, 4))
                            holder.onImageLoading()
                            loadingPositions.add(position)
                        }
                        else {
                            // No local file: blind briefs show a fixed image with no loading view.
                            // Other briefs load their remote preview through loadPreview.
                            if (brief.isBlind()) {
                                // 盲盒显示预览图
                                imageView.setImageResource(ResourceIds.img_blind_preview)
                                itemLoadingView?.visibility = View.GONE
                                holder.onImageLoading()
                                loadingPositions.add(position)
                            } else {
                                // 显示预览图
                                (holder).loadPreview(brief.getPreview(previewFlag, !isWallpaperItem(position)),
                                        loadingPositions,
                                        brief.isWallPaper() && (holder is DateHeaderViewHolder || holder is CalendarViewHolder))
                            }
                            // gif图像加载
                            if (!DeviceFlags.isLowEnd && brief.gifPreview != null) {
                                // The gif switch is skipped on low-end devices, and it only runs
                                // for unfinished briefs that have no local preview.
                                val gifPreview : String? = brief.gifPreview
                                if (Closer.isActivityAlive(imageView.context) && gifPreview != null) {
                                    imageView.post(SwitchRunnable(holder, gifPreview, loadingPositions, 23))
                                }
                            }
                        }
                    }

                    // A finished task whose animated gif exists on disk gets it posted after the
                    // static preview has been loaded.
                    val gifFile = PaintingTask.getAnimGif(context, brief.id)
                    if (brief.executeStatus == ExecuteStatus.Done && File(gifFile).exists()) {
                        if (Closer.isActivityAlive(holder.imageView.context)) holder.imageView.post(PreviewPostRunnable(10, holder, gifFile))
                    }

                    when {
                        // Progress: Done sets 100, or hides the progress view on a
                        // PlaceholderViewHolder. Processing sets the brief's percentage. Any other
                        // status sets 0 and shows a corner tag chosen by subScript.
                        brief.executeStatus == ExecuteStatus.Done -> {
                            if (holder is PlaceholderViewHolder) {
                                holder.progressView.visibility = View.GONE
                            } else {
                                holder.setProgress(100)
                            }
                            holder.showTag(0, 0, false)
                        }
                        brief.executeStatus == ExecuteStatus.Processing -> {
                            val progress = brief.percentage
                            holder.setProgress(progress)
                            holder.showTag(0, 0, false)
                        }
                        else -> {
                            holder.setProgress(0)

                            if (showTags) {
                                // Example: subScript -1 shows the new tag with a 4dp offset, but
                                // the offset is 0 in preview, in viewStyle 1 or with two columns.
                                // -8 shows the music mark only when JsonUtils enables it. Unlisted
                                // codes clear the tag.
                                when (brief.subScript) {
                                    6 -> holder.showTag(ResourceIds.tag_vip, 0, false)
                                    7 -> holder.showTag(ResourceIds.tag_gift, 0, false)
                                    3 -> holder.showTag(ResourceIds.tag_special, 0, false)   // 特殊
                                    2 -> holder.showTag(ResourceIds.tag_hot, 0, false)   // 热销
                                    10 -> holder.showTag(ResourceIds.tag_blend, 0, false)   // 融合
                                    9 -> holder.showTag(ResourceIds.tag_animated, 0, false)
                                    11 -> holder.showTag(ResourceIds.tag_mystery, 0, false)   // 神秘
                                    5 -> holder.showTag(ResourceIds.tag_featured, 0, false)
                                    -1 -> holder.showTag(ResourceIds.tag_new, (if (isPreview || viewStyle == 1 || columnCount == 2) 0f else DimenUtils.dpToPx(4f)).roundToInt(), true)   // 新建
                                    -8 -> holder.showTag(if (JsonUtils.isMusicMarkEnabled()) ResourceIds.img_mark_music else 0, 0, false)   // 音乐
                                    else -> holder.showTag(0, 0, false)
                                }
                            }
                            else {
                                holder.showTag(0, 0, false)
                            }
                        }
                    }

                    // 喜爱功能
                    if ((showCollectButton && !longPressEnabled)) {
                        // Shown only when the collect button is on and long-press is off. It is
                        // hidden for finished tasks. Otherwise isCollect 0 shows the inactive icon
                        // and any other value shows the active one, and TouchListener handles its
                        // touches.
                        when (brief.executeStatus) {
                            ExecuteStatus.Done -> {
                                holder.ivCollect?.visibility = View.GONE
                            }
                            else ->{
                                holder.ivCollect?.visibility = View.VISIBLE
                                if (brief.isCollect == 0) {
                                    holder.ivCollect?.setImageResource(ResourceIds.ic_collect_inactivated)
                                } else {
                                    holder.ivCollect?.setImageResource(ResourceIds.ic_collect_activated)
                                }
                                holder.ivCollect?.setOnTouchListener(TouchListener(holder, brief, columnCount))
                            }
                        }
                    }

                    // Price rules in order: a task in pendingList, a preview list, or a task whose
                    // status is not None shows 0. Then a Halloween task with halloweenMD set shows
                    // 0. Otherwise the full price is shown, halved by integer division when both
                    // discount flags are on, so 25 becomes 12.
                    if (pendingList?.any { it.id == brief.id } == true)
                        holder.setDiamondPrice(0)
                    else {
                        // 预览状态或已开始的任务不显示钻石价格
                        if (isPreview || brief.executeStatus != ExecuteStatus.None)
                            holder.setDiamondPrice(0)
                        else
                            if (halloweenMD && brief.isCertainTask("Halloween"))
                                holder.setDiamondPrice(0)
                            else
                                holder.setDiamondPrice(if (discountEnabled && isDiscountEnabled()) brief.diamondPrice / 2 else brief.diamondPrice)
                    }
                }
            }
        }
    }

    /**
     * Returns false by default, so discountEnabled has no effect unless a subclass overrides this.
     */
    open fun isDiscountEnabled (): Boolean = false

    /**
     * Dispatches on the holder class. Task cards get content, clicks, long-press, a debug overlay
     * and a view count. Banner, Halloween and transfer holders get their own binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PaintingTaskViewHolder -> {
                val brief = getBriefAt(position) ?: return

                // The holder at position 0 receives the shared flow. The reset to false is
                // launched on the main dispatcher, so it runs after this bind rather than inline.
                if (position == 0) {
                    CoroutineScope(Dispatchers.Main).launch { imageStateFlow.emit(false) }
                    holder.imageStateFlow = imageStateFlow
                }

                bindBrief(holder, position)

                // Taps are debounced at 800 ms. Transfer, placeholder and holiday holders get no
                // row click listener here.
                if (holder !is TransferViewHolder &&
                    holder !is PlaceholderViewHolder &&
                    holder !is HolidayViewHolder) {
                    ItemClickHandler(position, holder, this, brief).let { clickHandler ->
                        holder.itemView.setOnClickListener(DebounceClickListener(holder.itemView, clickHandler, 800L))
                    }
                }

                if (bindCount == 0) {
                    holder.itemView.post(PreviewPostRunnable(9, this, holder))
                }

                val touchHandler = TouchHandler(this, holder, brief)
                // In long-press mode, touch and long-click handlers are installed. A
                // TaskListAdapter2 with longPressAllowed false returns early, which also skips the
                // debug overlay and the view count below.
                if (showCollectButton && longPressEnabled) {
                    if (this is TaskListAdapter2 && !this.longPressAllowed) {
                        return
                    }
                    holder.itemView.setOnTouchListener(touchHandler)
                    holder.itemView.setOnLongClickListener(PaintingTaskLongClickListener(position, holder, this, brief))
                }

                // In debug mode, a red label with the position, page and id is added to the item
                // view once and reused on later binds. The item view must be a ViewGroup for this
                // to work.
                if (DeveloperActivity.debugModeEnabled) {
                    val page = brief.bundle?.getInt("page")
                    val text = "$position,Page$page\n${brief.id}"

                    var tvDebug: TextView? = holder.itemView.findViewById(ViewIds2.debug_text)
                    if (tvDebug == null) {
                        tvDebug = TextView(context)
                        tvDebug.id = ViewIds2.debug_text
                        tvDebug.setTextColor(Color.RED)
                        tvDebug.textSize = 20.0f
                        tvDebug.elevation = Float.MAX_VALUE
                        (holder.itemView as ViewGroup).addView(tvDebug, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    }
                    tvDebug.text = text
                }

                // Counts views per brief id outside preview. The first bind creates an entry with
                // 1, and every later bind of that id increments it, including rebinds of the same
                // row.
                if (!isPreview) {
                    val report = AnalyticsHub.eventReport.events[brief.id]
                    if (report == null) {
                        AnalyticsHub.eventReport.events[brief.id] = ReportEventItem(1)
                    } else {
                        report.view++
                    }
                }
            }
            is HalloweenViewHolder -> emptyText?.let { holder.textView.text = it }
            is NativeBannerViewHolder -> {
                // Enabled: the placeholder is cleared, loading is shown and ads are loaded with
                // the application context. Disabled: the banner is hidden, the held native ad is
                // destroyed and its reference is cleared.
                if (ConfigFlags.nativeBannerEnabled) {
                    holder.bannerView.run {
                        adPlaceholder.removeAllViews()
                        loadingView?.visibility = View.VISIBLE
                    }
                    holder.bannerView.loadAds(holder.bannerView.context.applicationContext)
                } else {
                    holder.bannerView.visibility = View.GONE
                    holder.bannerView.adPlaceholder.removeAllViews()
                    holder.bannerView.nativeAd?.destroy()
                    holder.bannerView.nativeAd = null
                }
            }
            is TransferViewHolder -> {
                // Transfer rows load their image with Glide at the view's current width, only
                // while the activity is alive. The open button is wired only when the brief has a
                // transfer url.
                val brief = getBriefAt(position) ?: return
                val transferImg = brief.transferImg
                val transferUrl = brief.transferUrl
                holder.run bind@{
                    if (transferImg != null) {
                        val width = imageView.width
                        if (!Closer.isActivityAlive(imageView.context)) {
                            // This leaves only the run block. The row click and the event logging
                            // below still happen.
                            return@bind
                        }
                        Glide.with(imageView.context).load(transferImg).
                            addListener(ImageLoadListener(holder, 8) as RequestListener<Drawable>).
                            override(width, 0).
                            into(imageView)
                    }

                    if (transferUrl != null) {
                        btnOpen.setOnClickListener(TransferClickListener(transferUrl, holder, 21))
                    }
                }

                holder.itemView.setOnClickListener(ClickHandler2(this@TaskListAdapter, brief, position, 2))

                // Logs an entrance event on every bind. The category or tag value tells the two
                // transfer row kinds apart.
                when (getItemViewType(position)) {
                    TYPE_APP_TRANSFER -> {
                        AnalyticsHub.logEvent(BundleFactory.create("type", "category").apply { putString("app", brief.transferUrl) }, "AppTransfer_Entrance_onCreate")
                    }
                    TYPE_RECOMMEND_PAINT_TRANSFER -> {
                        AnalyticsHub.logEvent(BundleFactory.create("type", "tag").apply { putString("app", brief.transferUrl) }, "AppTransfer_Entrance_onCreate")
                    }
                }
            }
        }
    }

    /**
     * viewStyle 4 is checked first and wins over every view type, including the header and footer.
     * Each other special type returns its own holder. Everything else falls through to the
     * task-card layout choice.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = context

        if (viewStyle == 4) {
            val view  = LayoutInflater.from(context).inflate(LayoutIds.layout_painting_task_brief_promotion_item, parent, false)
            return PaintingTaskViewHolder(view, clickListener, viewStyle)
        }

        if (viewType == TYPE_TITLE) {
            val view = LayoutInflater.from(context).inflate(LayoutIds.layout_gift_item, parent, false)
            // The header row is a GiftViewHolder whose whole view dispatches through
            // ClickDispatcher2.
            return GiftViewHolder(view).apply { view.setOnClickListener(ClickDispatcher2(context, 18)) }
        }

        if (viewType == TYPE_HALLOWEEN) {
            val view  = LayoutInflater.from(context).inflate(LayoutIds.layout_halloween_iab_item, parent, false)
            return HalloweenViewHolder(view, context, clickListener)
        }

        if (viewType == TYPE_FOOTER) {
            val view  = LayoutInflater.from(context).inflate(LayoutIds.layout_explore_more, parent, false)
            val listener = clickListener
            return ExploreMoreViewHolder(view).also {
                // The icon and the text both use HalloweenClickListener, with indices 0 and 1. The
                // row spans the full width under a staggered layout.
                view.findViewById<AppCompatImageView>(ViewIds2.iv_icon).setOnClickListener(HalloweenClickListener(listener, 0))
                view.findViewById<AppCompatTextView>(ViewIds2.tv_text).setOnClickListener(HalloweenClickListener(listener, 1))

                val params = view.layoutParams
                if (params is StaggeredGridLayoutManager.LayoutParams)
                    params.isFullSpan = true
            }
        }

        if (viewType == TYPE_AD_BANNER) {
            // The ad layout depends on isRecommendList, which subclasses may override.
            val layout = when (isRecommendList()) {
                true -> LayoutIds.layout_recommend_list_ad_banner
                false -> LayoutIds.layout_category_list_ad_banner
            }
            val view  = LayoutInflater.from(context).inflate(layout, parent, false)
            return NativeBannerViewHolder(context, view).also {
                holderRefs.add(WeakReference(it))
            }
        }

        if (viewType == TYPE_APP_TRANSFER) {
            val layout = LayoutIds.layout_category_list_transfer_item
            val view  = LayoutInflater.from(context).inflate(layout, parent, false)
            return TransferViewHolder(view, context, clickListener)
        }
        if (viewType == TYPE_RECOMMEND_PAINT_TRANSFER) {
            val layout = LayoutIds.layout_recommend_list_transfer_item
            val view  = LayoutInflater.from(context).inflate(layout, parent, false)
            return TransferViewHolder(view, context, clickListener)
        }

        // The banner description is found by a tag string. Its text is used as a format pattern
        // filled with the reward count.
        if (viewType == TYPE_BONUS_BANNER) {
            val layout = LayoutIds.layout_bonus_banner
            val view  = LayoutInflater.from(context).inflate(layout, parent, false)
            return BaseViewHolder(view).also {
                view.findViewWithTag<TextView>(context.getString(StringResources.view_tag_tv_bonus_description))?.let { view ->
                    val s = view.text.toString()
                    // The reward stays 2 if the config value is missing or has no BonusPic_reward
                    // integer.
                    var reward = 2
                    try {
                        val rewardJson = AppConfig.getInstance().getStringValue("BonusPic_reward", "")
                        reward = JSONObject(rewardJson).getInt("BonusPic_reward")
                    } catch (e: Exception) {}
                    // Example: a pattern "Earn %d more" with reward 3 gives "Earn 3 more".
                    val s2 = String.format(s, reward)

                    // 设置颜色
                    Regex("\\d+").find(s2)?.run {
                        try {
                            // Only the first run of digits is colored. For "Earn 3 more" the match
                            // range is 5..5, so "Earn " is appended plain, "3" gets the color
                            // span, and " more" follows plain.
                            val spannable = SpannableStringBuilder()
                            spannable.append(s2.substring(0, this.range.first))
                            val colorSpan = ForegroundColorSpan(Color.parseColor("#FDFF56"))
                            val start = spannable.length
                            spannable.append(s2.substring(this.range.first, this.range.last + 1))
                            spannable.setSpan(colorSpan, start, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            spannable.append(s2.substring(this.range.last + 1))
                            view.text = spannable
                        } catch (e: Exception) {
                            e.printStackTrace(System.err)
                        }
                    }
                }

                // Full span applies only under a staggered layout manager.
                val params = view.layoutParams
                if (params is StaggeredGridLayoutManager.LayoutParams)
                    params.isFullSpan = true
            }
        }

        // Example: not preview, not staggered, viewStyle 0 and columnCount 2 give the flat margin
        // layout. The same setup with columnCount 3 uses layoutOverride when it is nonzero.
        val layoutId =
        if (isPreview) {
            if (isStaggered())
                if (viewType == TYPE_TASK_BRIEF_WALL_PAPER)
                    // preview staggered wallpaper
                    LayoutIds.layout_painting_task_brief_staggered_wallpaper_item
                else
                    // preview staggered
                    LayoutIds.layout_painting_task_brief_staggered_item_margin
            else
                // preview
                LayoutIds.layout_painting_task_brief_item_margin
        } else {
            // card modes
            if (isStaggered() && viewType == TYPE_TASK_BRIEF_WALL_PAPER)
                // wallpaper staggered
                LayoutIds.layout_painting_task_brief_staggered_wallpaper_item

            else if (!isStaggered() && viewStyle == 1)
                // wallpaper
                LayoutIds.layout_painting_task_brief_wallpaper_item

            else if (columnCount == 2 && !isStaggered())
                // flat list
                LayoutIds.layout_painting_task_brief_item_margin

            else if (isStaggered())
                // staggered
                LayoutIds.layout_painting_task_brief_staggered_item_margin

            else
                if (layoutOverride != 0)
                    layoutOverride
                else
                    // original
                    LayoutIds.layout_painting_task_brief_item_margin
        }

        val view  = LayoutInflater.from(context).inflate(layoutId, parent, false)
        // Flag 1 marks wallpaper rows for the holder. Every other row passes 0.
        val wallpaperFlag = if (viewType == TYPE_TASK_BRIEF_WALL_PAPER) 1 else 0
        onPrepared()
        // Logs the resource entry name of the chosen layout on every holder creation.
        Logger2.d(TAG, "layoutName==${context.resources.getResourceEntryName(layoutId)}")
        return PaintingTaskViewHolder(view, clickListener, wallpaperFlag)
    }

    /**
     * Plain mode indexes originList directly. Paged mode shifts by one when there is a header or,
     * failing that, a bonus tag. An IndexOutOfBoundsException becomes null, which callers treat as
     * a row with no brief.
     */
    open fun getBriefAt(position: Int): PaintingTaskBrief? {
        return try {
            when {
                !isPaged -> originList[position]
                hasHeader -> getItem(position - 1)
                libraryTag == TaskListKeys.BONUS -> getItem(position - 1)
                else -> getItem(position)
            }
        } catch (e: IndexOutOfBoundsException) {
            null
        }
    }

    /**
     * Staggered grids use a 5dp spacing. Other grids use the half horizontal margin dimension.
     */
    fun createItemDecoration(resources: Resources): GridSpacingDecoration {
        return if (isStaggered()) {
            GridSpacingDecoration (2, 0, DimenUtils.dpToPx(5f).roundToInt())
        } else {
            GridSpacingDecoration (2, 0, resources.getDimensionPixelSize(DimenResourceIds.task_brief_item_horizontal_half_margin))
        }
    }

    fun createLayoutManager(adapter: TaskListAdapter): RecyclerView.LayoutManager {
        // Tablets get 4 spans and other devices get 2. The grid's span lookup uses the adapter
        // passed in, not necessarily this one.
        val spanCount = if (DeviceUtils.isTablet(context)) 4 else 2

        return if (isStaggered()) {
            SafeStaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        } else {
            GridLayoutManager(context, spanCount).apply {
                orientation = RecyclerView.VERTICAL
                spanSizeLookup = GridSpanSizeLookup(adapter, spanCount)
            }
        }
    }

    /**
     * Without staggering, viewStyle 1 makes every row a wallpaper row. With staggering, each
     * brief's taskType decides.
     */
    private fun isWallpaperItem(position: Int): Boolean {
        return if (!isStaggered())
            viewStyle == 1
        else {
            getBriefAt(position)?.taskType == PaintingTaskBrief.TASK_TYPE_WALLPAPER
        }
    }

    /**
     * Returns the preview path only when it is nonempty and the file exists. Otherwise it returns
     * null.
     */
    private fun getPreviewFile(brief: PaintingTaskBrief): String? {
        return PaintingTask.getPreviewPath(context, brief.id)?.let {
            if (!TextUtils.isEmpty(it) && FileUtils.exists(it))
                it
            else
                null
        }
    }

    /**
     * Null arguments do nothing. Only briefs with a video preview and no local preview file are
     * rebound.
     */
    fun refreshVideoPreview(brief: PaintingTaskBrief?, index: Int?) {
        if (brief != null && index != null) {
            if (brief.hasVideoPreview() && getPreviewFile(brief) == null)  {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Among the briefs in the inclusive range, it picks the first and last that have a video
     * preview and no local file. It rebinds previously chosen rows that are no longer chosen and
     * newly chosen rows that were not chosen before. Low-end devices skip all of this.
     */
    fun updateVideoPreviewRange(startPosition: Int, endPosition: Int) {
        if (!DeviceFlags.isLowEnd) {
            val list = ArrayList<Pair<Int?, PaintingTaskBrief?>>()
            for (index in startPosition..endPosition) {
                val brief = getBriefAt(index)
                if (brief != null) {
                    list.add(Pair(index, brief))
                }
            }

            val firstPair = list.firstOrNull { (it.second as PaintingTaskBrief).hasVideoPreview() && getPreviewFile(it.second as PaintingTaskBrief) == null }
            // The last candidate is dropped when it equals the first, so a range with one
            // candidate keeps only that one in firstPair.
            val lastPair = list.asReversed().firstOrNull { (it.second as PaintingTaskBrief).hasVideoPreview() && getPreviewFile(it.second as PaintingTaskBrief) == null }.let {
                if (firstPair == it)
                    // 只有一个候选项时只保留 first
                    null
                else {
                    it
                }
            }

            // Example: the previous pair was rows 3 and 7, and the new one is rows 5 and 9. Rows 3
            // and 7 are rebound by the first two checks, and rows 5 and 9 by the next two. A null
            // pair passes nulls, and refreshVideoPreview ignores them.
            if (lastVideoPair.first != firstPair?.first && lastVideoPair.first != lastPair?.first) {
                refreshVideoPreview(lastVideoPair.second, lastVideoPair.first)
            }
            if (currentVideoPair.first != firstPair?.first && currentVideoPair.first != lastPair?.first) {
                refreshVideoPreview(currentVideoPair.second, currentVideoPair.first)
            }
            if (lastVideoPair.first != firstPair?.first && currentVideoPair.first != firstPair?.first) {
                refreshVideoPreview(firstPair?.second, firstPair?.first)
            }
            if (lastVideoPair.first != lastPair?.first && currentVideoPair.first != lastPair?.first) {  // 最后一个
                refreshVideoPreview(lastPair?.second, lastPair?.first)
            }

            // Stored for the next call. The first candidate goes into lastVideoPair and the last
            // into currentVideoPair.
            lastVideoPair = Pair(firstPair?.first, firstPair?.second)
            currentVideoPair = Pair(lastPair?.first, lastPair?.second)
        }
    }

    /**
     * Header lists and bonus lists, which both shift positions by one, wrap the observer.
     */
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        when {
            // The header test runs first. A list that has both a header and a bonus tag is wrapped
            // once.
            hasHeader -> super.registerAdapterDataObserver(AdapterDataObserverWrapper(observer))
            libraryTag == TaskListKeys.BONUS -> super.registerAdapterDataObserver(AdapterDataObserverWrapper(observer))

            else -> super.registerAdapterDataObserver(observer)
        }
    }

    fun isBannerType(position: Int): Boolean {
        val viewType = getItemViewType(position)
        // True for ad banner rows, recommend transfer rows, or the raw view type 28.
        return viewType == TYPE_AD_BANNER || viewType == TYPE_RECOMMEND_PAINT_TRANSFER || viewType == 28
    }

    fun getObserver(lifecycleOwner: LifecycleOwner) {
        WeakReference<LifecycleOwner>(lifecycleOwner)
    }
}
