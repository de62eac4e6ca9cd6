/*
 * LinearLayout layout parameters that also carry three public per-child fields for other code to
 * read and set: an animator, an index and an interpolator. The constructors add no logic of their
 * own and only pass their arguments to the matching LinearLayout.LayoutParams constructor.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class AnimatedLayoutParams extends LinearLayout.LayoutParams {
   public ItemClickHandler2 animator;
   public int index;
   public Interpolator interpolator;

   public AnimatedLayoutParams(int width, int height) {
      super(width, height);
   }

   public AnimatedLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public AnimatedLayoutParams(LinearLayout.LayoutParams source) {
      super(source);
   }

   public AnimatedLayoutParams(ViewGroup.MarginLayoutParams source) {
      super(source);
   }

   public AnimatedLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }
}
