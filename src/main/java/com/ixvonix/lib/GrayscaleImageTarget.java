/*
 * Glide target that shows a badge image in grayscale. A loaded bitmap is redrawn through a
 * zero-saturation color filter into a new bitmap, which is set on the holder's badge view. If the
 * load fails, the model's img2 is loaded normally into the same view, but only when ContextUtils
 * accepts the item view's context. Drawing errors are reported as non-fatal and leave the badge
 * unchanged.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class GrayscaleImageTarget extends CustomTarget {
    public final StateViewHolder viewHolder;
    public final BadgeInfo model;

    public GrayscaleImageTarget(StateViewHolder stateViewHolder, BadgeInfo badgeInfo) {
        this.viewHolder = stateViewHolder;
        this.model = badgeInfo;
    }

    /**
     * Does nothing here, so the badge keeps whatever it last showed.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        StateViewHolder stateViewHolder = this.viewHolder;
        if (ContextUtils.isValidContext(stateViewHolder.itemView.getContext())) {
            // This fallback request is plain, so img2 appears in full color.
            Glide.with(stateViewHolder.itemView.getContext()).load(this.model.img2).into(stateViewHolder.badgeView);
        }
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        Checks.checkParameterNotNull(bitmap, "resource");
        try {
            // Works on a mutable ARGB_8888 copy instead of the bitmap that Glide delivered.
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmapCreateBitmap);
            Paint paint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();
            // Saturation 0 maps every color to its gray luminance while keeping alpha.
            colorMatrix.setSaturation(0.0f);
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            this.viewHolder.badgeView.setImageBitmap(bitmapCreateBitmap);
        } catch (Exception e) {
            e.printStackTrace();
            PaintingTaskManager.reportNonFatal(e);
        }
    }
}
