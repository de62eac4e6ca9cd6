package com.norsalix.art.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvonix.lib.PaintingTaskListAdapter
import com.ixvonix.lib.TaskListAdapterFactory
import com.norsalix.art.model.BadgeEventInfo
import com.norsalix.art.model.PaintingTaskBrief

/**
 * The badge event's page: the pictures of the badge event in progress (none when no event is);
 * a tap on one opens it on the painting screen.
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
        setContentView(list)
    }
}
