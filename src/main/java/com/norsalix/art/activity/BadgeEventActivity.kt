/*
 * Builds its page in code rather than from a layout: a header TextView above a two-column
 * RecyclerView whose adapter comes from TaskListAdapterFactory. The event is read once, in
 * onCreate, so a later change of event shows only when the activity is created again. Card taps
 * come back through the adapter's callback and all end in open, which starts PaintingTaskActivity
 * with the source tag "badge_event".
 */
package com.norsalix.art.activity

import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvonix.lib.TaskItemCallbacks
import com.ixvonix.lib.TaskListAdapterFactory
import com.norsalix.art.model.BadgeEventInfo
import com.norsalix.art.model.PaintingTaskBrief

/**
 * The badge event's page: the name of the badge event in progress over its pictures (none when
 * no event is); a tap on one opens it on the painting screen.
 */
class BadgeEventActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when no event is active; each use below falls back, to an empty title or an empty
        // list, instead of failing.
        val event = BadgeEventInfo.getActivateEvent()
        title = event?.name ?: ""
        val adapter = TaskListAdapterFactory.createSimpleAdapter(this, 2, this, true)
        // A card's tap reaches the adapter's callback (ItemClickHandler): a jigsaw's as a colour
        // pick, any other's as onHintUsed.
        adapter.callback = object : TaskItemCallbacks {
            // Both tap paths lead to open; the other callbacks are painting-screen events that
            // this grid ignores.
            override fun onHintUsed(colorIndex: Int, brief: PaintingTaskBrief) = open(brief)
            override fun onColorSelected(id: Int, brief: PaintingTaskBrief) = open(brief)
            override fun onPaintingFinished(pixels: IntArray?, brief: PaintingTaskBrief?, height: Int, shareReady: Boolean, bitmap: Bitmap?, includeSourcePath: Boolean) {}
            override fun onZoom(scale: Float, density: Float) {}
            override fun onBriefChanged(brief: PaintingTaskBrief?, z: Boolean) {}
            override fun onTouchViews(intercept: Boolean, scrollView: View?, panelView: View?) {}
            override fun onUndo() {}
            override fun onRedo() {}
            override fun onReset() {}
            override fun onStart() {}
            override fun onBriefSelected(brief: PaintingTaskBrief?) {}
            override fun onPointPicked(brief: PaintingTaskBrief?, light: Point?) {}
        }
        val list = RecyclerView(this)
        list.layoutManager = GridLayoutManager(this, 2)
        list.adapter = adapter
        adapter.updateOriginList(event?.resList ?: emptyList())
        val name = TextView(this)
        // The header repeats the title set above, so it shows the event's name or stays blank.
        name.text = title
        name.textSize = 20f
        // Padding is given in pixels, not dp, so its visible size changes with screen density.
        name.setPadding(32, 32, 32, 32)
        val page = LinearLayout(this)
        page.orientation = LinearLayout.VERTICAL
        page.addView(name)
        // A MATCH_PARENT height lets the list fill the space under the header and scroll inside
        // it.
        page.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        setContentView(page)
    }

    private fun open(task: PaintingTaskBrief) {
        startActivity(PaintingTaskActivity.createIntent(this, task, "badge_event"))
    }
}
