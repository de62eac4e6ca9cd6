/*
 * Hosts a keyword search screen that shows painting-task results in a grid, plus a recent-keyword
 * list kept across sessions in shared preferences. onCreate binds the views and hands input events
 * to listener objects built with this activity and a mode number. It then observes several view
 * models and either searches right away with a keyword from the intent or loads search models in
 * the lifecycle scope. performSearch throttles requests, updates the recent list and calls
 * AppViewModel.search. Results come back through observers that drive showLoading,
 * hideLoadingWhenReady and showResultOrError, while the lifecycle callbacks forward pause, resume
 * and destroy to both ad helpers.
 */
package com.norsalix.art.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvonix.lib.ActivityViewModel
import com.ixvonix.lib.AdHelper
import com.ixvonix.lib.AdTicketViewModel
import com.ixvonix.lib.AdTicketViewModelFactory
import com.ixvonix.lib.AdUnitCatalog
import com.ixvonix.lib.AnalyticsHolder
import com.ixvonix.lib.AppViewModel
import com.ixvonix.lib.AppViewModelFactory
import com.ixvonix.lib.BillingViewModel
import com.ixvonix.lib.DeviceLists
import com.ixvonix.lib.DeviceUtils
import com.ixvonix.lib.DimenResourceIds
import com.ixvonix.lib.DimenUtils
import com.ixvonix.lib.GridSpacingDecoration
import com.ixvonix.lib.HideLoadingListener
import com.ixvonix.lib.LayoutIds
import com.ixvonix.lib.loadSearchModels
import com.ixvonix.lib.LoadState
import com.ixvonix.lib.LoadingOverlayItem
import com.ixvonix.lib.Logger2
import kotlin.Pair
import com.ixvonix.lib.ObserverWrapper
import com.ixvonix.lib.PaintingTaskManager
import com.ixvonix.lib.Prefs
import com.ixvonix.lib.PrefsCache
import com.ixvonix.lib.RefreshStateViewModel
import com.ixvonix.lib.ResourceState2
import com.ixvonix.lib.SearchActionListener
import com.ixvonix.lib.SearchActivityCallback
import com.ixvonix.lib.SearchActivityObserver
import com.ixvonix.lib.SearchEditorActionListener
import com.ixvonix.lib.SearchResultAdapter
import com.ixvonix.lib.SearchScrollListener
import com.ixvonix.lib.SharedStateViewModel
import com.ixvonix.lib.PreferenceHelper
import com.ixvonix.lib.SearchTaskClickListener
import com.ixvonix.lib.TextChangeWatcher
import com.ixvonix.lib.ViewIds2
import com.ixvonix.lib.ViewUtils
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.SearchResult
import com.safedk.android.utils.Logger
import kotlinx.coroutines.launch

/**
 * Listener, watcher and observer objects receive this instance, so the public lateinit views and
 * state below must be set in onCreate before any of them fires.
 */
class SearchActivity : HideNavigationBarActivity() {

    lateinit var backButton: ImageButton
    lateinit var notHighlightArea: View
    lateinit var searchEditText: AppCompatEditText
    lateinit var searchIcon: AppCompatImageView

    lateinit var loadingView: ConstraintLayout
    lateinit var loadingSpinner: View

    lateinit var longClickContainer: ViewGroup
    lateinit var errorView: ConstraintLayout
    lateinit var retryButton: FrameLayout
    lateinit var searchRecyclerView: RecyclerView
    lateinit var searchAdapter: SearchResultAdapter

    lateinit var resultViewModel: ActivityViewModel
    lateinit var taskViewModel: AdTicketViewModel
    lateinit var model: AppViewModel

    lateinit var billingViewModel: BillingViewModel

    /**
     * Taken from the SEARCH_KEYWORD extra; a non-empty value starts a search during onCreate
     * instead of loading search models.
     */
    var initialKeyword = ""
    /**
     * Taken from the enable_search extra with default true; when false and a keyword was passed,
     * the input field and search icon are made INVISIBLE, so they still keep their layout space.
     */
    var enableSearch = true
    /**
     * Passed unchanged to AppViewModel.search with every keyword; it starts empty and nothing in
     * this class assigns it.
     */
    var filters: List<String> = listOf()
    var currentKeyword = ""
    /**
     * Epoch millis of the last accepted search call; starting at 0 lets the first call pass the
     * throttle.
     */
    var lastSearchTimeMillis = 0L

    var selectedItems = mutableListOf<Any>()

    /**
     * Ordered most recent first and capped at MAX_RECENT_KEYWORDS by performSearch; the adapter is
     * built with this same list object.
     */
    val recentKeywords = arrayListOf<String>()

    val loadingAnimation = LoadingOverlayItem()

    // Tasks are being processed which should not respond to another clicking.
    val processingTaskIds = mutableSetOf<String>()

    /**
     * Both ad helpers receive resumed, paused and destroyed notifications from the matching
     * lifecycle methods below.
     */
    val interstitialAdHelper = AdUnitCatalog.interstitialHelper()
    val nativeAdHelper = AdUnitCatalog.nativeHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_search)

        // Pushes the first child of the content view down by the status bar height so it is not
        // drawn under the status bar; it is skipped if the content view has no children.
        val decorView = window.decorView
        val contentView: ViewGroup? = decorView.findViewById(android.R.id.content)
        if (contentView != null && contentView.childCount > 0) {
            contentView.getChildAt(0).setPadding(0, DimenUtils.getStatusBarHeight(this), 0, 0)
        }

        initialKeyword = intent.getStringExtra(SEARCH_KEYWORD) ?: ""
        enableSearch = intent.getBooleanExtra(ENABLE_SEARCH, true)

        loadingAnimation.initViews(this)
        retryButton = findViewById(ViewIds2.fl_try_again)
        errorView = findViewById(ViewIds2.cl_error)
        loadingView = findViewById(ViewIds2.loading)
        loadingSpinner = findViewById(ViewIds2.loading_view)
        backButton = findViewById(ViewIds2.btn_back)
        searchRecyclerView = findViewById(ViewIds2.rv_search)
        searchEditText = findViewById(ViewIds2.et_search)
        searchIcon = findViewById(ViewIds2.iv_search)

        notHighlightArea = findViewById(ViewIds2.not_highlight_area)
        longClickContainer = findViewById(ViewIds2.long_click_container)

        backButton.setOnClickListener(SearchActionListener(this, 0))

        searchEditText.addTextChangedListener(TextChangeWatcher(this, 3))

        searchEditText.setOnEditorActionListener(SearchEditorActionListener(this))

        searchIcon.setOnClickListener(SearchActionListener(this, 1))

        searchRecyclerView.addOnScrollListener(SearchScrollListener(this))

        retryButton.setOnClickListener(SearchActionListener(this, 2))

        // Stored keywords form one tab-joined string; an empty string leaves the list empty,
        // because splitting "" would give one blank entry.
        val sp = applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)
        val savedKeywords: String = sp.getString("prefSearchRecent", "") ?: ""
        if (savedKeywords.isNotEmpty()) {
            recentKeywords.addAll(
                    savedKeywords.split(SP_SEPARATOR_KEYWORDS)
            )
        }

        // A tablet gets 2 * 2 = 4 columns and a phone gets 2; the same count goes to the spacing
        // decoration so the gaps match the grid.
        val numberOfColumns =
                if (DeviceUtils.isTablet(this)) {
                    TWO_COLUMNS * 2
                } else {
                    TWO_COLUMNS
                }
        // onItemLongClickListener is a property initializer, so it already exists here even though
        // it is declared further down.
        searchAdapter = SearchResultAdapter(this, recentKeywords, onItemLongClickListener)

        val mLayoutManager = GridLayoutManager(this, numberOfColumns)
        searchRecyclerView.layoutManager = mLayoutManager

        val spacing =
                this.resources.getDimensionPixelSize(
                        DimenResourceIds.task_brief_item_horizontal_half_margin
                )
        searchRecyclerView.addItemDecoration(
                GridSpacingDecoration(numberOfColumns, 0, spacing)
        )
        searchRecyclerView.adapter = searchAdapter

        val factory = AppViewModelFactory(application)
        model = ViewModelProvider(this, factory)[AppViewModel::class.java]
        model.searchResults.observe(this, SearchActivityObserver(this, 0))
        // The search runs before the later view models are created, so its results reach the
        // screen only through the searchResults observer registered just above.
        if (initialKeyword != "") {
            searchEditText.visibility = if (enableSearch) View.VISIBLE else View.INVISIBLE
            searchIcon.visibility = if (enableSearch) View.VISIBLE else View.INVISIBLE
            searchEditText.setText(initialKeyword)
            ViewUtils.setupSearchInput(this, searchEditText)
            performSearch(initialKeyword)
        } else {
            lifecycleScope.launch { loadSearchModels(this@SearchActivity) }
        }

        resultViewModel = ViewModelProvider(this)[ActivityViewModel::class.java]

        val taskFactory = AdTicketViewModelFactory(application)
        taskViewModel = ViewModelProvider(this, taskFactory)[AdTicketViewModel::class.java]
        ViewModelProvider(this)
                .get(SharedStateViewModel::class.java)
                .getState()
                .observe(this, ObserverWrapper(17, SearchActivityCallback(this, 1)))
        billingViewModel = ViewModelProvider(this)[BillingViewModel::class.java]
        billingViewModel.subscriptionResult.observe(this, ObserverWrapper(17, SearchActivityCallback(this, 2)))
        billingViewModel.purchaseResult.observe(
                this,
                ObserverWrapper(17, SearchActivityCallback(this, 3))
        )
        ViewModelProvider(this)
                .get(RefreshStateViewModel::class.java)
                .refreshState
                .observe(this, SearchActivityObserver(this, 1))

        AnalyticsHolder.logEvent("Search_MainPage_onCreate")

        // The lambda receiver is the OnBackPressedCallback, which is passed on to the mode-0
        // callback.
        onBackPressedDispatcher.addCallback(this) { SearchActivityCallback(this@SearchActivity, 0).invoke(this) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Replaces the value in the shared search repository with an ERROR state holding an empty
        // result, so the last search result is no longer kept there after this activity is
        // destroyed.
        PaintingTaskManager.getSearchRepository().searchResult.value =
                ResourceState2(LoadState.ERROR, SearchResult(""), "Data cleared")
        interstitialAdHelper.notifyDestroyed()
        nativeAdHelper.notifyDestroyed()
    }

    override fun onPause() {
        super.onPause()
        interstitialAdHelper.notifyPaused()
        nativeAdHelper.notifyPaused()
    }

    override fun onResume() {
        super.onResume()
        interstitialAdHelper.notifyResumed(this)
        nativeAdHelper.notifyResumed(this)
    }

    override fun onStop() {
        super.onStop()
        // Joins keywords with a tab, for example ["cat", "dog"] becomes "cat\tdog". When the list
        // is empty nothing is written and the stored value stays as it was.
        var allKeywords = ""
        for (keyword in recentKeywords) {
            if (allKeywords.isNotEmpty()) allKeywords += SP_SEPARATOR_KEYWORDS
            allKeywords += keyword
        }
        if (allKeywords.isNotEmpty()) {
            if (Build.VERSION.SDK_INT < 26) {
                PrefsCache.putString("misc_prefs", "prefSearchRecent", allKeywords)
            } else {
                val sp = applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)
                sp.edit()
                        .putString("prefSearchRecent", allKeywords)
                        .apply()
            }
        }
    }

    /**
     * Calls less than 1000 ms after the last accepted one are dropped: a search at t=5000 blocks
     * one at t=5800, but one at t=6000 goes through. A blank or null input still resets the timer
     * without searching.
     */
    fun performSearch(inputKeyword: String?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastSearchTimeMillis < MIN_SEARCH_INTERVAL_MS) {
            return // ignore searches fired within the throttle interval
        }
        lastSearchTimeMillis = currentTime
        val keyword = inputKeyword?.trim()
        if (keyword != null && keyword.isNotEmpty()) {
            searchEditText.clearFocus()
            AdHelper.hideKeyboard(searchEditText)
            showLoading()
            currentKeyword = keyword
            // Removing the keyword before inserting it at index 0 keeps it unique and moves a
            // repeated search to the front. A new keyword on a full list of 9 makes 10 entries,
            // and index 9, the oldest, is then dropped.
            recentKeywords.remove(keyword)
            recentKeywords.add(0, keyword)
            if (recentKeywords.size > MAX_RECENT_KEYWORDS) {
                recentKeywords.removeAt(MAX_RECENT_KEYWORDS)
            }
            searchRecyclerView.scrollToPosition(0)
            AppViewModel.search(keyword, filters)
        }
    }

    fun showLoading() {
        loadingAnimation.showLoading(this)
        loadingView.visibility = View.VISIBLE
        searchRecyclerView.visibility = View.GONE
        errorView.visibility = View.GONE
    }

    /**
     * If the loading animation cannot be hidden yet, the final state is applied by its hide
     * listener later; a later call before then replaces the pending listener.
     */
    fun hideLoadingWhenReady(isError: Boolean) {
        if (loadingAnimation.canHideLoading) {
            showResultOrError(isError)
        } else {
            loadingAnimation.hideLoadingListener = HideLoadingListener {
                showResultOrError(isError)
            }
        }
    }

    /**
     * The error branch hides the results and shows the retry panel, whose button is wired to the
     * mode-2 action listener.
     */
    fun showResultOrError(isError: Boolean) {
        loadingAnimation.hideLoading()
        loadingView.visibility = View.GONE
        if (isError) {
            searchRecyclerView.visibility = View.GONE
            errorView.visibility = View.VISIBLE

            AnalyticsHolder.logEvent("ErrorMessage_NetworkError_onCreate")
        } else {
            searchRecyclerView.visibility = View.VISIBLE
            errorView.visibility = View.GONE
        }
    }

    /**
     * A task whose id is in processingTaskIds is only logged and not reopened. Otherwise its state
     * is updated and PaintingTaskActivity is started with the source tag "search".
     */
    fun openPaintingTask(task: PaintingTaskBrief) {
        val id: String = task.id
        if (processingTaskIds.contains(id)) {
            Logger2.log("SearchActivity", "Task $id is in processing.")
            return
        }
        PaintingTaskManager.updateTaskState(id, "", false, false)
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(
            this,
            PaintingTaskActivity.createIntent(
                this, task, "search"))
    }

    /**
     * Reads the stored id set, adds this task id and writes the set back. Adding an id already
     * present leaves the set unchanged, but the change notification is still sent.
     */
    fun markTaskShownEnterAd(task: PaintingTaskBrief) {
        val categoryIds: HashSet<String> =
                Prefs.getStringSet(this, "prefTaskIdSetShownEnterAd")
        categoryIds.add(task.id)
        Prefs.putStringSet(this, "prefTaskIdSetShownEnterAd", categoryIds)
        PreferenceHelper.notifyChanged(this, "type_shared_preference")
    }

    /**
     * Works only on fully visible items and returns early when DeviceLists.loaded is true or no
     * item is fully visible. imageRequest and gifRequest are adapter properties that hold the
     * (position, brief) pairs tracked on the previous call.
     */
    fun playVisibleVideoPreviews() {
        (searchRecyclerView.adapter as? SearchResultAdapter)?.run {
            val layoutManager = searchRecyclerView.layoutManager as GridLayoutManager
            val firstPlace = layoutManager.findFirstCompletelyVisibleItemPosition()
            val lastPlace = layoutManager.findLastCompletelyVisibleItemPosition()
            if (DeviceLists.loaded ||
                            firstPlace == RecyclerView.NO_POSITION ||
                            lastPlace == RecyclerView.NO_POSITION
            ) {
                return
            }

            val entry = mutableListOf<Pair<Int, PaintingTaskBrief>>()
            for (i in firstPlace..lastPlace) {
                getBriefAt(i)?.let { brief ->
                    entry.add(Pair(i, brief))
                }
            }
            // start is the first and end the last fully visible item that has a video preview and
            // no preview holder. For example, with positions 3 to 8 and qualifying items at 4 and
            // 7, start is 4 and end2 is 7; with only 5 qualifying, start equals end, so end2 is
            // null.
            val start =
                    entry.firstOrNull { (it.second.hasVideoPreview() && findPreviewHolder(it.second) == null) }
            val end =
                    entry
                            .asReversed()
                            .firstOrNull { (it.second.hasVideoPreview() && findPreviewHolder(it.second) == null) }
            // a single playable item is only tracked as the first one
            val end2 = if (start == end) null else end

            // refresh previously tracked previews that are no longer the first or last playable item
            if (imageRequest.first != start?.first && imageRequest.first != end2?.first) {
                refreshVideoPreview(imageRequest.second, imageRequest.first)
            }
            if (gifRequest.first != start?.first && gifRequest.first != end2?.first) {
                refreshVideoPreview(gifRequest.second, gifRequest.first)
            }

            // A new start or end2 is refreshed only if neither tracked slot already holds its
            // position, so an item that stays in view is not refreshed again.
            fun willUpdate(place: Int?): Boolean =
                    imageRequest.first != place && gifRequest.first != place
            if (willUpdate(start?.first)) {
                refreshVideoPreview(start?.second, start?.first)
            }
            if (willUpdate(end2?.first)) {
                refreshVideoPreview(end2?.second, end2?.first)
            }
            // Stores the new pairs, with nulls when nothing qualifies, so the next scroll-driven
            // call compares against this pass.
            imageRequest = Pair(start?.first, start?.second)
            gifRequest = Pair(end2?.first, end2?.second)
        }
    }

    /**
     * Mode 0 and mode 1 select different handlers inside the same listener class; only the
     * long-click one is passed to the adapter in this class.
     */
    val onItemClickListener = SearchTaskClickListener(this, 0)

    val onItemLongClickListener = SearchTaskClickListener(this, 1)

    companion object {
        // A tab joins stored keywords in onStop and splits them in onCreate.
        const val SP_SEPARATOR_KEYWORDS = "\t"
        private const val MAX_RECENT_KEYWORDS = 9
        const val DEFAULT_SORT_MODE = 0

        const val SEARCH_KEYWORD: String = "keyword"
        private const val ENABLE_SEARCH: String = "enable_search"

        private const val MIN_SEARCH_INTERVAL_MS = 1000L

        private const val TWO_COLUMNS = 2

        // Logs a fixed message and returns without starting anything when the intent is null;
        // otherwise it starts the activity from the given context.
        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
