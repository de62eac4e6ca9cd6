/*
 * A LineHeightSpan that resizes the ascent and descent of each line it covers to a target height,
 * splitting the change evenly above and below the font's metrics. It can also add space above the
 * line where the span starts. Android calls chooseHeight once per covered line, so the span saves
 * the first line's metrics and restores them on later lines; without this, each adjustment would
 * build on the one before. A line whose text contains a newline clears the saved state for the
 * next paragraph.
 */
package com.ixvonix.lib;

import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.LineHeightSpan;

public final class CustomLineHeightSpan implements LineHeightSpan {
   /**
    * Set once the original metrics are saved, and cleared after a line that contains a newline.
    */
   public boolean applied;
   public final int topShift;
   public final int extraHeight;
   public final int anchorStart;
   public int originalTop;
   public int originalAscent;
   public int originalDescent;
   public int originalBottom;

   public CustomLineHeightSpan(int topShift, int extraHeight, int anchorStart) {
      this.topShift = topShift;
      this.extraHeight = extraHeight;
      this.anchorStart = anchorStart;
      // Integer.MAX_VALUE marks a metric that has not been saved yet.
      this.originalTop = Integer.MAX_VALUE;
      this.originalAscent = Integer.MAX_VALUE;
      this.originalDescent = Integer.MAX_VALUE;
      this.originalBottom = Integer.MAX_VALUE;
   }

   @Override
   public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
      Intrinsics.checkNotNullParameter(fm, "fm");
      Spanned spanned;
      if (text instanceof Spanned) {
         spanned = (Spanned) text;
      } else {
         spanned = null;
      }

      if (spanned != null) {
         int spanStart = spanned.getSpanStart(this);
         // Lines outside the span's range are left untouched.
         if (start <= spanned.getSpanEnd(this) && spanStart <= end) {
            if (this.applied) {
               fm.top = this.originalTop;
               fm.ascent = this.originalAscent;
               fm.descent = this.originalDescent;
               fm.bottom = this.originalBottom;
            } else {
               this.applied = true;
               this.originalTop = fm.top;
               this.originalAscent = fm.ascent;
               this.originalDescent = fm.descent;
               this.originalBottom = fm.bottom;
            }

            // The target height is the largest extraHeight among all CustomLineHeightSpans on the
            // line, this one included, so overlapping spans agree on a single height.
            Object[] spans = spanned.getSpans(start, end, CustomLineHeightSpan.class);
            int count = spans.length;
            int height = this.extraHeight;

            for (int index = 0; index < count; index++) {
               height = Math.max(height, ((CustomLineHeightSpan) spans[index]).extraHeight);
            }

            // A target of zero or less leaves the font height unchanged, though the top shift
            // below can still apply.
            if (height > 0) {
               int descent = fm.descent;
               int ascent = fm.ascent;
               int fontHeight = descent - ascent;
               int topOffset = fm.top - ascent;
               int bottomOffset = fm.bottom - descent;
               if (fontHeight >= 0) {
                  // Growing example: with ascent -20 and descent 5, fontHeight is 25. A target of
                  // 35 gives difference 10, so descent becomes 5 + 5 = 10 and ascent becomes 10 -
                  // 35 = -25.
                  int difference = height - fontHeight;
                  if (difference < 0) {
                     // Shrinking example with the same font and a target of 15: difference is -10,
                     // ascent becomes -20 + 5 = -15, and descent becomes -15 + 15 = 0. The clamps
                     // keep ascent at or below 0 and descent at or above 0.
                     int newAscent = ascent - difference / 2;
                     if (newAscent > 0) {
                        newAscent = 0;
                     }

                     fm.ascent = newAscent;
                     int newDescent = newAscent + height;
                     fm.descent = newDescent < 0 ? 0 : newDescent;
                  } else {
                     int newDescent = difference / 2 + descent;
                     if (newDescent < 0) {
                        newDescent = 0;
                     }

                     fm.descent = newDescent;
                     int newAscent = newDescent - height;
                     fm.ascent = newAscent > 0 ? 0 : newAscent;
                  }

                  // Top and bottom keep their original distances from ascent and descent.
                  fm.top = fm.ascent + topOffset;
                  fm.bottom = fm.descent + bottomOffset;
               }
            }

            int anchor = this.anchorStart;
            // The top shift applies only on the line that holds the span's start, and only when
            // the span actually begins at anchorStart.
            if (anchor == spanStart && start <= anchor && anchor <= end) {
               int shift = this.topShift;
               if (shift > 0) {
                  fm.top -= shift;
                  fm.ascent -= shift;
               }
            }

            // A newline marks the last line of a paragraph, so the next paragraph saves its own
            // metrics.
            if (StringsKt.contains(text.subSequence(start, end).toString(), "\n", false)) {
               this.applied = false;
            }
         }
      }

   }
}
