package com.ixvonix.lib;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * DivKit's ellipsized text view: a text that runs past its maximum number of lines is cut at the
 * end of the last allowed line and ends with the ellipsis ("…" unless set).
 */
public class SearchableAutoComplete extends AppCompatTextView {
    private CharSequence ellipsis;
    private boolean applying;
    /** The text as set, while a cut of it is shown: each measure cuts it anew. */
    private CharSequence fullText;

    public SearchableAutoComplete(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.ellipsis = "…";
    }

    public void setEllipsis(CharSequence ellipsis) {
        if (!TextUtils.equals(this.ellipsis, ellipsis)) {
            this.ellipsis = ellipsis;
            requestLayout();
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!applying) {
            fullText = null;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A cut shown gives way to the whole text (set as anew), from which the cut is made again.
        if (fullText != null) {
            setText(fullText);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        int maxLines = getMaxLines();
        if (applying || layout == null || maxLines <= 0 || layout.getLineCount() <= maxLines) {
            return;
        }
        CharSequence text = getText();
        CharSequence tail = ellipsis != null ? ellipsis : "";
        TextPaint paint = getPaint();
        float tailWidth = paint.measureText(tail, 0, tail.length());
        int lineStart = layout.getLineStart(maxLines - 1);
        int end = layout.getLineEnd(maxLines - 1);
        // Characters leave the last line until it holds them and the ellipsis.
        while (end > lineStart && (Character.isWhitespace(text.charAt(end - 1))
                || paint.measureText(text, lineStart, end) + tailWidth > layout.getWidth())) {
            end--;
        }
        applying = true;
        fullText = text;
        setText(new SpannableStringBuilder(text, 0, end).append(tail));
        applying = false;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
