/*
 * Final PaintingTaskViewHolder subclass that only passes the view, the task callbacks and the
 * parent task id to its superclass constructor.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ViewBinder extends PaintingTaskViewHolder {

   public ViewBinder(View view, TaskItemCallbacks taskItemCallback, int parentTaskId) {
      super(view, taskItemCallback, parentTaskId);
   }
}
