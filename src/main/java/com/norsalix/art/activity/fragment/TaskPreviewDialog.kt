package com.norsalix.art.activity.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R

/**
 * The enlarged picture of a task that a long press on a list item shows. The dialog grows the
 * item's picture from where the item sits on screen ([location], or [highlightArea] as some
 * callers name it) to the middle of the screen; a tap anywhere closes it. While the press lasts,
 * the list behind is dimmed and the pressed item is lifted above the dim (see [Factory.bindViews]).
 */
class TaskPreviewDialog : DialogFragment() {
    /** Screen position of the pressed item, left and top. */
    @JvmField
    var location: IntArray? = null

    @JvmField
    var highlightArea: IntArray? = null

    /** The list's click listener, kept so the screen that opened the preview can reach it. */
    @JvmField
    var taskClickListener: Any? = null

    var task: PaintingTaskBrief? = null
        private set
    var position: Int = 0
        private set
    var locked: Boolean = false
        private set
    private var bitmap: Bitmap? = null

    private val shouldClip: Boolean
        get() = arguments?.getBoolean(EXTRA_SHOULD_CLIP) ?: false

    fun bind(task: PaintingTaskBrief, position: Int, locked: Boolean) {
        this.task = task
        this.position = position
        this.locked = locked
    }

    fun setup(task: PaintingTaskBrief, position: Int, locked: Boolean) = bind(task, position, locked)

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        (view?.findViewById<ImageView>(R.id.iv_preview))?.setImageBitmap(bitmap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_task_preview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val picture = bitmap
        // A preview restored without its picture has nothing to show.
        if (picture == null) {
            dismissAllowingStateLoss()
            return
        }
        val preview = view.findViewById<AppCompatImageView>(R.id.iv_preview)
        preview.setImageBitmap(picture)
        preview.clipToOutline = shouldClip
        view.setOnClickListener { dismissAllowingStateLoss() }
        val start = highlightArea ?: location
        if (start != null) {
            view.post {
                // Grow from the pressed item's place into the preview's own place.
                val target = IntArray(2)
                preview.getLocationOnScreen(target)
                val scale = if (preview.width > 0) picture.width.toFloat() / preview.width else 1f
                preview.pivotX = 0f
                preview.pivotY = 0f
                preview.translationX = (start[0] - target[0]).toFloat()
                preview.translationY = (start[1] - target[1]).toFloat()
                preview.scaleX = scale.coerceAtMost(1f)
                preview.scaleY = scale.coerceAtMost(1f)
                preview.animate().translationX(0f).translationY(0f).scaleX(1f).scaleY(1f).setDuration(ANIMATION_MS).start()
            }
        }
    }

    override fun onDestroyView() {
        taskClickListener = null
        super.onDestroyView()
    }

    companion object Factory {
        const val EXTRA_SHOULD_CLIP = "extra_should_clip"
        const val ANIMATION_MS = 200L

        @JvmStatic
        fun newInstance(shouldClip: Boolean): TaskPreviewDialog =
            TaskPreviewDialog().apply { arguments = Bundle().apply { putBoolean(EXTRA_SHOULD_CLIP, shouldClip) } }

        @JvmStatic
        fun create(shouldClip: Boolean): TaskPreviewDialog = newInstance(shouldClip)

        /**
         * Shows the preview of [task] at [location] with [bitmap]; [observer] watches the dialog's
         * lifecycle (the lists clear their highlight when it is destroyed).
         */
        @JvmStatic
        fun showPreview(
            location: IntArray?,
            task: PaintingTaskBrief,
            position: Int,
            locked: Boolean,
            bitmap: Bitmap?,
            allowedWore: Boolean,
            taskClickListener: Any,
            observer: LifecycleObserver,
            manager: FragmentManager,
            shouldClip: Boolean
        ) {
            if (bitmap == null) return
            val dialog = newInstance(shouldClip)
            dialog.location = location
            dialog.bind(task, position, locked || !allowedWore)
            dialog.taskClickListener = taskClickListener
            dialog.setBitmap(bitmap)
            dialog.lifecycle.addObserver(observer)
            dialog.show(manager, "")
        }

        /**
         * While [highlighted], dims the screen with [dimArea], stops [list] from scrolling and puts
         * a copy of the pressed item in [container] at its place, so that it shows above the dim;
         * otherwise undoes all three. [itemView] is the item in the list; [shownView], when given,
         * is the part of it that is copied (its picture), else the whole item.
         */
        @JvmStatic
        fun bindViews(
            highlighted: Boolean,
            itemView: View?,
            shownView: View?,
            list: RecyclerView,
            dimArea: View?,
            container: ViewGroup
        ) {
            container.removeAllViews()
            val shown = shownView ?: itemView
            if (!highlighted || shown == null || shown.width == 0 || shown.height == 0) {
                dimArea?.visibility = View.GONE
                container.visibility = View.GONE
                list.suppressLayout(false)
                return
            }
            list.suppressLayout(true)
            dimArea?.visibility = View.VISIBLE
            val copy = Bitmap.createBitmap(shown.width, shown.height, Bitmap.Config.ARGB_8888)
            shown.draw(Canvas(copy))
            val itemPlace = IntArray(2)
            val containerPlace = IntArray(2)
            shown.getLocationOnScreen(itemPlace)
            container.getLocationOnScreen(containerPlace)
            val image = ImageView(container.context)
            image.setImageBitmap(copy)
            container.addView(image, ViewGroup.LayoutParams(shown.width, shown.height))
            image.x = (itemPlace[0] - containerPlace[0]).toFloat()
            image.y = (itemPlace[1] - containerPlace[1]).toFloat()
            container.visibility = View.VISIBLE
        }

        @JvmStatic
        fun updateHighlight(
            highlighted: Boolean,
            itemView: View?,
            shownView: View?,
            list: RecyclerView,
            dimArea: View?,
            container: ViewGroup
        ) = bindViews(highlighted, itemView, shownView, list, dimArea, container)
    }
}
