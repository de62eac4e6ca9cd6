/*
 * Feeds a RecyclerView on the search screen and switches between layouts: hot words, recent
 * queries, recommended tasks, and query results. updateResults replaces the task lists,
 * updateState picks a PageState from them, and notifyDataSetChanged rebuilds everything.
 * getItemViewType, getItemCount and getBriefAt each branch on currentState, so a position maps to
 * a header row or to an index in one of the two task lists. Binding a task loads a saved preview,
 * a blind image, or a remote static and GIF preview, and then sets its tag, price and listeners.
 */
package com.ixvonix.lib

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.activity.SearchActivity
import com.norsalix.art.database.entity.UnlockTaskInfo
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.HotWord
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.view.MultipleTextViewGroup
import kotlin.Pair
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R

/**
 * The constructor's recentQueries is copied into the adapter's own list, so later changes to the
 * caller's list do not reach the adapter.
 */
class SearchResultAdapter(val activity: SearchActivity, recentQueries: ArrayList<String>, val taskClickListener: SearchTaskClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These flags are fixed at true. As a result, bindPaintingTask hides the progress view of
     * unfinished tasks and always hides the collect button, and onBindViewHolder always attaches
     * the touch and long-click listeners.
     */
    val enableItemGestures = true
    /**
     * Null counts as no unlocked tasks, so any task that has not been started shows its diamond
     * price.
     */
    var unlockedTasks: List<UnlockTaskInfo>? = null
    val showCollectButton = true
    val hideProgress = true
    val useLargePreview = true

    // region States
    companion object {
        /**
         * Several states are built from the same arguments, and every state has count 6. Each when
         * (currentState) compares states with equals, so states with equal arguments are told
         * apart only if PageState does not define value equality.
         */
        val STATE_IDLE = PageState(1, 6)
        val STATE_HOT_WORDS = PageState(2, 6)
        val STATE_RECOMMEND_ONLY = PageState(3, 6)
        val STATE_RECENT_ONLY = PageState(4, 6)
        val STATE_RECOMMEND_TITLED = PageState(5, 6)
        val STATE_RESULTS_ONLY = PageState(1, 6)
        val STATE_RECOMMEND_RESULTS = PageState(2, 6)
        val STATE_MIXED = PageState(2, 6)
    }

    /**
     * Replaced in init by STATE_HOT_WORDS when there are no recent queries.
     */
    var currentState = STATE_RECENT_ONLY
    var query = ""
    /**
     * recentResults fills the first task block in STATE_RESULTS_ONLY and STATE_MIXED.
     * searchResults fills the recommended task block in the other task states.
     */
    val recentResults = ArrayList<PaintingTaskBrief>()
    val searchResults = ArrayList<PaintingTaskBrief>()
    val recentQueries = ArrayList<String>()
    val recommendQueries = ArrayList<HotWord>()
    //endregion

    init {
        this.recentQueries.addAll(recentQueries)
        @Suppress("UNCHECKED_CAST")
        val recommends = SearchCache.recommendWords.currentValue() as List<HotWord>?
        this.recommendQueries.addAll(recommends ?: SearchCache.defaultRecommendWords)
        if (this.recentQueries.isEmpty()) {
            currentState = STATE_HOT_WORDS;
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        (recyclerView.layoutManager as? GridLayoutManager)?.let {
            // The span lookup is installed only for a grid manager; other layout managers are left
            // untouched.
            it.spanSizeLookup = SearchSpanSizeLookup(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ViewType.RecentTitle -> {
            val view = LayoutInflater.from(activity).inflate(R.layout.layout_search_recent_title, parent, false)
            RecentTitleViewHolder(viewType, view, taskClickListener)
        }
        ViewType.HotTitle -> {
            val view = LayoutInflater.from(activity).inflate(R.layout.layout_search_hot_title, parent, false)
            HotTitleViewHolder(view, viewType)
        }
        ViewType.RecentQuery -> {
            val view = LayoutInflater.from(activity).inflate(R.layout.layout_search_recent_query, parent, false)
            RecentQueryViewHolder(view, taskClickListener)
        }
        ViewType.RecommendQuery -> {
            // Recommended words are handed to the view once, when the holder is created, whereas
            // recent queries are re-applied on every bind.
            val data = recommendQueries
            val view = LayoutInflater.from(activity).inflate(R.layout.layout_search_recommend_query, parent, false)
            val recommendQueryViewHolder = RecommendQueryViewHolder(view)
            if (view is MultipleTextViewGroup) {
                view.items = data
                view.setOnMultipleTVItemClickListener(RecommendQueryClickListener(taskClickListener, data, recommendQueryViewHolder, 25))
            }
            recommendQueryViewHolder
        }
        ViewType.Title -> {
            val view = LayoutInflater.from(activity).inflate(R.layout.layout_search_title, parent, false)
            TitleViewHolder(view, viewType)
        }
        ViewType.RecommendTitle -> {
            val view = LayoutInflater.from(activity).inflate(R.layout.layout_search_recommend_title, parent, false)
            TitleViewHolder(view, viewType)
        }
        ViewType.NoResultTitle -> {
            val view = LayoutInflater.from(activity).inflate(R.layout.layout_search_no_result_title, parent, false)
            TitleViewHolder(view, viewType)
        }
        ViewType.LeftTaskItem, ViewType.LeftTaskItem_2 -> {
            val view = LayoutInflater.from(activity).inflate(R.layout.layout_painting_task_brief_item_margin, parent, false)
            val viewHolder = PaintingTaskViewHolder(viewType, view, taskClickListener)
            // On phones, left-column items get a 14 dp left margin and right-column items get a 14
            // dp right margin, which keeps an outer gutter on both sides. Tablets keep the
            // layout's own margins.
            if (!DeviceUtils.isTablet(view.context)) {
                val margin = MathUtils.roundToInt(DimenUtils.dpToPx(14f))
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(margin, 0, 0, 0)
                // The params are assigned back so the view applies the changed margins.
                view.layoutParams = params
            }
            viewHolder
        }
        ViewType.RightTaskItem, ViewType.RightTaskItem_2 -> {
            val view = LayoutInflater.from(activity).inflate(R.layout.layout_painting_task_brief_item_margin, parent, false)
            val viewHolder = PaintingTaskViewHolder(viewType, view, taskClickListener)
            if (!DeviceUtils.isTablet(view.context)) {
                val margin = MathUtils.roundToInt(DimenUtils.dpToPx(14f))
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, 0, margin, 0)
                view.layoutParams = params
            }
            viewHolder
        }
        else -> run {
            val view = LayoutInflater.from(activity).inflate(R.layout.layout_painting_task_brief_item_margin, parent, false)
            PaintingTaskViewHolder(viewType, view, taskClickListener)
        }
    }

    /**
     * In STATE_MIXED with 3 recent results, the rows are: 0 Title, 1 to 3 alternating Left/Right,
     * 4 RecommendTitle, 5 LeftTaskItem_2 ((5-3)%2 == 0), and 6 RightTaskItem_2.
     */
    override fun getItemViewType(position: Int): Int = when (currentState) {
        STATE_IDLE -> ViewType.NoResultTitle
        STATE_HOT_WORDS -> if (position == 0) ViewType.HotTitle else ViewType.RecommendQuery
        STATE_RECOMMEND_ONLY -> when (position) {
            0 -> ViewType.HotTitle
            1 -> ViewType.RecommendQuery
            2 -> ViewType.RecommendTitle
            else -> if (position % 2 == 1) ViewType.LeftTaskItem_2 else ViewType.RightTaskItem_2
        }
        STATE_RECENT_ONLY -> when (position) {
            0 -> ViewType.RecentTitle
            1 -> ViewType.RecentQuery
            2 -> ViewType.HotTitle
            else -> ViewType.RecommendQuery
        }
        STATE_RECOMMEND_TITLED -> when (position) {
            0 -> ViewType.RecentTitle
            1 -> ViewType.RecentQuery
            2 -> ViewType.HotTitle
            3 -> ViewType.RecommendQuery
            4 -> ViewType.RecommendTitle
            else -> if (position % 2 == 1) ViewType.LeftTaskItem_2 else ViewType.RightTaskItem_2
        }
        STATE_RESULTS_ONLY -> if (position == 0) ViewType.Title else if ((position - 1) % 2 == 0) ViewType.LeftTaskItem_2 else ViewType.RightTaskItem_2
        STATE_RECOMMEND_RESULTS -> when (position) {
            0 -> ViewType.NoResultTitle
            1 -> ViewType.RecommendTitle
            else -> if (position % 2 == 0) ViewType.LeftTaskItem_2 else ViewType.RightTaskItem_2
        }
        STATE_MIXED -> when {
            position == 0 -> ViewType.Title
            position == (recentResults.size + 1) -> ViewType.RecommendTitle
            // Plain Left/Right types mark the recent results block, and the _2 types mark the
            // block after RecommendTitle.
            position > 0 && position < recentResults.size + 1 -> if (position % 2 == 1) ViewType.LeftTaskItem else ViewType.RightTaskItem
            ((position - recentResults.size) % 2 == 0) -> ViewType.LeftTaskItem_2
            else -> ViewType.RightTaskItem_2
        }
        else -> ViewType.HotTitle
    }

    /**
     * Every state's count is 6, so each state reports six rows on top of the sizes of the lists it
     * shows.
     */
    override fun getItemCount(): Int = when (currentState) {
        STATE_IDLE, STATE_HOT_WORDS -> currentState.count
        STATE_RECOMMEND_ONLY -> currentState.count + searchResults.size
        STATE_RESULTS_ONLY -> currentState.count + recentResults.size
        STATE_RECOMMEND_RESULTS -> currentState.count + searchResults.size
        STATE_RECOMMEND_TITLED -> currentState.count + searchResults.size
        STATE_RECENT_ONLY -> currentState.count
        STATE_MIXED -> currentState.count + searchResults.size + recentResults.size
        else -> currentState.count
    }

    var imageRequest: Pair<Int?, PaintingTaskBrief?> = Pair(null, null)
    var gifRequest: Pair<Int?, PaintingTaskBrief?> = Pair(null, null)

    val loadedPositions = linkedSetOf<Int>()


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads bindingAdapterPosition rather than the position argument. A NO_POSITION value of
        // -1 makes getBriefAt return null, so the task branch returns early.
        val pos = holder.bindingAdapterPosition
        when (holder) {
            is RecentTitleViewHolder -> holder.bind(recentResults.size, query)
            is HotTitleViewHolder -> {
                holder.bind(recentResults.size, query)
                val moreListener = DispatchingCallable(this@SearchResultAdapter, 20)
                // The more button receives a fresh click listener on every bind.
                holder.moreButton.setOnClickListener(ClickDispatcher2(moreListener, 24))
            }
            is TitleViewHolder -> holder.bind(recentResults.size, query)
            is RecentQueryViewHolder -> {
                val data = recentQueries
                val view = holder.itemView
                (view as? MultipleTextViewGroup)?.run { items = data.map { HotWord(it, it) } }
                (view as? MultipleTextViewGroup)?.refresh()
                (view as? MultipleTextViewGroup)?.setOnMultipleTVItemClickListener(RecentQueryClickListener(0, holder, data))
            }
            is RecommendQueryViewHolder -> {
                val view = holder.itemView
                (view as? MultipleTextViewGroup)?.refresh()
            }
            is PaintingTaskViewHolder -> {
                // Returns without binding when the position maps to no task. Header-range
                // positions produce a negative list index, for which getOrNull returns null.
                val brief = getBriefAt(pos) ?: return
                // The task content is bound first; the click, touch and long-click listeners are
                // attached after it.
                bindPaintingTask(holder, pos)

                holder.itemView.setOnClickListener(ViewClickListener(holder, this@SearchResultAdapter, brief, 5))
                val touchListener = ItemTouchListener(this@SearchResultAdapter, pos)
                if (showCollectButton && enableItemGestures) {
                    holder.itemView.setOnTouchListener(touchListener)
                    holder.itemView.setOnLongClickListener(PaintingTaskLongClickListener(this@SearchResultAdapter, holder, pos, brief))
                }
            }
        }
    }

    fun bindPaintingTask(holder: RecyclerView.ViewHolder, position: Int) {
        val brief = getBriefAt(position) ?: return
        if (holder is PaintingTaskViewHolder) {
            val preview = getPreviewPath(brief)
            if (preview != null) {
                holder.loadingView?.visibility = View.VISIBLE
                holder.imageView.run {
                    if (Closer.isValidContext(context)) {
                        // Posting defers the load to the view's message queue. It is skipped
                        // entirely while the context is not valid.
                        post(PreviewPostRunnable(28, holder, preview))
                    }
                }
                // loadedPositions is a linked set, so re-binding a position adds no duplicate and
                // insertion order is kept.
                loadedPositions.add(position)
            } else {
                // With no saved preview, a blind task shows a fixed local image. Any other task
                // loads its static preview, passing mode 0 and the shared loadedPositions set.
                if (brief.isBlind()) {
                    holder.imageView.setImageResource(R.drawable.img_blind_preview)
                    holder.loadingView?.visibility = View.GONE
                    loadedPositions.add(position)
                } else {
                    val staticPreview = brief.getPreview(useLargePreview, true)
                    holder.loadingView?.visibility = View.VISIBLE
                    holder.imageView.run {
                        if (Closer.isValidContext(context)) {
                            post(ImageLoadRunnable(holder, staticPreview, loadedPositions, 0))
                        }
                    }
                }
                // The GIF preview is queued after the static one, with mode 1, and only when GIFs
                // are not disabled.
                if (!GifSettings.isDisabled && brief.gifPreview != null) {
                    val gifPreview = brief.gifPreview
                    holder.imageView.run {
                        if (Closer.isValidContext(context) && gifPreview != null) {
                            post(ImageLoadRunnable(holder, gifPreview, loadedPositions, 1))
                        }
                    }
                }
            }
            // percentage
            if (brief.executeStatus == ExecuteStatus.Done) {
                // Finished tasks show 100; since hideProgress is true, the progress view of every
                // other task is hidden.
                holder.setProgress(100)
            } else if (hideProgress) {
                holder.progressView.visibility = View.GONE
            } else {
                holder.setProgress(brief.percentage)
            }
            // tags
            if (hideProgress && brief.executeStatus != ExecuteStatus.Done) {
                val index = brief.subScript
                when (index) {
                    -8 -> holder.showTag(if (JsonUtils.isMusicEnabled()) R.drawable.img_mark_music else 0)
                    -1 -> holder.showTag(R.drawable.tag_new)
                    2 -> holder.showTag(R.drawable.tag_hot)
                    3 -> holder.showTag(R.drawable.tag_special)
                    4 -> holder.showTag(R.drawable.tag_wallpaper)
                    5 -> holder.showTag(R.drawable.tag_featured)
                    6 -> holder.showTag(R.drawable.tag_vip)
                    7 -> holder.showTag(R.drawable.tag_gift)
                    9 -> holder.showTag(R.drawable.tag_animated)
                    10 -> holder.showTag(R.drawable.tag_blend)
                    11 -> holder.showTag(R.drawable.tag_mystery)
                    else -> holder.showTag(0)
                }
            } else {
                holder.showTag(0)
            }
            // A linear scan of unlockedTasks on each bind. A matching id shows price 0, as does
            // any status other than None.
            val isUnlocked = unlockedTasks?.any { it.id == brief.id } == true
            if (isUnlocked) {
                holder.showDiamondPrice(0)
            } else if (brief.executeStatus == ExecuteStatus.None) {
                val price = brief.diamondPrice
                holder.showDiamondPrice(price)
            } else {
                holder.showDiamondPrice(0)
            }
            // collect
            if (showCollectButton && !enableItemGestures) {
                if (brief.executeStatus == ExecuteStatus.Done) {
                    holder.collectButton?.visibility = View.GONE
                } else {
                    holder.collectButton?.visibility = View.VISIBLE
                    if (brief.isCollect == 0) {
                        holder.collectButton?.setImageResource(R.drawable.ic_collect_inactivated)
                    } else {
                        holder.collectButton?.setImageResource(R.drawable.ic_collect_activated)
                    }
                    holder.collectButton?.visibility = View.VISIBLE
                    holder.collectButton?.setOnTouchListener(TouchListener(holder, brief, 0))
                }
            } else {
                holder.collectButton?.visibility = View.GONE
            }
        }
    }


    /**
     * Null lists become empty and a null keyword becomes an empty query. The lists must be filled
     * before updateState, because it reads them.
     */
    fun updateResults(keyword: String?, recentResults: List<PaintingTaskBrief>?, searchResults: List<PaintingTaskBrief>?) {
        this.recentResults.clear()
        recentResults?.let { this.recentResults.addAll(it) }
        this.searchResults.clear()
        searchResults?.let { this.searchResults.addAll(it) }
        this.query = keyword.orEmpty()
        updateState(keyword)
        // A full dataset change is needed here, because a new state can alter every row's type and
        // the item count.
        notifyDataSetChanged()
    }

    fun getBriefAt(position: Int): PaintingTaskBrief? {
        return when (currentState) {
            STATE_IDLE, STATE_HOT_WORDS -> null
            // Subtracts the state's count of 6; for example, position 8 maps to searchResults[2].
            STATE_RECOMMEND_ONLY -> searchResults.getOrNull(position - currentState.count)
            STATE_RECENT_ONLY -> null
            STATE_RECOMMEND_TITLED -> searchResults.getOrNull(position - currentState.count)
            STATE_RESULTS_ONLY -> recentResults.getOrNull(position - currentState.count)
            STATE_RECOMMEND_RESULTS -> searchResults.getOrNull(position - currentState.count)
            STATE_MIXED -> {
                when (position) {
                    0 -> null
                    in 1..recentResults.size -> recentResults.getOrNull(position - 1)
                    recentResults.size + 1 -> null
                    in (recentResults.size + 2)..(recentResults.size + searchResults.size + 1) ->
                        searchResults.getOrNull(position - recentResults.size - 2)
                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * Without a keyword, the state depends on whether searchResults and recentQueries are empty.
     * With a keyword, recentResults decides. For example: 0 recent with 10 search gives
     * STATE_RECOMMEND_RESULTS, 5 recent with 10 search gives STATE_MIXED, and 40 or more recent
     * gives STATE_RESULTS_ONLY whatever searchResults holds.
     */
    fun updateState(keyword: String?) {
        val table = recentQueries
        val tasks = searchResults
        // An empty keyword counts the same as a null one.
        val hasQuery = !keyword.isNullOrEmpty()
        currentState = when {
            !hasQuery && tasks.isEmpty() && table.isEmpty() -> STATE_HOT_WORDS
            !hasQuery && tasks.isEmpty() && !table.isEmpty() -> STATE_RECENT_ONLY
            !hasQuery && !tasks.isEmpty() && table.isEmpty() -> STATE_RECOMMEND_ONLY
            !hasQuery && !tasks.isEmpty() && !table.isEmpty() -> STATE_RECOMMEND_TITLED

            hasQuery && recentResults.isEmpty() && tasks.isEmpty() -> STATE_IDLE
            hasQuery && recentResults.isEmpty() && !tasks.isEmpty() -> STATE_RECOMMEND_RESULTS
            hasQuery && (recentResults.size >= 40 || recentResults.isNotEmpty() && tasks.isEmpty()) -> STATE_RESULTS_ONLY
            hasQuery && recentResults.isNotEmpty() && recentResults.size < 40 && tasks.isNotEmpty() -> STATE_MIXED
            else -> STATE_HOT_WORDS
        }
    }

    /**
     * Returns the saved preview's path only when that file exists on disk.
     */
    fun getPreviewPath(brief: PaintingTaskBrief): String? {
        val path: String = PaintingTask.getPreviewPath(activity, brief.id)
        return if (FileUtils.exists(path)) {
            path
        } else null
    }

    /** The saved preview of this brief (its file path), or null while it has none. */
    fun findPreviewHolder(brief: PaintingTaskBrief): String? = getPreviewPath(brief)

    /**
     * Nulls and briefs without a video preview are ignored. Only a brief that has no saved preview
     * yet gets its row rebound.
     */
    fun refreshVideoPreview(brief: PaintingTaskBrief?, position: Int?) {
        brief ?: return
        position ?: return
        if (!brief.hasVideoPreview()) {
            return
        }
        if (getPreviewPath(brief) == null) {
            notifyItemChanged(position)
        }
    }
}

/**
 * Keys for every row layout. onCreateViewHolder treats each Left/Right pair alike apart from which
 * side gets the margin.
 */
private class ViewType {
    companion object {
        const val RecentTitle = 0
        const val RecentQuery = 1
        const val HotTitle = 2
        const val RecommendQuery = 3

        const val Title = 4
        const val RecommendTitle = 5
        const val NoResultTitle = 6

        const val LeftTaskItem = 7
        const val RightTaskItem = 8
        const val LeftTaskItem_2 = 9
        const val RightTaskItem_2 = 10
    }
}
