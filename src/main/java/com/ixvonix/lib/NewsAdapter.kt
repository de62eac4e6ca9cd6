package com.ixvonix.lib

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norsalix.art.model.NewsInfo

/**
 * The news page's posts, one row each; a tap on a row goes to [listener]. While the page is
 * paused ([release]) its image loads are paused; the next bind resumes them.
 */
class NewsAdapter(
    private val activity: FragmentActivity,
    private val listener: NewsAdapterListener,
) : RecyclerView.Adapter<NewsViewHolder>() {
    private val items = ArrayList<NewsInfo>()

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
        holder.itemView.setOnClickListener { listener.onNewsClick(news) }
    }
}
