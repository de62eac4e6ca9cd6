/*
 * Confirmation dialog shown when leaving a painting task, showing the user's progress and an
 * optional banner ad. onCreateView inflates the layout and configures the dialog window.
 * onViewCreated wires the close, exit and cancel views to ExitDialogClickListener, each with its
 * own index. It also fills the subtitle from the "percentage" argument and attaches the banner
 * view only when a remote switch allows it. An analytics event is logged every time the view is
 * created.
 */
package com.ixvonix.lib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.norsalix.art.banner.BannerInfo
import com.norsalix.art.banner.BannerInfoList
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R

class ExitDetailConfirmDialog : RewardDialog2 () {
    @JvmField var exitCallbacks: PaintingTaskListener? = null
    lateinit var tvSubtitle: AppCompatTextView
    /**
     * Nullable because the banner view is looked up by resource name at runtime and may not exist
     * in the layout.
     */
    var bannerAd: BaseBannerAdView? = null

    override fun onCreate (savedInstanceState: Bundle?) {
        super.onCreate (savedInstanceState)
        if (BuildFlags.isDebug) { }
        // Runs in onCreate, ahead of onCreateView, so whatever it sets is in place before the
        // layout is inflated.
        setupStyle ()
    }

    override fun onCreateView (inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = R.layout.dialog_exit_detail_confirm
        val root = inflater.inflate (layout, container)
        // The dialog or its window can be null, in which case window configuration is skipped.
        val window = getDialog ()?.getWindow ()

        if (window != null) {
            StateUtil.configure (0, window, 1)
        }
        return root
    }

    override fun onViewCreated (view: View, savedInstanceState: Bundle?) {
        super.onViewCreated (view, savedInstanceState)
        // Without an attached activity nothing is wired, not even the buttons.
        val context = getActivity () ?: return
        // The close, exit and cancel listeners share one class and differ only by index 0, 1 and
        // 2.
        view.findViewById<AppCompatImageView> (R.id.iv_close).setOnClickListener (ExitDialogClickListener (this, 0))
        tvSubtitle = view.findViewById (R.id.tv_subtitle_1)
        // Formatting is skipped entirely if the layout leaves this view hidden.
        if (tvSubtitle.visibility == View.VISIBLE) {
            val percent = getArguments ()?.getString ("percentage") ?: ""
            // A missing "percentage" argument is formatted as an empty string.
            val subtitles = getResources ().getString (R.string.exit_detail_confirm_subtitle_1, percent)
            val color = context.getString (R.string.exit_dialog_progress_value_text_color)
            // The colour literal in the resource text is swapped case-sensitively for the resource
            // colour before HTML parsing, so a font tag with #F6525F ends up with whatever
            // exit_dialog_progress_value_text_color holds.
            val text = subtitles.replace ("#F6525F", color, false)
            val html = HtmlCompat.fromHtml (text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            tvSubtitle.setText (html)
        }
        view.findViewById<AppCompatTextView> (R.id.tv_exit).setOnClickListener (ExitDialogClickListener (this, 1))
        view.findViewById<AppCompatTextView> (R.id.tv_cancel).setOnClickListener (ExitDialogClickListener (this, 2))
        if (BuildFlags.isDebug) { }
        val activity = getActivity ()
        if (activity != null) {
            // A result of 0 means no such id in this package, leaving bannerAd null so later ?.
            // calls do nothing.
            val bannerAdId = CommonUtils.getIdentifier (activity.getResources (), "banner_ad", "id", activity.getPackageName ())
            if (bannerAdId != 0) {
                bannerAd = view.findViewById (bannerAdId)
            }

            val config = AppConfig.getInstance (context)
            // The fallback comes from config.defaults, and the as Boolean cast requires that entry
            // to exist and be a Boolean.
            if (!config.getBoolean ("PaintingTask_ExitNative_Switch", config.defaults["PaintingTask_ExitNative_Switch"] as Boolean)) {
                bannerAd?.setVisibility (View.GONE)
            } else {
                bannerAd?.let {
                    // Reads the LiveData's current value once rather than observing it, so data
                    // arriving later is not seen here.
                    var data = SnackbarUtils.getBannerData ().getValue () as ResourceState2?
                    if (data != null) {
                        val bannerInfoList = data.data as BannerInfoList?
                        if (bannerInfoList != null) {
                            val bannerList = bannerInfoList.bannerList
                            if (bannerList != null) {
                                var target: BannerInfo? = null
                                for (banner in bannerList as List<BannerInfo>) {
                                    // Keeps the first banner of type 11 whose package has not been
                                    // flagged as downloaded in Prefs.
                                    if (banner.bannerType == 11) {
                                        val componentId = banner.theme.packageName
                                        if (!Prefs.getBoolean ("prefDownloadSpecificApp_" + componentId, false)) {
                                            target = banner
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (BuildFlags.isDebug) { }
                    // Registers the banner view as a lifecycle observer of this dialog whenever
                    // the view exists and the switch is on, whatever the banner search found.
                    getLifecycle ().addObserver (it)
                }
            }
        }
        // Fires on every view creation, including recreation after configuration changes.
        AnalyticsHub.logEvent ("PaintingTaskActivity_ExitWindow_onCreate")
    }
}
