/*
 * Extends the painting-task view holder with a like icon and a like-count label, looking up both
 * once in the constructor.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class LikeViewHolder extends PaintingTaskViewHolder {
   public final AppCompatImageView likeIcon;
   public final AppCompatTextView likeCount;

   public LikeViewHolder(View view, TaskItemCallbacks callbacks) {
      super(view, callbacks, 0);
      // Each lookup is null-checked, so a layout lacking either view fails at construction rather
      // than at bind time.
      View found = view.findViewById(ViewIds2.iv_like);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.likeIcon = (AppCompatImageView)found;
      found = view.findViewById(ViewIds2.tv_like_count);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.likeCount = (AppCompatTextView)found;
   }
}
