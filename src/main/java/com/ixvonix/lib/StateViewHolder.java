/*
 * View holder built on the task view holder; it looks up a state text, a badge image and a preview
 * image in its item view once, at construction.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class StateViewHolder extends PaintingTaskViewHolder {
   public final AppCompatTextView stateText;
   public final AppCompatImageView badgeImage;
   public final AppCompatImageView previewImage;

   public StateViewHolder(View itemView, TaskItemCallbacks callbacks, int viewType) {
      super(itemView, callbacks, viewType);
      // Each lookup is cast to an AppCompat type. An id that is not found leaves the field null,
      // and a view of another type throws ClassCastException.
      View view = itemView.findViewById(ViewIds2.tv_state);
      this.stateText = (AppCompatTextView)view;
      view = itemView.findViewById(ViewIds2.iv_badge);
      this.badgeImage = (AppCompatImageView)view;
      view = itemView.findViewById(ViewIds2.iv_preview);
      this.previewImage = (AppCompatImageView)view;
   }
}
