/*
 * Text field that paints its content through an off-screen ARGB bitmap and changes font with its
 * content: empty text uses sans-serif at 16, any text uses a bold font from assets at 24.
 * onSizeChanged keeps a bitmap and a BitmapCanvas matching the view size. onDraw clears that
 * bitmap, lets EditText draw into it and copies it to the screen canvas.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThanksGivingEditText extends AppCompatEditText {
    @Nullable
    public Bitmap buffer;
    /**
     * Canvas bound to buffer; the two are replaced together and stay null until the view has a
     * non-zero size.
     */
    @Nullable
    public BitmapCanvas bufferCanvas;
    public final Typeface defaultTypeface;
    public final Typeface boldTypeface;

    public ThanksGivingEditText(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Typeface typeface = Typeface.SANS_SERIF;
        this.defaultTypeface = typeface;
        // Loaded once per view from the app's assets and reused on every text change.
        Typeface boldFont = Typeface.createFromAsset(context.getAssets(), "fonts/PreludeFLF-Bold.ttf");
        this.boldTypeface = boldFont;
    }

    // The text is drawn into an off-screen bitmap first, then copied onto the view's canvas.
    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        // CLEAR mode sets every pixel to transparent, so the last frame's text does not show
        // through.
        BitmapCanvas bitmapCanvas = this.bufferCanvas;
        if (bitmapCanvas != null) {
            bitmapCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        }
        BitmapCanvas drawCanvas = this.bufferCanvas;
        if (drawCanvas != null) {
            super.onDraw(drawCanvas);
        }
        // Before the first non-zero size the buffer is null and nothing is drawn.
        Bitmap bitmap = this.buffer;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // An unchanged size keeps the old buffer; otherwise a new one is made. For example, 300 x
        // 100 px gives 30,000 ARGB_8888 pixels at 4 bytes each, 120,000 bytes, while a width or
        // height of 0 gives a null buffer and canvas.
        if (!(w == oldw && h == oldh)) {
            this.buffer = w > 0 && h > 0 ? Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888) : null;
            Bitmap bitmap = this.buffer;
            this.bufferCanvas = bitmap != null ? new BitmapCanvas(bitmap) : null;
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final void onTextChanged(@Nullable CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // TextUtils.isEmpty is true for null or length 0, so clearing the field returns to the
        // smaller default look.
        if (TextUtils.isEmpty(text)) {
            setTypeface(this.defaultTypeface);
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so these sizes are density-independent pixels
            // and do not follow the user's font scale.
            setTextSize(1, 16.0f);
            return;
        }
        setTypeface(this.boldTypeface);
        setTextSize(1, 24.0f);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.viewOnTouch("bolts", this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static final class BitmapCanvas extends Canvas {
        public BitmapCanvas(@NotNull Bitmap bitmap) {
            super(bitmap);
        }

        // Clipping is ignored so nothing of the text gets cut off in the buffer.
        @Override
        public final boolean clipRect(float left, float top, float right, float bottom) {
            // Returning true reports a non-empty clip to the caller while the canvas clip stays
            // unchanged.
            return true;
        }
    }
}
