/*
 * Reward notice built from its own layout. It holds a flash image that plays a frame animation
 * before a callback runs, a count label that can show an unlimited value, a light image and an
 * optional card count. The flash image can instead show a card image loaded by URL through Glide.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.ViewIds2;
import com.ixvonix.lib.ResourceIds2;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.PaintingTaskManager;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.ResourceIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RewardNotifyView extends ConstraintLayout {
   public final AppCompatImageView flashView;
   public final AppCompatTextView countView;
   public final AppCompatImageView lightView;
   public final AppCompatTextView cardCountView;

   public RewardNotifyView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
      super(context, attributeSet);
      LayoutInflater.from(context).inflate(LayoutIds.layout_reward_notify, this, true);
      View view = this.findViewById(ViewIds2.iv_notify_flash);
      this.flashView = (AppCompatImageView)view;
      view = this.findViewById(ViewIds2.tv_notify_count);
      this.countView = (AppCompatTextView)view;
      view = this.findViewById(ViewIds2.iv_notify_light);
      this.lightView = (AppCompatImageView)view;
      view = this.findViewById(ViewIds2.tv_card_count);
      this.cardCountView = (AppCompatTextView)view;

      // If setting the flash drawable throws, the error is reported as non-fatal and the flash
      // keeps whatever image the layout gave it, so playFlashThen runs its callback at once unless
      // that image is an AnimationDrawable.
      try {
         this.flashView.setImageResource(ResourceIds.notify_reward_flash);
      } catch (Exception e) {
         PaintingTaskManager.reportNonFatal((Throwable)e);
      }

   }

   // Plays the flash animation once, then runs the callback; runs it at once if there is no animation.
   public final void playFlashThen(Runnable onFinish) {
      Drawable drawable = this.flashView.getDrawable();
      AnimationDrawable animation = null;
      if (drawable instanceof AnimationDrawable)
         animation = (AnimationDrawable)drawable;
      if (animation != null) {
         int frameCount = animation.getNumberOfFrames();
         int frameLength = this.getResources().getInteger(ResourceIds2.notify_reward_flash_frame_length);
         // The total assumes every frame lasts the resource's frame length: 12 frames at 50 ms
         // give 600 ms before the callback.
         int duration = frameLength * frameCount;
         animation.start();
         Handler handler = this.getHandler();
         // getHandler is null while the view is not attached to a window; in that case the
         // animation starts but onFinish is never run.
         if (handler != null) {
               handler.postDelayed(onFinish, (long)duration);
         }
      } else {
         onFinish.run();
      }

   }

   public final void setCardCountText(int count) {
      TextView cardCountView = this.cardCountView;
      cardCountView.setVisibility(View.VISIBLE);
      // Once shown, the card count stays visible, because nothing here hides it again.
      cardCountView.setText("x" + count);
   }

   /** Shows the card of a card event's props reward, from its image url, in the flash's place. */
   public final void setCardImageUrl(String url) {
      // Once Glide sets the loaded image, playFlashThen runs its callback at once unless that
      // drawable is an AnimationDrawable.
      com.bumptech.glide.Glide.with(this).load(url).into(this.flashView);
   }

   public final void setNotifyCount(int count) {
      TextView countView = this.countView;
      // Integer.MAX_VALUE stands for an unlimited count and shows the infinity sign; any other
      // value, including zero or a negative, goes through the add_n string.
      if (count == Integer.MAX_VALUE) {
         countView.setText("\u221e");
      } else {
         CharSequence text = this.getContext().getString(StringResources.add_n, Integer.valueOf(count));
         countView.setText(text);
      }
   }
}
