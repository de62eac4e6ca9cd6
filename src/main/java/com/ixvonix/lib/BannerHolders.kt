package com.ixvonix.lib

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R

/**
 * A page of the library's banner pager: the banner image with its loading indicator; a click runs
 * the action the adapter sets for the banner's type.
 */
open class BannerPageHolder(view: View) : RecyclerView.ViewHolder(view) {
    val loadingView: View = view.findViewById(R.id.loading_view)
    val bannerImageView: ImageView = view.findViewById(R.id.iv_image)

    fun setClickAction(action: View.OnClickListener?) {
        itemView.setOnClickListener(action)
    }
}

/** Type 3: a banner that opens a deep link. */
class ActionHolder(view: View) : BannerPageHolder(view)

/** Type 11: a banner that leads to another app. */
class AppTransferHolder(view: View) : BannerPageHolder(view)

/** Type 0: a category banner; contentView shows the category. */
class CategoryBannerHolder(view: View) : BannerPageHolder(view) {
    val contentView: View = view
}

/** Type 10. */
class CountHolder(view: View) : BannerPageHolder(view)

/** Type -1: the bundled default banner. */
class DefaultBannerHolder(view: View) : BannerPageHolder(view)

/** Type 1 and any type without its own holder: an image. */
class ImageBannerHolder(view: View) : BannerPageHolder(view)

/** The daily list's today entry (Int.MAX_VALUE). */
class LegacyTodayHolder(view: View) : BannerPageHolder(view)

/** Type 2: a banner that opens a web page. */
class LinkHolder(view: View) : BannerPageHolder(view)

/** Type 5 on the daily category: today's daily task with its progress and date. */
class PreviewViewHolder(view: View) : BannerPageHolder(view) {
    val imageView: ImageView = bannerImageView
    val progressView: ProgressBar = view.findViewById(R.id.pb_task_progress)
    val dateView: TextView = view.findViewById(R.id.tv_date)
}

/** Type 15. */
class ProgressHolder(view: View) : BannerPageHolder(view)

/** Type 16. */
class ShareHolder(view: View) : BannerPageHolder(view)

/** Type 4. */
class StatusHolder(view: View) : BannerPageHolder(view)

/** Types 13 and 14: a banner on a task. */
class TaskHolder(view: View) : BannerPageHolder(view)

/** Type 5: a banner that opens the store. */
class VipHolder(view: View) : BannerPageHolder(view)
