package com.ixvonix.lib

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norsalix.art.model.NewsInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The news page's posts, one row each in the holder of its kind (see [getItemViewType]), with the
 * post's text and its like; a tap on a post goes to a [NewsItemClickListener] with the action of
 * the post's type. While the page is paused ([release]) its image loads are paused; the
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

    /**
     * The row of a post: the page's placeholders (id "invalid_id", no banner yet: its default
     * icon), a painting or task post (its banner the task's picture), any other post with a
     * banner, and a post without one.
     */
    override fun getItemViewType(position: Int): Int {
        val news = items[position]
        return when {
            news.id == "invalid_id" -> TYPE_PLACEHOLDER
            news.banner.isEmpty() -> TYPE_TEXT
            news.type == NewsInfo.NEWS_PAINTING_TYPE || news.type == NewsInfo.NEWS_TASK_TYPE -> TYPE_TASK
            else -> TYPE_BANNER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_TEXT) {
            return NewsItemViewHolder(inflater.inflate(LayoutIds.layout_news_task_item, parent, false))
        }
        val view = inflater.inflate(LayoutIds.layout_news_event_item, parent, false)
        return when (viewType) {
            TYPE_PLACEHOLDER -> PlaceholderViewHolder(view)
            TYPE_TASK -> TaskItemViewHolder(view)
            else -> ViewItemHolder(view)
        }
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        if (Closer.isContextValid(activity)) Glide.with(activity).resumeRequests()
        val news = items[position]
        holder.bind(news)
        holder.descriptionView.text = news.content
        holder.itemView.setOnClickListener(actionOf(news.type)?.let { NewsItemClickListener(news, this, it) })
        // A post is liked once: the server counts it (news/like) and the row shows it liked.
        holder.heartIcon.setOnClickListener {
            if (news.id != "invalid_id" && !news.isHeart) {
                news.isHeart = true
                news.like++
                notifyItemChanged(holder.bindingAdapterPosition)
                CommonApiProvider.INSTANCE.api.uploadNewsLikeCount(news.id).enqueue(object : Callback<Void> {
                    override fun onResponse(call: Call<Void>, response: Response<Void>) {}

                    override fun onFailure(call: Call<Void>, t: Throwable) {}
                })
            }
        }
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

    private companion object {
        const val TYPE_PLACEHOLDER = 0
        const val TYPE_TASK = 1
        const val TYPE_BANNER = 2
        const val TYPE_TEXT = 3
    }
}
