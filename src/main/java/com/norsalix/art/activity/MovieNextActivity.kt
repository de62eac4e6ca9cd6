/*
 * Shows a follow-up page for a film event: it reads a task id from the launching intent, looks up
 * that task's brief, shows its clean preview and a title chosen by id, and lets the user open the
 * task for painting. The close button and a failed lookup both finish the activity. Opening goes
 * through openPaintingTask, which skips blocked ids, records the current painting in the
 * application and then starts the themed painting screen through startActivityTracked. The
 * companion also holds a helper that adds a task id to a stored set of ids for which an enter ad
 * was shown, gated by a feature flag.
 */
package com.norsalix.art.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ixvonix.lib.CommonUtils
import com.ixvonix.lib.FeatureFlags
import com.ixvonix.lib.PreferenceHelper
import com.ixvonix.lib.AnalyticsLogger
import com.ixvonix.lib.BlockResManager
import com.ixvonix.lib.TaskListLoader2
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.safedk.android.utils.Logger

class MovieNextActivity : BaseActivity() {

    lateinit var closeButton: ImageView

    lateinit var previewImage: ImageView

    lateinit var nameText: TextView

    lateinit var nextButton: TextView

    /**
     * Task id read from the "next_id" extra in onCreate; it falls back to an empty string when the
     * intent or the extra is missing.
     */
    private var nextId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_movie_next)
        nextId = intent?.extras?.getString("next_id") ?: ""
        previewImage = findViewById(R.id.iv_preview)
        closeButton = findViewById(R.id.iv_close)
        nameText = findViewById(R.id.tv_name)
        nextButton = findViewById(R.id.tv_color_next)
        closeButton.setOnClickListener {
            finish()
        }
        // The brief found here is captured by the next-button listener below, so a click opens the
        // same task whose preview is shown.
        val task = TaskListLoader2.findBrief(nextId)
        if (task == null) {
            finish()
        }

        // The preview load is skipped when CommonUtils reports the context as invalid; with no
        // brief found, task?.previewClean is null.
        if (CommonUtils.isContextValid(this)) {
            Glide.with(this).load(task?.previewClean).into(previewImage)
        }

        // The title is picked by exact match on the task id; any id not listed, including an empty
        // one, gets the last title.
        nameText.text = when (nextId) {
            "ADDEXsI9uW" -> "《Pulp Fiction》1994"
            "CFaRPKjIR7" -> "《Blue is the Warmest Colour》2013"
            "Wap0ARzwTF" -> "《Sex, Lies, and Videotape》1989"
            "ity-A9uXvt" -> "《Parasite》2019"
            else -> {
                "《Elephant》2003"
            }
        }
        nextButton.setOnClickListener {
            if (task != null) {
                openPaintingTask(task)
            }
        }
        AnalyticsLogger.logEvent("FilmEvent_GuidePage_onCreate")
    }

    /**
     * Returns at once for ids in BlockResManager's blocked set. The application-wide current
     * painting info is set before the intent is built: a null gif preview or designer name is
     * stored as an empty string, and the last flag is true only for wallpaper tasks. The painting
     * screen is started with the source tag "movie_event" and the task's theme and module fields.
     */
    fun openPaintingTask(task: PaintingTaskBrief) {
        if (BlockResManager.blockedSet.contains(task.id)) {
            return
        }
        PaintingApplication.setCurrentPaintingInfo(
            task.gifPreview ?: "", task.getPreview(false, false),
            task.designerName ?: "", task.taskType == PaintingTaskBrief.TASK_TYPE_WALLPAPER
        )
        startActivityTracked(
            this,
            PaintingTaskActivity.createThemeTaskIntent(
                this, task.id, "movie_event", task.themeKey, task.themeName, task.themeBrief,
                task.themePreview, task.moduleKey
            )
        )
    }

    /**
     * Each touch is first handed to SafeDK's touch detection with the "bolts" tag; the result is
     * whatever normal dispatch returns.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        DetectTouchUtils.activityOnTouch("bolts", ev)
        return super.dispatchTouchEvent(ev)
    }

    companion object {

        /**
         * Adds taskId to the string set stored under "prefTaskIdSetShownEnterAd", saves it and
         * notifies listeners of "type_shared_preference". It does nothing when the enter-ad flag
         * is off, and an id already in the set leaves the set unchanged.
         */
        @JvmStatic
        fun markEnterAdShown(activity: MovieNextActivity, taskId: String) {
            if (FeatureFlags.enterAdEnabled) {
                val shownTaskIds = CommonUtils.getStringSet(activity, "prefTaskIdSetShownEnterAd")
                shownTaskIds.add(taskId)
                CommonUtils.putStringSet(activity, "prefTaskIdSetShownEnterAd", shownTaskIds)
                PreferenceHelper.notifyChanged(activity, "type_shared_preference")
            }
        }

        // Reports the intent to SafeDK before starting the activity.
        @JvmStatic
        fun startActivityTracked(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent is logged and then ignored, so callers may pass the result of an
            // intent factory that can return null.
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "bolts")
            context.startActivity(intent)
        }
    }
}
