/*
 * Presents a dialog listing Valentine's event painting tasks. The list is fed by two LiveData
 * sources: the generated festival tasks and the set of tasks being processed, each handed to an
 * observer built around this fragment. Taps go through taskClickListener: locked tasks show a
 * toast, finished tasks open a non-cancelable detail dialog and other tasks start the painting
 * screen, with finished and unfinished tasks ignored when their id is in shownTaskIds. The go
 * button acts on the adapter's first valid task. The companion's enable flag decides once per
 * process whether the event is active, combining a config switch with a fixed time window.
 */
package com.norsalix.art.activity.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixvonix.lib.AppConfig
import com.ixvonix.lib.BaseDialogFragment
import com.ixvonix.lib.BundleUtil as BundleUtils
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.FestivalTaskObserver
import com.ixvonix.lib.FestivalTaskViewModel
import com.ixvonix.lib.FestivalViewModelFactory
import com.ixvonix.lib.PaintingTaskDetailFragment
import com.ixvonix.lib.ProcessingTaskSetObserver
import com.ixvonix.lib.ProcessingTaskSetViewModel
import com.ixvonix.lib.ScreenUtils
import com.ixvonix.lib.TaskBriefAdapter
import com.ixvonix.lib.TaskItemDecoration
import com.ixvonix.lib.ToastUtils as ToastHelper
import com.ixvonix.lib.getGeneratedTasks
import com.ixvonix.lib.ValentinesDayTaskAdapter
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.norsalix.art.view.LoadingView
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import java.util.Calendar

class ValentinesDayFragment : BaseDialogFragment() {

    private lateinit var closeButton: AppCompatImageView

    private lateinit var descriptionText: AppCompatTextView

    private lateinit var taskListView: RecyclerView

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException, and the go-button listener relies on that order.
     */
    internal lateinit var taskAdapter: ValentinesDayTaskAdapter

    private lateinit var notHighlightArea: View

    private lateinit var longClickContainer: ViewGroup

    internal lateinit var loadingView: LoadingView

    internal lateinit var progressText: AppCompatTextView

    private lateinit var goButton: AppCompatTextView

    /**
     * Emptied by clearCachedViews, which onDestroyView calls once the view has been torn down.
     */
    private val cachedViews = mutableMapOf<Any, Any?>()

    /**
     * Public and empty at first; any id in this set makes taskClickListener ignore taps on that
     * task unless it is locked.
     */
    val shownTaskIds = mutableSetOf<String>()

    /**
     * Adapter callbacks. Only tapping, preview display and highlighting do work; the selection,
     * drag, action and long-click callbacks are empty.
     */
    private val taskClickListener = object : TaskBriefAdapter.OnTaskClickListener {
        override fun onTaskClicked(position: Int, task: PaintingTaskBrief) {
            // A detached fragment has no activity, so the tap is dropped.
            val activity = activity ?: return
            if (!task.isEnable) {
                ToastHelper.makeText(activity, R.string.valentines_day_lock_toast, Toast.LENGTH_LONG).show()
            } else {
                // Finished tasks open the detail dialog in this fragment's child fragment manager,
                // so isAdded must hold; back presses and outside touches cannot dismiss it.
                if (task.executeStatus == ExecuteStatus.Done) {
                    val shownTaskId = task.id
                    if (isAdded) {
                        if (shownTaskIds.contains(shownTaskId)) {
                            return
                        }
                        val dialog = PaintingTaskDetailFragment.newInstance(
                            task, shownTaskId
                        )
                        dialog.isCancelable = false
                        dialog.show(childFragmentManager, "task_detail_dialog")
                    }
                } else {
                    // Enabled unfinished tasks open the painting screen with the "valentines"
                    // source tag.
                    val parentActivity = this@ValentinesDayFragment.activity
                    if (parentActivity != null) {
                        val taskId = task.id
                        if (!shownTaskIds.contains(taskId)) {
                            startActivityTracked(
                                parentActivity,
                                PaintingTaskActivity.createIntent(parentActivity, taskId, "valentines")
                            )
                        }
                    }
                }
            }
        }

        // Reports the intent to SafeDK before starting the activity.
        fun startActivityTracked(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "bolts")
            context.startActivity(intent)
        }

        override fun onTaskAction(position: Int, task: PaintingTaskBrief) {

        }

        // Shows the preview dialog with a lifecycle observer whose ON_DESTROY handler clears the
        // highlight by calling highlightTaskArea with false and null views. Any exception while
        // showing is printed and swallowed, so a failed preview leaves the list unchanged.
        override fun showTaskPreview(
            points: IntArray, brief: PaintingTaskBrief, dbStatus: Int, hasCoverImage: Boolean,
            previewImage: Bitmap, isNetworkPreview: Boolean
        ) {
            try {
                TaskPreviewDialog.showPreview(
                    points, brief, dbStatus, hasCoverImage, previewImage, isNetworkPreview, this,
                    object : LifecycleObserver {
                        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                        fun onDestroy() {
                            highlightTaskArea(false, null, null)
                        }
                    }, parentFragmentManager, false
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onSelectionEnd() {

        }

        override fun onDragMove(x: Float, y: Float) {

        }

        override fun onTaskSelected(task: PaintingTaskBrief, selected: Boolean) {

        }

        override fun onCancelSelection() {

        }

        override fun onLongClickCancel() {

        }

        // Hands the list, the non-highlight area and the long-click container to
        // TaskPreviewDialog, so onViewCreated must have assigned these views before any highlight
        // call.
        override fun highlightTaskArea(isHighlight: Boolean, taskBrief: View?, previewImage: View?) {
            TaskPreviewDialog.updateHighlight(
                isHighlight, taskBrief, previewImage, taskListView, notHighlightArea, longClickContainer
            )
        }
    }

    /**
     * The no-title transparent style is set before the dialog is created. A show event is logged
     * with the "from" argument, or with an empty value when that argument is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentTheme)
        initDialog()
        EventLogger.logEvent(
            BundleUtils.create("from", arguments?.getString("from") ?: ""), "ValentinesEvent_show"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_valentines_day_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All view setup is skipped if no activity is attached yet, which leaves every lateinit
        // view and the adapter unassigned.
        val activity = activity ?: return
        closeButton = view.findViewById(R.id.iv_close)
        descriptionText = view.findViewById(R.id.tv_description)
        progressText = view.findViewById(R.id.tv_progress)
        goButton = view.findViewById(R.id.tv_go_button)
        loadingView = view.findViewById(R.id.loading_view)
        taskListView = view.findViewById(R.id.rv_task_list)
        longClickContainer = view.findViewById(R.id.long_click_container)
        notHighlightArea = view.findViewById(R.id.not_highlight_area)
        closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        goButton.setOnClickListener {
            // With no valid task left, a toast says all are done. Otherwise showPaintingDialog
            // gets a callback that receives a task id: it opens the detail dialog while any
            // unfinished ancestor task exists, and the painting screen otherwise.
            val task = taskAdapter.getFirstValidTask()
            if (task == null) {
                ToastHelper.makeText(activity, R.string.valentines_day_all_done, Toast.LENGTH_SHORT).show()
            } else {
                activity.showPaintingDialog(task) {
                    if (task.anyUnfinishedAncestryExist()) {
                        val dialog = PaintingTaskDetailFragment.newInstance(
                            task, it
                        )
                        dialog.isCancelable = false
                        dialog.show(childFragmentManager, "task_detail_dialog")
                    } else {
                        startActivity(
                            PaintingTaskActivity.createIntent(
                                activity, it, "valentines"
                            )
                        )
                    }
                }
            }
        }
        taskAdapter = ValentinesDayTaskAdapter(activity.applicationContext, this)
        taskAdapter.taskClickListener = taskClickListener
        // The adapter supplies a vertical layout manager that is not reversed.
        taskListView.layoutManager = taskAdapter.createLayoutManager(taskAdapter, reverse = false, isHorizontal = false)
        ScreenUtils.init(taskListView.context)
        // Each item is spaced by the half horizontal margin dimension, converted to pixels from
        // resources.
        val itemDecoration = TaskItemDecoration(
            taskListView.resources.getDimensionPixelSize(R.dimen.task_brief_item_horizontal_half_margin)
        )
        taskListView.addItemDecoration(itemDecoration)
        taskListView.adapter = taskAdapter
        // The festival view model is scoped to this fragment and built by a factory from the
        // application and a fixed key. The processing-set view model uses the activity as its
        // store, so it is shared with other users of that activity. Both are observed with this
        // fragment as lifecycle owner, so updates stop once the fragment is destroyed.
        activity?.apply {
            val viewModel = ViewModelProvider(
                this@ValentinesDayFragment, FestivalViewModelFactory(application, "-1cPKrVdlT")
            ).get(
                FestivalTaskViewModel::class.java
            )
            viewModel.getGeneratedTasks().observe(
                this@ValentinesDayFragment, FestivalTaskObserver(this@ValentinesDayFragment, this)
            )
            val processingTaskSetViewModel = ViewModelProvider(this).get(ProcessingTaskSetViewModel::class.java)
            processingTaskSetViewModel.processingTaskSet.observe(
                this@ValentinesDayFragment, ProcessingTaskSetObserver(this@ValentinesDayFragment)
            )
        }
    }

    companion object {

        // Active from 1 Feb 2023 (inclusive) until 16 Feb 2023 (exclusive); Calendar months are zero-based.
        val enable: Boolean by lazy {
            // Computed on first access and then cached for the life of the process, so a process
            // that runs across a window boundary keeps its first answer. The start is inclusive
            // and the end exclusive, so a time equal to the end counts as off. The result is
            // always false while the config switch is off.
            var result = false
            if (AppConfig.valentinesDayEnabled) {
                val valentinesDayStartTime =
                    Calendar.getInstance().apply { set(2023, 1, 1, 0, 0, 0) }.timeInMillis
                val valentinesDayEndTime =
                    Calendar.getInstance().apply { set(2023, 1, 16, 0, 0, 0) }.timeInMillis
                val now = Calendar.getInstance().timeInMillis
                if (valentinesDayStartTime <= now && now < valentinesDayEndTime) {
                    result = true
                }
            }
            return@lazy result
        }
    }

    /**
     * Empties the cached view map; onDestroyView calls it after the super call.
     */
    override fun clearCachedViews() {
        cachedViews.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }
}
