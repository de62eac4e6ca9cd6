/*
 * Shows a non-cancelable voting dialog with six vote item views, a vote-window label and a grid of
 * painting tasks. onCreate sets the dialog style, then onViewCreated binds the views, wires one
 * shared vote listener and one task listener, starts observing two view models and finally calls
 * refreshVoteState. Voting is limited to once a day: onVote stores today's key, and
 * refreshVoteState compares the stored key with getTodayKey to enable or disable every vote
 * button. The activity, vote and theme windows come from remote config JSON that is parsed once
 * and then cached in the companion object.
 */
package com.norsalix.art.activity.fragment

import android.content.Context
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

import com.google.gson.Gson
import com.ixvonix.lib.AppConfig
import com.ixvonix.lib.BaseDialogFragment
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.PaintingTaskDetailFragment
import com.ixvonix.lib.PaintingTaskListAdapter
import com.ixvonix.lib.PaintingTaskListObserver
import com.ixvonix.lib.PaintingTaskListViewModel
import com.ixvonix.lib.PaintingTaskListViewModelFactory
import com.ixvonix.lib.Prefs as PreferencesUtils
import com.ixvonix.lib.ProcessingTaskSetObserver
import com.ixvonix.lib.ProcessingTaskSetViewModel
import com.ixvonix.lib.getPaintingTasks
import com.ixvonix.lib.ScreenUtils
import com.ixvonix.lib.TaskItemDecoration
import com.ixvonix.lib.ToastUtils
import com.ixvonix.lib.VotingTaskListAdapter
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.VotingActivityDuration
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.norsalix.art.request.RequestManager
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import com.norsalix.art.view.LoadingView
import com.norsalix.art.view.VotingItemView

import java.util.Calendar
import java.util.LinkedHashSet

class VotingFragment : BaseDialogFragment() {

    private lateinit var ivClose: AppCompatImageView
    private lateinit var tvVoteTime: AppCompatTextView

    private lateinit var votingItemViewA: VotingItemView
    private lateinit var votingItemViewB: VotingItemView
    private lateinit var votingItemViewC: VotingItemView
    private lateinit var votingItemViewD: VotingItemView
    private lateinit var votingItemViewE: VotingItemView
    private lateinit var votingItemViewF: VotingItemView

    internal lateinit var loadingView: LoadingView
    private lateinit var rvTaskList: RecyclerView
    internal lateinit var taskAdapter: VotingTaskListAdapter
    private lateinit var longClickContainer: ViewGroup
    private lateinit var notHighlightArea: View

    /**
     * Lists the six item views in order A to F. It must first be read after onViewCreated assigns
     * them, because touching an unassigned lateinit field throws
     * UninitializedPropertyAccessException.
     */
    internal val itemViews by lazy {
        listOf(
            votingItemViewA,
            votingItemViewB,
            votingItemViewC,
            votingItemViewD,
            votingItemViewE,
            votingItemViewF
        )
    }

    /**
     * onTaskClick reads this set: a task whose id is in it opens neither the detail dialog nor the
     * painting screen.
     */
    internal val shownTaskIds = LinkedHashSet<String>()

    private val itemClickListener = ItemClickListener()

    private val taskClickListener = TaskClickListener()

    // Key of the current day in the form "month_day"
    internal fun getTodayKey(): String {
        val cal = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so +1 gives the calendar month; for example, 5 March
        // yields "3_5".
        return "${cal.get(Calendar.MONTH) + 1}_${cal.get(Calendar.DAY_OF_MONTH)}"
    }

    internal fun refreshVoteState() {
        val context = activity ?: return
        val sp = context.applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)
        val lastVoteDate = sp.getString("prefVotingLastVoteDate", "")
        // A missing date reads as the "" default, which never equals a key like "3_5", so a
        // first-time user counts as not having voted.
        val hasVotedToday = lastVoteDate == getTodayKey()

        getItemViews().forEach { itemView ->
            val canVote = voteInDuration && !hasVotedToday
            itemView.voteButton.isEnabled = canVote
            itemView.voteButton.text = itemView.context.getString(
                if (canVote) R.string.voting_vote else R.string.voting_voted
            )
        }

        // Vote statistics are fetched asynchronously after the buttons are set, and the callback
        // receives the stored vote date, or "" when none exists.
        RequestManager.getApiService().getVoteStat().enqueue(VoteStatCallback(context, this, lastVoteDate ?: ""))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run before the dialog is built, which is why it sits in onCreate and not
        // in onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentTheme)

        initDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_voting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = activity ?: return

        ivClose = view.findViewById(R.id.iv_close)
        tvVoteTime = view.findViewById(R.id.tv_middle_time)
        votingItemViewA = view.findViewById(R.id.voting_item_a)
        votingItemViewB = view.findViewById(R.id.voting_item_b)
        votingItemViewC = view.findViewById(R.id.voting_item_c)
        votingItemViewD = view.findViewById(R.id.voting_item_d)
        votingItemViewE = view.findViewById(R.id.voting_item_e)
        votingItemViewF = view.findViewById(R.id.voting_item_f)
        loadingView = view.findViewById(R.id.loading_view)
        rvTaskList = view.findViewById(R.id.rv_task_list)
        longClickContainer = view.findViewById(R.id.long_click_container)
        notHighlightArea = view.findViewById(R.id.not_highlight_area)

        ivClose.setOnClickListener {
            // Dismissing while allowing state loss avoids an IllegalStateException when the click
            // arrives after the state was saved.
            dismissAllowingStateLoss()
        }

        // The vote-time label is filled only when the config defines a vote window; otherwise it
        // keeps its layout text.
        getVotingActivityDuration().voteTime?.let {
            tvVoteTime.text = getString(R.string.parentheses, it.getTimeString(context))
        }

        // All six views share one listener, so a vote on any of them goes through the same onVote
        // path.
        getItemViews().forEach { itemView ->
            itemView.listener = itemClickListener
        }

        taskAdapter = VotingTaskListAdapter(
            context.applicationContext, this
        ).also { it.taskClickListener = taskClickListener }
        rvTaskList.layoutManager = taskAdapter.createLayoutManager(false, false)
        ScreenUtils.getScreenWidth(rvTaskList.context)
        val itemHalfMargin = rvTaskList.resources.getDimensionPixelSize(R.dimen.task_brief_item_horizontal_half_margin)
        rvTaskList.addItemDecoration(
            TaskItemDecoration(
                itemHalfMargin
            )
        )
        rvTaskList.adapter = taskAdapter

        activity?.apply {
            // The task-list view model is scoped to this fragment and keyed by the given id and
            // the "voting" source. The pending-task view model below is scoped to the activity, so
            // its list is shared with other screens in that activity.
            ViewModelProvider(
                this@VotingFragment,
                PaintingTaskListViewModelFactory(this.application, "p65G0sZLGv", "voting")
            ).get(PaintingTaskListViewModel::class.java)
                .getPaintingTasks().observe(this@VotingFragment, PaintingTaskListObserver(this@VotingFragment))
            ViewModelProvider(this).get(ProcessingTaskSetViewModel::class.java).pendingList.observe(this@VotingFragment, ProcessingTaskSetObserver(this@VotingFragment))
        }

        // This call must come after the views are bound, because it reads itemViews.
        refreshVoteState()
        EventLogger.logEvent("VoteEvent_show")
    }

    companion object {

        private val votingEnabled by lazy {
            // Both the app flag and the remote activity window must be true.
            AppConfig.enableVoting && activityInDuration
        }

        private val votingActivityTime by lazy {
            val manager = FirebaseRemoteConfigManager.getInstance()
            // The cast throws if the defaults map has no String value for this key. The JSON is
            // parsed once, on first access.
            val json = manager.getString(
                "vote_activity_duration",
                manager.defaultValues["vote_activity_duration"] as String
            )
            Gson().fromJson(json, VotingActivityDuration::class.java)
        }

        private val activityInDuration by lazy {
            // A window that is absent in the config counts as not in progress; the same applies to
            // the vote and theme windows below.
            getVotingActivityDuration().activityTime?.isInDuration() ?: false
        }

        internal val voteInDuration by lazy {
            getVotingActivityDuration().voteTime?.isInDuration() ?: false
        }

        private val themeInDuration by lazy {
            getVotingActivityDuration().themeTime?.isInDuration() ?: false
        }

        fun getVotingActivityDuration(): VotingActivityDuration {
            return votingActivityTime
        }

        fun newInstance(from: String?): VotingFragment {
            return VotingFragment().apply {
                // With isCancelable false, back presses and outside taps do not dismiss the
                // dialog; the close icon is the only way out.
                isCancelable = false

                arguments = Bundle().apply {
                    // The caller's source label is stored under "from" and may be null.
                    putString("from", from)
                }
            }
        }
    }

    private fun getItemViews(): List<VotingItemView> {
        return itemViews
    }

    inner class ItemClickListener : VotingItemView.OnVoteListener {

        /**
         * A null type is ignored. Otherwise today's key, the type and the count are written
         * locally before the update request is queued, so refreshVoteState shows "voted" even
         * before the server answers.
         */
        override fun onVote(voteCount: Int, type: String?) {
            if (type == null) return
            val context = activity ?: return

            PreferencesUtils.putString(context, "prefVotingLastVoteDate", getTodayKey())
            PreferencesUtils.putString(context, "prefVotingLastVoteType", type)
            PreferencesUtils.putInt(voteCount, "prefVotingLastVoteCount", context)
            RequestManager.getApiService().updateVote(type).enqueue(UpdateVoteCallback(this@VotingFragment))
            EventLogger.logEvent("VoteEvent_Vote_onClick")
        }
    }

    inner class TaskClickListener : PaintingTaskListAdapter.OnTaskClickListener {

        /**
         * Highlighting is delegated to the shared preview helper together with this fragment's
         * list, dimming area and long-press container.
         */
        override fun onLongPressHighlight(isHighlighted: Boolean, view: View?, notHighlightArea: View?) {
            TaskPreviewDialog.updateHighlight(
                isHighlighted,
                view,
                notHighlightArea,
                rvTaskList,
                this@VotingFragment.notHighlightArea,
                longClickContainer
            )
        }

        /**
         * Long-press start, move, end and cancel, save changes and selection need no handling
         * here; only the highlight and the preview react.
         */
        override fun onLongPressStart() {
        }

        override fun onLongPressMove(x: Float, y: Float) {
        }

        override fun onShowPreview(pbIds: IntArray?, task: PaintingTaskBrief, position: Int, isShareMode: Boolean, bitmap: Bitmap?, allowedWore: Boolean) {
            try {
                // Any exception thrown while showing the preview is printed and swallowed, so a
                // failed preview does not crash the dialog.
                TaskPreviewDialog.showPreview(
                    pbIds,
                    task,
                    position,
                    isShareMode,
                    bitmap,
                    allowedWore,
                    this,
                    object : LifecycleObserver {
                        // When the preview dialog is destroyed, the highlight is cleared by
                        // passing false with null views.
                        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                        fun onDestroy() {
                            onLongPressHighlight(false, null, null)
                        }
                    },
                    parentFragmentManager,
                    false
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onLongPressEnd() {
        }

        override fun onTaskSaveChanged(task: PaintingTaskBrief, isSaved: Boolean) {
        }

        override fun onTaskClick(adapterPos: Int, task: PaintingTaskBrief) {
            // Three cases are handled. A disabled task shows a toast with the theme start time, if
            // one exists. A finished task opens the detail dialog. Any other task launches the
            // painting screen with source "voting".
            val context = activity ?: return
            if (!task.isEnable) {
                getVotingActivityDuration().themeTime?.startTime?.also {
                    ToastUtils.makeText(context, context.getString(R.string.voting_locked_toast, it), Toast.LENGTH_LONG).show()
                }
            } else if (task.executeStatus == ExecuteStatus.Done) {
                val taskId = task.id
                // The child fragment manager can only be used while this fragment is added, so the
                // detail dialog is skipped otherwise.
                if (isAdded) {
                    if (!shownTaskIds.contains(taskId)) {
                        PaintingTaskDetailFragment.newInstance(
                            task,
                            taskId
                        ).apply {
                            // The detail dialog can only be closed from its own controls.
                            setCancelable(false)
                        }.show(childFragmentManager, "task_detail_dialog")
                    }
                }
            } else {
                activity?.also { context ->
                    val taskId = task.id
                    if (!shownTaskIds.contains(taskId)) {
                        context.startActivity(
                            PaintingTaskActivity.newIntent(
                                context,
                                taskId,
                                "voting"
                            )
                        )
                    }
                }
            }
        }

        override fun onLongPressCancel() {
        }

        override fun onTaskSelected(position: Int, task: PaintingTaskBrief) {
        }
    }
}
