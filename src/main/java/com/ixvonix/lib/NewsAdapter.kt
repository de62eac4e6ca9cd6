package com.ixvonix.lib

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norsalix.art.model.NewsInfo

/**
 * The news page's posts, one row each; a tap on a post goes to a [NewsItemClickListener] with the
 * action of the post's type. While the page is paused ([release]) its image loads are paused; the
 * next bind resumes them.
 */
class NewsAdapter(
    private val activity: FragmentActivity,
    @JvmField val presenter: NewsAdapterListener,
) : RecyclerView.Adapter<NewsViewHolder>() {
    private val items = ArrayList<NewsInfo>()

    /** Ids of the reward posts claimed on this page, each once. */
    @JvmField val lazyIds: kotlin.Lazy<ArrayList<String>> = lazy { ArrayList<String>() }

    fun setDataList(list: List<NewsInfo>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Empties the list (before the page loads it again). */
    fun resetItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun release() {
        if (Closer.isContextValid(activity)) Glide.with(activity).pauseRequests()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder =
        NewsViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.layout_news_task_item, parent, false))

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        if (Closer.isContextValid(activity)) Glide.with(activity).resumeRequests()
        val news = items[position]
        holder.bind(news)
        holder.itemView.setOnClickListener(actionOf(news.type)?.let { NewsItemClickListener(news, this, it) })
    }

    /**
     * The [NewsItemClickListener] action of a post type: 0 claims a reward; 1 to 6 follow the types
     * event, painting, link, badge event, store page and task; a daily page post takes the
     * listener's default (7), the main screen's task list. Push and text posts have nothing to open.
     */
    private fun actionOf(type: Int): Int? = when (type) {
        NewsInfo.NEWS_REWARD_TYPE -> 0
        in NewsInfo.NEWS_EVENT_TYPE..NewsInfo.NEWS_TASK_TYPE -> type + 1
        NewsInfo.NEWS_DAILY_PAGE_TYPE -> 7
        else -> null
    }
}
