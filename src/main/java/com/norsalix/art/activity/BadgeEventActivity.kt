package com.norsalix.art.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvonix.lib.PaintingTaskListAdapter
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
        val event = BadgeEventInfo.getActivateEvent()
        title = event?.name ?: ""
        val adapter = TaskListAdapterFactory.createSimpleAdapter(this, 2, this, true)
        adapter.taskClickListener = object : PaintingTaskListAdapter.OnTaskClickListener {
            override fun onTaskClick(adapterPos: Int, task: PaintingTaskBrief) {
                startActivity(PaintingTaskActivity.createIntent(this@BadgeEventActivity, task, "badge_event"))
            }

            override fun onTaskSelected(position: Int, task: PaintingTaskBrief) {}
            override fun onLongPressHighlight(isHighlighted: Boolean, view: View?, notHighlightArea: View?) {}
            override fun onLongPressStart() {}
            override fun onLongPressMove(x: Float, y: Float) {}
            override fun onLongPressCancel() {}
            override fun onShowPreview(pbIds: IntArray?, task: PaintingTaskBrief, position: Int, isShareMode: Boolean, bitmap: Bitmap?, allowedWore: Boolean) {}
        }
        val list = RecyclerView(this)
        list.layoutManager = GridLayoutManager(this, 2)
        list.adapter = adapter
        adapter.updateOriginList(event?.resList ?: emptyList())
        val name = TextView(this)
        name.text = title
        name.textSize = 20f
        name.setPadding(32, 32, 32, 32)
        val page = LinearLayout(this)
        page.orientation = LinearLayout.VERTICAL
        page.addView(name)
        page.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        setContentView(page)
    }
}
