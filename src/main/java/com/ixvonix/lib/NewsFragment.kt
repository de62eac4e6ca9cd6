/*
 * A fragment shows news in a RecyclerView with swipe-to-refresh, and reloads through the view
 * model when the refresh state observed in onCreate turns false. onViewCreated builds an adapter
 * filled with placeholders and then decides whether a touch-blocking lock overlay covers the list.
 * The overlay can show only before a full day has passed since install, and it stays up while
 * fewer tasks are finished than the remote-config unlock quantity. The fragment observes the view
 * model's newsList only when the overlay ends up hidden.
 */
package com.ixvonix.lib

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.NewsInfo
import org.json.JSONObject

class NewsFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private lateinit var eventLockView: View
    @JvmField var newsAdapter: NewsAdapter? = null
    val viewModel by viewModels<NewsViewModel>()
    /**
     * This view model is scoped to the hosting activity, so every fragment that asks for it this
     * way shares one instance, and requireActivity runs only on first access.
     */
    private val activityViewModel by viewModels<ActivityViewModel>({ requireActivity() })
    private var hasLoaded = false

    @JvmField val seenIds = mutableSetOf<String>()
    private var newsKey = ""
    /**
     * This one listener is built once per fragment and handed to each adapter that onViewCreated
     * creates.
     */
    private val adapterListener = NewsAdapterListener(this)

    override fun scrollToTop() {
        recyclerView?.scrollToPosition(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A finished refresh (the state turns false) clears hasLoaded and reloads the news; the
        // state carries no failure, so a finished refresh counts as a successful one.
        ViewModelProvider(this)[RefreshStateViewModel::class.java].state.observe(this) {
            if (it == false) {
                hasLoaded = false
                if (it == false) {
                    viewModel.loadNews()
                } else {
                    refreshLayout?.isRefreshing = false
                }
            }
        }
        newsKey = arguments?.getString("news_key") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            LayoutIds.fragment_news_module,
            container,
            false
        )
    }

    override fun onPause() {
        super.onPause()
        newsAdapter?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no host activity, nothing is bound: the list, refresh listener and lock overlay all
        // stay unset.
        val activity = activity ?: return
        recyclerView = view.findViewById(ViewIds2.rv_news_list)
        val adapter = NewsAdapter(activity, adapterListener).also { newsAdapter = it }

        // This creates or fetches the fragment-scoped EventProgressViewModel through its factory,
        // and the instance is not kept here.
        ViewModelProvider(
            this,
            EventProgressViewModelFactory(activity.application)
        )[EventProgressViewModel::class.java]

        refreshLayout = view.findViewById<SwipeRefreshLayout>(ViewIds2.refresh_layout)?.apply {
            setOnRefreshListener(ForwardingCallback(this@NewsFragment, 26))
        }
        // Touch the lazy view model so it is created before the placeholders are shown.
        viewModel
        // Ten placeholder items sharing the id "invalid_id" fill the list until real news arrives;
        // the date is in seconds, not milliseconds.
        val oldList = List(10) {
            NewsInfo(
                id = "invalid_id",
                date = System.currentTimeMillis() / 1000
            )
        }

        // The placeholders are set before the adapter is attached to the list.
        adapter.setDataList(oldList)

        recyclerView?.adapter = adapter
        eventLockView = view.findViewById(ViewIds2.event_lock_view)
        // The listener consumes every touch, so while the overlay is visible nothing under it
        // receives input.
        eventLockView.setOnTouchListener { _, _ -> true }
        eventLockView.visibility =
            if (((System.currentTimeMillis() - PaintingApplication.getInstallTime()) / 86400000).toInt() <= 0) {
                // This copies the stored set of finished task ids, and a missing key counts as
                // zero finished tasks.
                val taskFinishIds = HashSet(
                    activity.applicationContext
                        .getSharedPreferences(
                            "misc_prefs",
                            Context.MODE_PRIVATE
                        )
                        .getStringSet(
                            "prefTaskFinishIdSet",
                            mutableSetOf<String>()
                        )
                )
                val finishEventNum = taskFinishIds.size
                val totalEventNum = RemoteConfigManager.getInstance(activity).getStringValue(
                    "NewsPage_unlock",
                    RemoteConfigManager.getInstance(activity).defaultValues["NewsPage_unlock"] as String
                )
                // The remote value is parsed as JSON, and any parse failure or missing
                // "unlock_quantity" falls back to 1.
                val unlockQuantity = try {
                    JSONObject(totalEventNum).getInt("unlock_quantity")
                } catch (e: Exception) {
                    1
                }
                view.findViewById<TextView>(ViewIds2.tv_unlock_desc).run {
                    // The text shows the tasks still needed: with a quantity of 3 and one task
                    // finished, it shows 2.
                    text = activity.getString(
                        StringResources.unlock_news_desc,
                        unlockQuantity - finishEventNum
                    )
                }
                // With the fallback quantity of 1, the overlay shows until one task is finished.
                if (finishEventNum < unlockQuantity) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.GONE
            }
        // newsList is observed only when the overlay is hidden, and the observer is tied to the
        // view lifecycle, so it is dropped when the view is destroyed.
        if (eventLockView.visibility != View.VISIBLE) {
            viewModel.newsList.observe(viewLifecycleOwner, NewsCallback(this, 0))
        }
    }
}
