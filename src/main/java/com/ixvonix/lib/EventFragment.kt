/*
 * Drives the events tab: it inflates one of two layouts depending on a remote flag, then wires a
 * horizontal card list and a theme list and observes the task data of an EventProgressViewModel.
 * Clicks from the lists, the first card, and navigation arguments all end in onEventClicked. That
 * method may show a full-screen ad before openEventPage chooses a dialog or activity. The observer
 * writes currentEventItems, and CardClickListener and hasEventsChanged read it, so list positions
 * map onto the last bound event list. Views and the view model are set in onViewCreated, and most
 * methods here assume that has already run.
 */
package com.ixvonix.lib

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norsalix.art.activity.BadgeEventActivity
import com.norsalix.art.activity.ScratchcardEventActivity
import com.norsalix.art.activity.CardEventActivity
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.activity.PuzzleEventActivity
import com.norsalix.art.model.Event
import com.norsalix.art.model.EventItem
import com.norsalix.art.model.EventType
import com.norsalix.art.model.EventItemKt
import com.norsalix.art.view.LoadingView
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import java.util.Calendar
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R

class EventFragment : BaseFragment() {

    /**
     * lateinit and set in onViewCreated; scrollToTop checks isInitialized because it can be called
     * before the view exists.
     */
    private lateinit var scrollView: ScrollView

    // Card event
    lateinit var clCardEventContainer: ConstraintLayout
    lateinit var rvCardEventList: RecyclerView
    lateinit var clCardFirst: ConstraintLayout
    /**
     * Nullable, and only used through ?., so the click hookup is skipped if the view is absent.
     */
    private var ivCardEventMore: AppCompatImageView? = null


    /**
     * Assigned in onViewCreated for both layouts, while the recommend fields below are only set in
     * the newEventUi branch.
     */
    lateinit var clThemeEventContainer: ConstraintLayout
    /**
     * lateinit and assigned only when newEventUi is true, so reading it under the old layout
     * throws.
     */
    lateinit var clRecommendEventContainer: View
    @JvmField
    var tvRecommendTitle: AppCompatTextView? = null
    @JvmField
    var ivRecommendTag: AppCompatImageView? = null
    @JvmField
    var ivRecommendPreview: AppCompatImageView? = null


    // Theme Event
    private lateinit var rvThemeEventList: RecyclerView

    /**
     * Hidden by the state observers as soon as the first list arrives.
     */
    lateinit var loadingView: LoadingView
    /**
     * While this view is VISIBLE, onEventClicked and openEventPage both return without doing
     * anything; onViewCreated sets it to GONE.
     */
    private lateinit var eventLockView: View

    @JvmField var cardAdapter: EventListAdapter? = null
    @JvmField var themeAdapter: ThemeEventAdapter? = null

    @JvmField
    var eventPageViewModel: EventProgressViewModel? = null
    private val eventViewModel by viewModels<EventViewModel>()

    private val adManager = AdManagers.eventAd

    /**
     * Replaced as a whole by EventStateObserver when the id sequence changes; CardClickListener
     * indexes into it, so a stale position is simply ignored.
     */
    @JvmField val currentEventItems = ArrayList<EventItem>()

    /**
     * Read from remote config in onCreateView and used to pick the layout, the ThemeEventAdapter
     * mode and the onViewCreated branch.
     */
    @JvmField var newEventUi = false

    /**
     * Set in onStart and used by onStop to log how many whole seconds the page was visible.
     */
    private var startTimeMillis: Long = 0

    /**
     * Reacts only when the subscribe setting becomes true, by rebuilding the card container; a
     * change to false is ignored. It is registered in onViewCreated and unregistered in onDestroy.
     */
    private val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        when (key) {
            MiscPrefs.SUBSCRIBE_SETTING -> {
                if (prefs.getBoolean(key, false)) {
                    setupCardContainer(clCardEventContainer)
                }
            }
        }
    }

    init {
        AppCoroutines.launchBackground {
            val deferreds = mutableListOf<Deferred<Unit>>()
            deferreds.awaitAll()
        }
    }

    override fun scrollToTop() {
        if (!::scrollView.isInitialized) {
            return
        }
        scrollView.fullScroll(View.FOCUS_UP)
    }

    /**
     * Consumes navigation arguments once. The source comes from key_from, then the companion's
     * fromSource, then "event". If targetValue is set, it replaces the subpage id and forces the
     * source to "push". A non-zero widget_id reports the source as "widget" instead.
     */
    fun handleArguments() {
        val context = activity ?: return
        val args = arguments
        args?.apply {
            var keyFrom: String = getString("key_from") ?: fromSource ?: "event"

            var keyMoveToSubpage: String? = getString("key_move_to_subpage_key")

            getString("targetValue")
                ?.apply {
                    keyMoveToSubpage = this
                    keyFrom = "push"
                }

            // 0 is the default and means no widget launched the page.
            val widgetId = getInt("widget_id", 0)

            // Both card and puzzle lists are watched because the target id may be in either. Each
            // observer removes itself once the target has been opened or no target remains.
            val openTarget = { liveData: LiveData<List<EventItem>> ->
                liveData.observe(context, object : Observer<List<EventItem>> {
                    override fun onChanged(cards: List<EventItem>) {
                        if (keyMoveToSubpage.isNullOrEmpty()) {
                            liveData.removeObserver(this)
                            return
                        }
                        // keyMoveToSubpage is one captured var shared by both observers, so once
                        // one list opens the target, the other observer removes itself on its next
                        // change.
                        cards.find { it.id == keyMoveToSubpage }?.let {
                            keyMoveToSubpage = null
                            liveData.removeObserver(this)
                            onEventClicked(it, if (widgetId != 0) "widget" else keyFrom)
                        }
                    }
                })
            }
            // Reading .value creates each lazy LiveData; observers use the activity as lifecycle
            // owner.
            eventPageViewModel?.cardDataLazy?.value?.let(openTarget)
            eventPageViewModel?.puzzleDataLazy?.value?.let(openTarget)

            // The keys are removed only after the target has been captured, so a later call cannot
            // reopen the same subpage.
            remove("key_move_to_subpage_key")
            remove("targetValue")
        }
    }

    /**
     * Compares only the ordered id lists. With nothing bound yet it always returns true. The same
     * ids in a new order count as a change, and the same ids with edited names or dates do not,
     * e.g. [a,b] vs [b,a] gives true.
     */
    fun hasEventsChanged(new: List<EventItem>): Boolean {
        if (currentEventItems.isEmpty()) {
            return true
        }

        return new.map(EventItem::id) != currentEventItems.map(EventItem::id)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The default comes from defaultValues cast to Boolean, so a missing or non-Boolean
        // default for this key throws.
        val configService = AppConfig.getManager(null)
        val key = "new_event_ui_enable"
        newEventUi = configService.getBooleanValue(key, configService.defaultValues[key] as Boolean)

        val layoutId = if (newEventUi) R.layout.fragment_new_event else R.layout.fragment_event
        return inflater.inflate(layoutId, container, false)
    }

    /**
     * Clearing fromSource stops the next instance from inheriting this source; the ad is destroyed
     * and the prefs listener unregistered here, not when the view is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        fromSource = null
        adManager.destroy()

        activity?.run {
            MiscPrefs.unregisterListener(this, prefsListener)
        }
    }

    /**
     * The event ad is paused and resumed along with the fragment.
     */
    override fun onPause() {
        super.onPause()
        adManager.pause()
    }

    override fun onResume() {
        super.onResume()
        activity?.run {
            adManager.resume(this)
        }
    }

    /**
     * Starts the visibility timer, and pushes the current force-hide setting to the repository
     * only once the view model exists.
     */
    override fun onStart() {
        super.onStart()

        startTimeMillis = System.currentTimeMillis()

        if (eventPageViewModel != null) {
            Repositories.eventRepository.updateForceHide(EventItemKt.getForceHideEvent())
        }
    }

    override fun onStop() {
        super.onStop()
        // Integer division truncates, e.g. 2500 ms gives "2".
        val duration = (System.currentTimeMillis() - startTimeMillis) / 1000
        val params = Bundle().apply {
            putString("total", duration.toString())
        }
        AnalyticsLogger.logEvent(params, "event_page_duration")
    }

    /**
     * Order matters here: the views are looked up before the adapters and listeners that use them,
     * and the view model is obtained before its task data is observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = activity ?: return
        MiscPrefs.registerListener(context, prefsListener)

        scrollView = view.findViewById(R.id.scroll_view)

        // card event
        clCardEventContainer = view.findViewById(R.id.cl_card_event_container)
        rvCardEventList = view.findViewById(R.id.rv_card_event_list)
        clCardFirst = view.findViewById(R.id.cl_card_event_first_container)
        ivCardEventMore = view.findViewById(R.id.iv_card_event_more)

        // theme event
        clThemeEventContainer = view.findViewById(R.id.cl_theme_event_container)
        rvThemeEventList = view.findViewById(R.id.rv_theme_event_list)

        loadingView = view.findViewById(R.id.loading)
        eventLockView = view.findViewById(R.id.event_lock_view)


        val tvCardEventMore = view.findViewById<AppCompatTextView>(R.id.tv_more)
        tvCardEventMore.setOnClickListener {
            startActivity(Intent(requireContext(), CardEventActivity::class.java))
        }

        // card event list
        cardAdapter = EventListAdapter(context).also {
            it.listener = CardClickListener()
        }
        rvCardEventList.adapter = cardAdapter
        // A span count of 1 with horizontal orientation gives a single scrolling row.
        rvCardEventList.layoutManager = GridLayoutManager(context, 1).also { lm ->
            lm.orientation = LinearLayoutManager.HORIZONTAL
        }

        ivCardEventMore?.setOnClickListener {
            startActivity(Intent(requireContext(), CardEventActivity::class.java))
        }

        // theme list
        themeAdapter = ThemeEventAdapter(context, newEventUi).also {
            it.listener = CardClickListener()
        }
        rvThemeEventList.adapter = themeAdapter
        rvThemeEventList.layoutManager = GridLayoutManager(context, 1).also { lm ->
            lm.orientation = LinearLayoutManager.HORIZONTAL
        }

        // Logs the source that opened the tab, or "tab" when none was set.
        val bundle = Bundle().apply {
            putString("from", fromSource ?: "tab")
        }
        AnalyticsLogger.logEvent(bundle, "TabEventPage_onCreate")

        if (newEventUi) {
            activity?.run {
                // The provider is owned by this fragment, so the view model lives as long as the
                // fragment, not the activity.
                eventPageViewModel = ViewModelProvider(this@EventFragment, EventProgressViewModelFactory(application))
                    .get(EventProgressViewModel::class.java)

                view.findViewById<View>(R.id.iv_puzzle_event_more).setOnClickListener {
                    this@EventFragment.startActivity(Intent(requireContext(), PuzzleEventActivity::class.java))
                }
                view.findViewById<View>(R.id.tv_puzzle_more).setOnClickListener {
                    this@EventFragment.startActivity(Intent(requireContext(), PuzzleEventActivity::class.java))
                }

                clRecommendEventContainer = view.findViewById(R.id.cl_recommend_event_first_container)
                tvRecommendTitle = clRecommendEventContainer.findViewById(R.id.tv_title)
                ivRecommendTag = clRecommendEventContainer.findViewById(R.id.iv_tag)
                ivRecommendPreview = clRecommendEventContainer.findViewById(R.id.iv_preview)

                // Enters the theme only when the relaunch event is a theme event and its remote
                // flag is on; this runs in lifecycleScope, so it is cancelled with the fragment.
                this@EventFragment.lifecycleScope.launch {
                    if (Event.RELAUNCH.isC2Theme && AppConfig.getManager(null).getBooleanValue(Event.RELAUNCH.muKey, false)) {
                        EnterC2Theme.doEnterC2Theme(this@EventFragment,
                            context = this@run, forcePop = false, by = "tab", delayToShowAd = null)
                    }
                }

                // Observed with viewLifecycleOwner, so the observer goes away with the view; mode
                // 0 is passed for the new layout and 1 for the old one.
                eventPageViewModel?.taskDataLazy?.value?.observe(viewLifecycleOwner, com.ixvonix.lib.EventStateObserver(this@EventFragment, 0))
            }
        } else {
            activity?.run {
                eventPageViewModel = ViewModelProvider(this@EventFragment, EventProgressViewModelFactory(application))
                    .get(EventProgressViewModel::class.java)

                eventPageViewModel?.taskDataLazy?.value?.observe(viewLifecycleOwner, com.ixvonix.lib.EventStateObserver(this@EventFragment, 1))
            }
        }

        // The lock view gets its touch handler and is then hidden, so events can be opened at
        // first.
        eventLockView.setOnTouchListener(TouchBlocker(1))
        // creates the fragment-scoped view model
        eventViewModel
        eventLockView.visibility = View.GONE

        // Runs last, once every view and the view model are in place.
        setupCardContainer(clCardEventContainer)
    }

    /**
     * Shared by both adapters, so positions from either list index currentEventItems; out-of-range
     * positions do nothing, and clicks are reported as "banner", which can trigger an ad.
     */
    inner class CardClickListener : OnItemClickListener {
        @JvmField
        val fragment: EventFragment = this@EventFragment

        override fun onClick(position: Int) {
            if (position in currentEventItems.indices) {
                onEventClicked(currentEventItems[position], "banner")
            }
        }
    }

    /**
     * isFirst picks the root: the first card container, with a date range and card labels, or the
     * theme container, with only the start date and theme labels.
     */
    fun bindEventCard(data: EventItem, isFirst: Boolean) {
        val root = if (isFirst) {
            clCardFirst
        } else {
            clThemeEventContainer
        }

        root.findViewById<AppCompatTextView>(R.id.tv_title).text = data.name ?: ""
        val ivPreview = root.findViewById<AppCompatImageView>(R.id.iv_preview)
        val tvTag = root.findViewById<AppCompatTextView>(R.id.tv_duration)
        val ivTag = root.findViewById<AppCompatImageView>(R.id.iv_event_tag)
        val ivTimeTag = root.findViewById<View>(R.id.cl_state_in_progress)

        root.setOnClickListener {
            onEventClicked(data, if (isFirst) "banner" else "event")
        }

        tvTag.text = if (isFirst) {
            // The current year followed by "/" is stripped from the end date only, so an end date
            // in another year keeps its year.
            getString(R.string.string_dash_string, data.startDate,
                data.endDate.replace("${Calendar.getInstance().get(Calendar.YEAR)}/", ""))
        } else {
            data.startDate
        }

        if (ivPreview.context.validate()) {
            Glide.with(ivPreview.context)
                .load(data.banner)
                .into(ivPreview)
        }

        if (isFirst) {
            ivTag.setImageResource(R.drawable.bg_card_label)
            ivTimeTag.setBackgroundResource(R.drawable.bg_recommend_event_label)
        } else {
            ivTag.setImageResource(R.drawable.bg_theme_label)
            ivTimeTag.setBackgroundResource(R.drawable.bg_first_theme_event_label)
        }
    }

    /**
     * Events that have their own dialog are matched first by the event field; all others go by
     * type, and a type that matches no branch does nothing. The lock check is repeated because
     * this can run later as the ad callback.
     */
    private fun openEventPage(event: EventItem, from: String) {
        val context = activity ?: return
        if (eventLockView.visibility == View.VISIBLE) {
            return
        }

        when (event.event) {
            Event.PRINCESS_EVENT -> {
                val eventDialog = PrincessEventDialog()
                eventDialog.callback = CocoEventDialog.Callback()
                eventDialog.show(childFragmentManager, "princess_event")
            }

            Event.FURIOUS_RACING_EVENT -> {
                val eventDialog = FuriousRacingEventDialog()
                eventDialog.callback = FuriousRacingEventDialog.Callback()
                eventDialog.show(childFragmentManager, "furious_racing_event")
            }

            Event.CONSTELLATIONS_2023 -> {
                // The dialog is loaded by reflection; any exception, or a result that is not a
                // RewardDialog2, leaves it null, and then nothing is shown.
                val eventDialog = try {
                    Class.forName("com.norsalix.art.activity.fragment.ConstellationsFragment")
                        .getDeclaredMethod("newInstance", Event::class.java, String::class.java)
                        .invoke(null, event.event, from) as? RewardDialog2
                } catch (e: Exception) {
                    null
                }
                eventDialog?.callback = RewardDialog2.Callback()

                eventDialog?.show(childFragmentManager, "constellations")

            }

            else -> when (event.type) {
                EventType.CARD.type -> {
                    val intent = Intent(context, CardEventActivity::class.java)
                    startActivity(intent)
                }

                EventType.PUZZLE.type -> {
                    val intent = Intent(context, PuzzleEventActivity::class.java)
                    startActivity(intent)
                }

                EventType.BADGE.type -> {
                    val intent = Intent(context, BadgeEventActivity::class.java)
                    startActivity(intent)
                }

                EventType.SCRATCHCARD.type -> {
                    val intent = Intent(context, ScratchcardEventActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Only the sources banner, gif, event and guide may show an ad, and only when ads are enabled
     * and one is ready. Sources such as push or widget always open the page directly. The host is
     * marked as waiting only if it is a PaintingTaskListActivity.
     */
    fun onEventClicked(event: EventItem, from: String) {
        val context = activity ?: return
        if (eventLockView.visibility == View.VISIBLE) {
            return
        }

        // only these entry points may show a full-screen ad before opening the event
        if ((from == "banner" || from == "gif" || from == "event" || from == "guide") &&
            AdConfig2.enabled &&
            adManager.isAdReady(true)
        ) {
            (context as? PaintingTaskListActivity)?.setWaitingForAd()

            AnalyticsLogger.logAdEvent(null, AdEventCodes.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, 0)
            // The page opens in the ad callback, after the ad.
            adManager.show(context) {
                openEventPage(event, from)
            }
        } else {
            openEventPage(event, from)
        }
    }

    /**
     * Does the same as hideLoading; both only hide the loading view.
     */
    fun dismissLoading() {
        loadingView.visibility = View.GONE
    }

    fun hideLoading() {
        loadingView.visibility = View.GONE
    }

    /**
     * An empty list hides the card container. A list with a new id sequence binds only its first
     * item to the first card and replaces currentEventItems. A list with unchanged ids leaves the
     * bound views as they are.
     */
    inner class EventStateObserver : Observer<List<EventItem>> {
        override fun onChanged(events: List<EventItem>) {
            hideLoading()

            if (events.isEmpty()) {
                clCardEventContainer.visibility = View.GONE
                return
            }
            clCardEventContainer.visibility = View.VISIBLE

            if (hasEventsChanged(events)) {
                // adapter
                bindEventCard(events[0], true)

                // Save
                currentEventItems.clear()
                currentEventItems.addAll(events)
            }
        }
    }

    private inner class EventStateObserver2 : Observer<List<EventItem>> {
        override fun onChanged(events: List<EventItem>) {
            dismissLoading()

            themeAdapter?.updateList(events)
        }
    }

    companion object {
        /**
         * Static for the whole process, so it outlives any one fragment until onDestroy clears it.
         */
        var fromSource: String? = null

        /** The same source, as the library activity sets it before it opens this tab. */
        var source: String?
            get() = fromSource
            set(value) {
                fromSource = value
            }
    }

}
