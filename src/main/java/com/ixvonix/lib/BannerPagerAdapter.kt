/*
 * Feeds a looping banner pager. setItems replaces the banner list and starts task queries for
 * category banners, and getItemViewType turns each banner's type into a view type.
 * onCreateViewHolder picks a layout and holder for that type, and onBindViewHolder loads the
 * banner image with Glide and sets a click action for the holder's kind. Pager positions are
 * wrapped onto the list by getItem, so every position-based method goes through it. Preview
 * banners draw from currentTask.
 */
package com.ixvonix.lib

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import java.text.SimpleDateFormat
import java.util.Locale
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R

class BannerPagerAdapter(val activity: FragmentActivity, val fragment: LibraryTaskListFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: FragmentHolder? = null
    /**
     * This is the task shown by PreviewViewHolder banners; while it is null those banners get a
     * click action but no image, progress or date.
     */
    var currentTask: PaintingTaskBrief? = null
    /**
     * This is the backing list for all positions; setItems replaces its contents rather than the
     * list itself.
     */
    val items = ArrayList<BannerItem>()
    private val defaultBanner = R.drawable.img_default_banner

    init {
        lazy(DefaultValueProvider(12))
        lazy(DefaultValueProvider(13))
    }

    /**
     * Maps a pager position onto the list by remainder, so with 3 banners position 7 gives item 1.
     * Negative positions and an empty list give null.
     */
    fun getItem(index: Int): BannerItem? {
        if (index < 0) {
            return null
        }
        val items = this.items
        val size = items.size
        if (size <= 0) {
            return null
        }
        val itemIndex = index % size
        return items[itemIndex]
    }

    // With more than one banner the pager loops endlessly
    override fun getItemCount(): Int {
        // Positions up to Int.MAX_VALUE all resolve through getItem's remainder, so a pager of 2
        // banners alternates between item 0 and item 1.
        return when {
            items.size > 1 -> Int.MAX_VALUE
            items.size == 1 -> 1
            items.size > 0 -> items.size
            else -> 0
        }
    }

    /**
     * The view type is the banner type itself, so onCreateViewHolder's table is keyed by banner
     * types. 1000 is reserved for the daily category, and a position with no item yields 0, the
     * category type.
     */
    override fun getItemViewType(index: Int): Int {
        val item = getItem(index) ?: return 0
        val bannerInfo = item.bannerInfo
        val bannerType = bannerInfo.bannerType
        if (bannerType == 5) {
            val referenceKey = bannerInfo.referenceKey
            // The daily task category gets its own layout
            if (referenceKey == DiamondHelper.getDailyCategoryKey()) {
                return 1000
            }
        }
        return bannerType
    }

    fun getItemKey(index: Int): String? {
        return getItem(index)?.bannerInfo?.bannerId
    }

    fun setItems(newItems: ArrayList<BannerItem>) {
        items.clear()
        items.addAll(newItems)
        // Category banners (type 0) get their task query started as soon as the list arrives. An
        // item is skipped when the fragment has no activity, and return@forEach only moves on to
        // the next item.
        newItems.forEach { item ->
            val bannerInfo = item.bannerInfo
            if (bannerInfo.bannerType == 0) {
                val referenceKey = bannerInfo.referenceKey
                val currentFragment = fragment
                val parent = currentFragment.activity ?: return@forEach
                val factory = LibraryViewModelFactory(parent.application, referenceKey, "gallery", false)
                // Keying by class name plus reference key gives each category its own model.
                // onBindViewHolder asks the same fragment's store with the same key, so it gets
                // this model rather than a new one.
                ViewModelProvider(currentFragment, factory).get(PaintingTaskListModel::class.java.name + ":" + referenceKey, PaintingTaskListModel::class.java).queryTasks()
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        // Every holder made by onCreateViewHolder must be a BannerPageHolder, or this cast throws.
        val bannerHolder = holder as BannerPageHolder
        val item = getItem(index) ?: return
        val bannerInfo = item.bannerInfo
        val isDefault = bannerInfo.bannerType == -1
        val loadingView = bannerHolder.loadingView
        val bannerImageView = bannerHolder.bannerImageView
        val showDefault: Boolean
        // Type -1 without an image URL shows the bundled drawable and is flagged, so a click
        // action can be added after the holder-specific one.
        if (isDefault && TextUtils.isEmpty(bannerInfo.bannerImg)) {
            loadingView.visibility = View.GONE
            bannerImageView.setImageResource(defaultBanner)
            showDefault = true
        } else {
            // A GIF URL takes priority; its listener also receives the still image URL and a
            // callback tied to this item.
            if (!TextUtils.isEmpty(bannerInfo.bannerGif)) {
                val gifUrl = bannerInfo.bannerGif
                val imageUrl = bannerInfo.bannerImg
                val callback = BannerLoadCallback(item, 10)
                val host = bannerImageView.context as? Activity
                loadingView.visibility = View.VISIBLE
                // Glide starts only for a host Activity that ViewUtils2.isAlive accepts; otherwise
                // the loading view stays visible and the image is left as it was.
                if (host != null && ViewUtils2.isAlive(host)) {
                    Glide.with(host).asGif().addListener(GifBannerListener(bannerHolder, imageUrl, callback)).load(gifUrl).into(bannerImageView)
                }
            } else {
                val imageUrl = bannerInfo.bannerImg
                val host = bannerImageView.context as? Activity
                loadingView.visibility = View.VISIBLE
                if (host != null && ViewUtils2.isAlive(host)) {
                    Glide.with(host).asBitmap().load(imageUrl).addListener(BitmapBannerListener(bannerHolder, 4)).into(bannerImageView)
                }
            }
            showDefault = false
        }
        // Each holder kind gets its own click action; the trailing number is passed on to the
        // action object along with this adapter and the position.
        when (bannerHolder) {
            is TaskHolder -> {
                val clickItem = getItem(index)
                if (clickItem != null) {
                    bannerHolder.setClickAction(BannerClickAction(this, clickItem, index, 3))
                }
            }
            is ProgressHolder -> bannerHolder.setClickAction(BannerIndexAction(this, index, 1))
            is ShareHolder -> {
                val clickItem = getItem(index)
                if (clickItem != null) {
                    bannerHolder.setClickAction(BannerClickAction(this, clickItem, index, 7))
                }
            }
            is CategoryBannerHolder -> {
                val categoryItem = getItem(index) as? CategoryBannerItem
                if (categoryItem != null) {
                    // The content view is refreshed on every bind, while the task query and
                    // observer are attached only once per item, guarded by isObserving.
                    categoryItem.categoryView = bannerHolder.contentView
                    if (!categoryItem.isObserving) {
                        val currentFragment = fragment
                        val key = categoryItem.categoryKey
                        if (key != null) {
                            val parent = currentFragment.activity
                            if (parent != null) {
                                val factory = LibraryViewModelFactory(parent.application, key, "gallery", false)
                                val viewModelStore = currentFragment.viewModelStore
                                ViewModelProvider(viewModelStore, factory).get(PaintingTaskListModel::class.java.name + ":" + key, PaintingTaskListModel::class.java).queryTasks()
                                    .observe(currentFragment, CategoryTasksObserver(categoryItem, key, currentFragment))
                                categoryItem.isObserving = true
                            }
                        } else {
                            categoryItem.isObserving = true
                        }
                    }
                    bannerHolder.setClickAction(CategoryClickAction(categoryItem, this, index, 1))
                }
            }
            is ImageBannerHolder -> bannerHolder.setClickAction(BannerIndexAction(this, index, 3))
            is LinkHolder -> {
                val clickItem = getItem(index)
                if (clickItem != null) {
                    bannerHolder.setClickAction(BannerClickAction(this, clickItem, index, 6))
                }
            }
            is ActionHolder -> {
                val clickItem = getItem(index)
                if (clickItem != null) {
                    bannerHolder.setClickAction(BannerClickAction(this, clickItem, index, 0))
                }
            }
            is StatusHolder -> {
                val clickItem = getItem(index)
                if (clickItem != null) {
                    bannerHolder.setClickAction(BannerClickAction(this, clickItem, index, 1))
                }
            }
            is VipHolder -> {
                val clickItem = getItem(index)
                if (clickItem != null) {
                    bannerHolder.setClickAction(BannerClickAction(this, clickItem, index, 5))
                }
            }
            is CountHolder -> bannerHolder.setClickAction(BannerIndexAction(this, index, 2))
            is AppTransferHolder -> {
                val clickItem = getItem(index)
                if (clickItem != null) {
                    bannerHolder.setClickAction(BannerClickAction(clickItem, this, index))
                    val bundle = Bundle()
                    bundle.putString("type", "banner")
                    bundle.putString("app", clickItem.bannerInfo.theme.swapUrl)
                    // The entrance event is sent on every bind of this holder and carries the
                    // theme's swapUrl.
                    AnalyticsLogger.logEvent(bundle, "AppTransfer_Entrance_onCreate")
                }
            }
            is LegacyTodayHolder -> {
                val context = bannerHolder.itemView.context
                // The cast throws if the holder's context is not an AppCompatActivity. The
                // ViewModel is scoped to that activity, not to the fragment.
                val hostActivity = context as AppCompatActivity
                val factory = LegacyTaskViewModelFactory(hostActivity.application, "IAZbYk_RVj", 4)
                val data = ViewModelProvider(hostActivity, factory).get(LegacyTaskViewModel::class.java).loadTask()
                val update = LegacyBannerUpdate(17, this, bannerHolder)
                data.observe(hostActivity, FunctionObserver(7, update))
                bannerHolder.setClickAction(BannerIndexAction(this, index, 0))
            }
            is PreviewViewHolder -> {
                val clickItem = getItem(index)
                if (clickItem != null) {
                    bannerHolder.setClickAction(BannerClickAction(this, clickItem, index, 2))
                    // Daily badge tasks show the light or dark badge URL. Other tasks choose
                    // between the finished preview, an on-disk preview and a generated preview.
                    val task = currentTask
                    if (task != null) {
                        if (task.isDailyBadgeTask()) {
                            if (task.isLightBadge) {
                                loadImage(bannerHolder, task.dailyBadgeLightUrl, false)
                            } else {
                                loadImage(bannerHolder, task.dailyBadgeDarkUrl, false)
                            }
                        } else {
                            val context = bannerHolder.imageView.context
                            var previewPath: String? = PaintingTask.getPreviewPath(context, task.id)
                            // A preview path that does not point at an existing file is dropped.
                            if (!FileUtils.exists(previewPath)) {
                                previewPath = null
                            }
                            // Done tasks use previewFinish or a finished preview. Otherwise an
                            // existing local file wins, loaded with caches off while Processing so
                            // each bind reads the current file, and only after that the generated
                            // preview.
                            if (task.executeStatus == ExecuteStatus.Done) {
                                loadPreview(bannerHolder, task.previewFinish ?: task.getPreview(true, false))
                            } else if (previewPath != null) {
                                loadImage(bannerHolder, previewPath, task.executeStatus == ExecuteStatus.Processing)
                            } else {
                                loadPreview(bannerHolder, task.getPreview(true, true))
                            }
                            val progressView = bannerHolder.progressView
                            // The progress bar shows only for Processing tasks, filled with the
                            // task's percentage.
                            if (task.executeStatus == ExecuteStatus.Processing) {
                                progressView.visibility = View.VISIBLE
                                progressView.setProgress(task.percentage)
                            } else {
                                progressView.visibility = View.GONE
                            }
                        }
                        var dateText = ""
                        try {
                            // task.date must be dash-separated with the day third. The day is kept
                            // as written and the month becomes an English abbreviation, so the
                            // text reads day then month. Too few parts or a parse failure leaves
                            // the text empty and reports the exception.
                            val day = task.date.split("-")[2]
                            val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(task.date)
                            if (date != null) {
                                val month = SimpleDateFormat("MMM", Locale.ENGLISH).format(date)
                                dateText = "$day $month"
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            CrashReporter.report(e)
                        }
                        bannerHolder.dateView.text = dateText
                    }
                }
            }
        }
        // This runs after the holder-specific step, so for non-VIP users a default banner's click
        // action replaces any set above.
        if (showDefault && !PaintingApplication.isVip) {
            bannerHolder.setClickAction(BannerIndexAction(this, index, 3))
        }
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Layout and holder are chosen separately. Only 0, 1000 and Int.MAX_VALUE have their own
        // layouts, every other type uses the image layout, and unknown types fall back to
        // ImageBannerHolder.
        val layout = when (viewType) {
            0 -> R.layout.layout_banner_category
            1000 -> R.layout.layout_daily_task_banner_item
            Int.MAX_VALUE -> R.layout.layout_banner_daily_legacy_today
            else -> R.layout.layout_banner_image
        }
        val view = LayoutInflater.from(activity).inflate(layout, container, false)
        return when (viewType) {
            10 -> CountHolder(view)
            11 -> AppTransferHolder(view)
            1000 -> PreviewViewHolder(view)
            Int.MAX_VALUE -> LegacyTodayHolder(view)
            -1 -> DefaultBannerHolder(view)
            0 -> CategoryBannerHolder(view)
            1 -> ImageBannerHolder(view)
            2 -> LinkHolder(view)
            3 -> ActionHolder(view)
            4 -> StatusHolder(view)
            5 -> VipHolder(view)
            13, 14 -> TaskHolder(view)
            15 -> ProgressHolder(view)
            16 -> ShareHolder(view)
            else -> ImageBannerHolder(view)
        }
    }

    companion object {
        /**
         * Sends the banner key under banner_key with the gallery click event.
         */
        fun reportBannerClick(key: String) {
            AnalyticsLogger.sendStringEvent("banner_key", key, "Gallery_Banner_onClick")
        }

        /**
         * With placeholderVisible true the memory cache is skipped and nothing is cached on disk,
         * so a file rewritten under the same path is decoded again. Nothing loads when the view's
         * context is not alive.
         */
        fun loadImage(vh: PreviewViewHolder, url: String?, placeholderVisible: Boolean) {
            if (!ViewUtils2.isAlive(vh.imageView.context)) {
                return
            }
            val imageView = vh.imageView
            Glide.with(imageView.context).load(url).transform(PreviewBitmapTransformation()).addListener(PreviewLoadListener(vh)).skipMemoryCache(placeholderVisible).diskCacheStrategy(if (placeholderVisible) DiskCacheStrategy.NONE else DiskCacheStrategy.AUTOMATIC).into(imageView)
        }

        /**
         * Works the same as loadImage but with Glide's usual memory and disk caching.
         */
        fun loadPreview(vh: PreviewViewHolder, url: String?) {
            if (!ViewUtils2.isAlive(vh.imageView.context)) {
                return
            }
            val imageView = vh.imageView
            Glide.with(imageView.context).load(url).transform(PreviewBitmapTransformation()).addListener(PreviewLoadListener(vh)).into(imageView)
        }
    }
}
