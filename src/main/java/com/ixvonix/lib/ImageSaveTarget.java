/*
 * Glide target that receives a loaded Bitmap and acts according to mode. In mode 0 it saves the
 * bitmap to the device image gallery and shows toasts for success or failure. Any other mode crops
 * the bitmap into a rounded banner for ThemeDetailActivity. Failed loads show a toast only in mode
 * 0; other modes just defer to CustomTarget. The activity must be an AppCompatActivity for mode 0
 * and a ThemeDetailActivity otherwise, because each path casts it.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.Toast;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norsalix.art.activity.ThemeDetailActivity;

public final class ImageSaveTarget extends CustomTarget {
    public final Activity activity;
    public final int mode;

    public ImageSaveTarget(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private void showPlaceholder(Drawable placeholderDrawable) {

    }

    private void clearPlaceholder(Drawable placeholderDrawable) {

    }

    @Override
    public final void onLoadCleared(Drawable placeholderDrawable) {
        int i = this.mode;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        switch (this.mode) {
            case 0:
                // Mode 0 runs the superclass handling first and then tells the user the download
                // failed.
                super.onLoadFailed(errorDrawable);
                Toast.makeText(this.activity, StringResources.toast_message_download_fail, Toast.LENGTH_SHORT).show();
                return;
            default:
                break;
        }
        super.onLoadFailed(errorDrawable);
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        int i = this.mode;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                Bitmap resource2 = (Bitmap) resource;
                KotlinSupport.checkNotNullParameter(resource2, "resource");
                try {
                    // Inserts the bitmap into MediaStore images with a fixed title and the app
                    // name as the description; any exception from this is caught below.
                    MediaStore.Images.Media.insertImage(((AppCompatActivity) activity).getContentResolver(), resource2, "Badge Quest", activity.getString(StringResources.app_name));
                    activity.runOnUiThread(new ToastRunnable(activity, 1));
                    Toast.makeText(activity, StringResources.toast_message_download_complete, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    // Any failure is printed, reported as non-fatal and shown as a download-fail
                    // toast, so it does not propagate.
                    e.printStackTrace();
                    PaintingTaskManager.reportNonFatal(e);
                    Toast.makeText(activity, StringResources.toast_message_download_fail, Toast.LENGTH_SHORT).show();
                }

                return;
            default:
                Bitmap bitmap = (Bitmap) resource;
                KotlinSupport.checkNotNullParameter(bitmap, "bitmap");
                // Crops a 2:1 strip from the vertical centre and rounds off its bottom edge.
                Bitmap createBitmap = Bitmap.createBitmap(720, 360, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(createBitmap);
                // Top of a source strip half as tall as the width and centred vertically. For a
                // 1000x1600 bitmap: 800 - 250 = 550, so rows 550 to 1050 are scaled into the
                // 720x360 output.
                int height = (bitmap.getHeight() / 2) - (bitmap.getWidth() / 4);
                canvas.drawBitmap(bitmap, new Rect(0, height, bitmap.getWidth(), (bitmap.getWidth() / 2) + height), new Rect(0, 0, createBitmap.getWidth(), createBitmap.getHeight()), new Paint());
                float dpToPx = DimenUtils.dpToPx(10.0f);
                // Half of this rect lies below the bitmap, so CLEAR erases only the band dpToPx
                // high along the bottom, apart from the rect's rounded top corners.
                RectF rectF = new RectF(0.0f, ((float) createBitmap.getHeight()) - dpToPx, (float) createBitmap.getWidth(), ((float) createBitmap.getHeight()) + dpToPx);
                Paint paint = new Paint();
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                canvas.drawRoundRect(rectF, dpToPx, dpToPx, paint);
                AppCompatImageView appCompatImageView = ((ThemeDetailActivity) activity).ivBanner;
                if (appCompatImageView != null) {
                    appCompatImageView.setImageBitmap(createBitmap);
                    return;
                }
                KotlinSupport.throwUninitializedPropertyAccessException("ivBanner");
                throw null;

        }
    }
}
