package com.ixvonix.lib

import android.content.Intent
import android.net.Uri
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.model.NewsInfo

/**
 * What a tap on a news post does: a painting post opens its picture on the painting screen, a
 * link post opens its address; placeholders ("invalid_id") and other posts do nothing.
 */
class NewsAdapterListener(private val fragment: NewsFragment) {
    fun onNewsClick(news: NewsInfo) {
        val activity = fragment.activity ?: return
        if (news.id == "invalid_id") return
        when (news.type) {
            NewsInfo.NEWS_PAINTING_TYPE -> {
                val brief = news.paintingTaskBrief ?: return
                activity.startActivity(PaintingTaskActivity.createIntent(activity, brief, "news"))
            }
            NewsInfo.NEWS_LINK_TYPE -> {
                if (news.url.isEmpty()) return
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(news.url))
                if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
            }
        }
    }
}
