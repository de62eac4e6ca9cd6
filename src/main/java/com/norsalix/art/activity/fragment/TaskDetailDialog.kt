package com.norsalix.art.activity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.getPreviewPath
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import java.io.File

/**
 * Detail of a finished task, opened from a list when its task is done: the finished picture, a
 * button that opens the task again in the painting screen, and a close button. The task's id
 * and the number of the screen that opened it are the dialog's arguments; the brief, when the
 * caller has one, is kept only while the dialog lives, and without it the picture is read from
 * the task's saved preview.
 */
class TaskDetailDialog : DialogFragment() {
    var brief: PaintingTaskBrief? = null

    val taskId: String
        get() = arguments?.getString(EXTRA_ID) ?: ""

    /** The screen that opened the dialog: 2 for the user's works and event lists, 6 for the daily and module lists. */
    val source: Int
        get() = arguments?.getInt(EXTRA_SOURCE) ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_fragment_task_detail_simple, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a task id there is nothing to show.
        if (taskId.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        view.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener { dismissAllowingStateLoss() }
        view.findViewById<AppCompatTextView>(R.id.tv_continue).setOnClickListener {
            val context = activity ?: return@setOnClickListener
            context.startActivity(PaintingTaskActivity.newIntent(context, taskId, FROM))
            dismissAllowingStateLoss()
        }
        val preview = view.findViewById<AppCompatImageView>(R.id.iv_preview)
        // The finished picture when the task saved one, else its last preview.
        val path = listOf(
            PaintingTask.getFinishedImagePath(view.context, taskId),
            brief?.getPreviewPath(view.context) ?: PaintingTask.getPreviewPath(view.context, taskId)
        ).firstOrNull { !it.isNullOrEmpty() && File(it).exists() }
        if (path != null) {
            Glide.with(this).load(File(path)).into(preview)
        }
    }

    companion object Factory {
        const val EXTRA_ID = "extra_id"
        const val EXTRA_SOURCE = "extra_source"
        const val FROM = "task_detail"

        @JvmStatic
        fun newInstance(id: String, brief: PaintingTaskBrief?, source: Int): TaskDetailDialog {
            val dialog = TaskDetailDialog()
            dialog.arguments = Bundle().apply {
                putString(EXTRA_ID, id)
                putInt(EXTRA_SOURCE, source)
            }
            dialog.brief = brief
            return dialog
        }
    }
}
