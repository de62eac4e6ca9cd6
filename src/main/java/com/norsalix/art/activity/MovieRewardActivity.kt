/*
 * Shows the film event's reward page: a close button finishes the activity, and the share and
 * download buttons each log an analytics event. An event is also logged on every onCreate. Callers
 * toggle a loading view through setLoadingVisible, and every touch is passed to SafeDK's touch
 * detection before normal dispatch.
 */
package com.norsalix.art.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.ixvonix.lib.AnalyticsLogger
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class MovieRewardActivity : BaseActivity() {

    lateinit var closeButton: ImageView

    lateinit var loadingView: View

    lateinit var shareText: TextView

    lateinit var downloadText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_movie_rewards)
        closeButton = findViewById(R.id.iv_close)
        loadingView = findViewById(R.id.loading)
        shareText = findViewById(R.id.tv_share)
        downloadText = findViewById(R.id.tv_download)
        closeButton.setOnClickListener {
            finish()
        }
        // The share and download handlers only record analytics events; no sharing or download
        // starts in this class.
        shareText.setOnClickListener {
            AnalyticsLogger.logEvent("FilmEvent_Rewardpage_share")
        }
        downloadText.setOnClickListener {
            AnalyticsLogger.logEvent("FilmEvent_Rewardpage_down")
        }
        AnalyticsLogger.logEvent("FilmEvent_Rewardpage_onCreate")
    }

    /**
     * Shows the loading view when visible is true; false sets it to GONE, so it takes no layout
     * space.
     */
    fun setLoadingVisible(visible: Boolean) {
        loadingView.isVisible = visible
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        DetectTouchUtils.activityOnTouch("bolts", ev)
        return super.dispatchTouchEvent(ev)
    }
}
