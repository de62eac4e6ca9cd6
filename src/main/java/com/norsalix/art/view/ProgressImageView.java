/*
 * Below 100 progress, this image view draws a tag background into an offscreen bitmap, tints the
 * part matching the progress from the left or right edge, and writes the percentage in the centre.
 * At 100 it draws only as its BaseProgressView parent does. The constructor reads the side and the
 * background from XML attributes, and onSizeChanged keeps the background's destination rectangle
 * matched to the view size. onDraw creates the offscreen bitmap on its first draw below 100.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixvonix.lib.BuildFlags;
import com.ixvonix.lib.LazyHelper;
import com.ixvonix.lib.PromoNotifier;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.ColorResources;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.BaseProgressView;
import com.ixvonix.lib.DispatchingCallable;
import com.ixvonix.lib.StyleableIds;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProgressImageView extends BaseProgressView {

    /**
     * True fills from the left edge; false, the default, fills from the right edge.
     */
    public boolean isLeft;

    public final Paint bitmapPaint;

    public final Paint progressPaint;

    public final PromoNotifier ovalLazy;

    public Bitmap backgroundBitmap;

    public Bitmap progressBitmap;

    public final Rect srcRect;

    public Canvas offscreenCanvas;

    public final TextPaint textPaint;

    public int backgroundResId;

    public float textBaseline;

    public static final int DEFAULT_VALUE = 0;

    public ProgressImageView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Clears the will-not-draw flag so the framework calls onDraw for this view.
        this.setWillNotDraw(false);
        // Starting at 100 means a new view draws like its parent until the progress is lowered.
        this.progress = 100;
        this.textBaseline = 10.0F;
        this.bitmapPaint = new Paint(1);
        Paint paint = new Paint(1);
        int progressColor = ColorResources.progress_color;
        paint.setColor(context.getResources().getColor(progressColor, context.getTheme()));
        // SRC_ATOP paints the progress colour only where the background bitmap already has pixels
        // and keeps their alpha, so the tint follows the tag's shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        this.progressPaint = paint;
        this.srcRect = new Rect();
        TextPaint labelPaint = new TextPaint(1);
        Resources resources = this.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float scaledDensity = metrics.scaledDensity;
        int textSizeSp = 10;
        // 10 sp converted to pixels, plus 0.5: with scaledDensity 3 the size is 30.5 px.
        labelPaint.setTextSize((float)textSizeSp* scaledDensity + (float) 0.5F);
        boolean enabled = BuildFlags.enabled;
        labelPaint.setColor(-1);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setShadowLayer(5.0F, 0.0F, 0.0F, Color.parseColor("#EEEEEE"));

        this.textPaint = labelPaint;
        this.ovalLazy = LazyHelper.create((DispatchingCallable)(new DispatchingCallable(this, 17)));
        this.backgroundResId = ResourceIds.tag_progress_bg;

        // Vertical offset that centres the text on the baseline.
        this.textBaseline = (float) Math.abs(labelPaint.ascent() + labelPaint.descent())/ 2.0F;

        // If reading the attributes throws, the error goes to Crashlytics and the defaults set
        // earlier stay: backgroundResId is tag_progress_bg, and isLeft is false unless it had
        // already been read.
        try {
            TypedArray array = context.obtainStyledAttributes(attributeSet, StyleableIds.ProgressImageView);
            this.isLeft = array.getBoolean(StyleableIds.ProgressImageView_is_left, false);
            this.backgroundResId = array.getResourceId(StyleableIds.ProgressImageView_background_res_id, ResourceIds.tag_progress_bg);
            array.recycle();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException((Throwable)e);
        }

    }

    private RectF getOval() {
        return (RectF)this.ovalLazy.getValue();
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        if (this.getProgress() == 100) {
            super.onDraw(canvas);
        } else {
            // The tag background is drawn offscreen, then tinted up to the current progress.
            if (this.progressBitmap == null) {
                // With no size yet no bitmap can be allocated, so this frame draws nothing and the
                // bitmap is made on a later draw.
                if (this.getWidth() == 0 || this.getHeight() == 0) {
                    return;
                }

                // These are made once, at the view's size on the first draw below 100: the bitmap,
                // a canvas on it and the decoded background. Later draws reuse all three.
                this.progressBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_4444);
                Bitmap bitmap = this.progressBitmap;
                Intrinsics.checkNotNull(bitmap);
                this.offscreenCanvas = new Canvas(bitmap);
                this.backgroundBitmap = BitmapFactory.decodeResource(this.getResources(), this.backgroundResId);
            }

            Canvas offscreen = this.offscreenCanvas;
            Paint paint = this.bitmapPaint;
            if (offscreen != null) {
                Bitmap background = this.backgroundBitmap;
                Intrinsics.checkNotNull(background);
                Rect rect = this.srcRect;
                // A null source rectangle draws the whole background scaled into srcRect, which
                // onSizeChanged sets to the full view bounds, so the background is repainted each
                // frame before the tint.
                offscreen.drawBitmap(background, (Rect)null, rect, paint);
            }
            boolean enabled = BuildFlags.enabled;
            boolean isLeft = this.isLeft;
            if(isLeft) {
                offscreen = this.offscreenCanvas;
                if (offscreen != null) {
                    float ratio = (float) this.getProgress()/ (float)100;
                    float width = (float) this.getWidth();
                    // Example: a width of 200 and progress 30 give a ratio of 0.3 and a fill from
                    // x 0 to 60.
                    float right = ratio * width;
                    float bottom = (float) this.getHeight();
                    Paint progressPaint = this.progressPaint;
                    offscreen.drawRect(0.0F, 0.0F, right, bottom, progressPaint);
                }
            }
            else {
                offscreen = this.offscreenCanvas;
                if (offscreen != null) {
                    float ratio = (float) this.getProgress()/ (float)100;
                    // Example: a width of 200 and progress 30 fill from x 140 to 200, so the tint
                    // grows from the right edge.
                    float left = (float)(1- ratio)* (float)this.getWidth();
                    float right = (float) this.getWidth();
                    float bottom = (float) this.getHeight();
                    Paint progressPaint = this.progressPaint;
                    offscreen.drawRect(left, 0.0F, right, bottom, progressPaint);
                }
            }

            Bitmap progressBitmap = this.progressBitmap;
            Intrinsics.checkNotNull(progressBitmap);
            canvas.drawBitmap(progressBitmap, 0.0F, 0.0F, this.bitmapPaint);
            canvas.save();
            String text = getContext().getString(StringResources.n_percentage, Integer.valueOf(this.getProgress()));
            float centerX = (float) this.getWidth()/ 2.0F;
            float centerY = (float) this.getHeight()/ 2.0F;
            // After translating to the centre, the text is drawn at x 0, where CENTER alignment
            // centres it, and at y textBaseline, which puts its vertical middle on the centre
            // line; restore then undoes the translation.
            canvas.translate(centerX, centerY);
            canvas.drawText(text, 0.0F, this.textBaseline, this.textPaint);
            canvas.restore();
        }

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // srcRect is the destination of the background draw in onDraw, so it must follow the
        // current size.
        this.srcRect.set(0, 0, w, h);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // Each touch goes to DetectTouchUtils.viewOnTouch with this view first, and the result of
        // the normal dispatch is returned unchanged.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, me);
        return super.dispatchTouchEvent(me);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
