/*
 * Lays tags out in left-to-right rows that wrap. refresh() turns items into one text view per word
 * and asks for a new pass. onMeasure and onLayout then walk the children with the same wrap rule
 * and the same spacing, so the size measured matches the rows placed. Items must be set before
 * refresh() is called, because changing the list alone adds no views.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.norsalix.art.model.HotWord;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows words (search queries) as a flow of tag views: each row takes as many tags as fit in the
 * width, the rest wrap to the next row. The words are set through `items` and shown by
 * refresh(). A tap on a tag goes to the item click listener with the tag's position, and to the
 * tag click listener with the tag's word, which each tag view carries as its tag.
 */
public final class MultipleTextViewGroup extends ViewGroup {
    public interface OnMultipleTVItemClickListener {
        void onMultipleTVItemClick(@NotNull View view, int position);
    }

    public interface OnTagClickListener {
        void onTagClick(@NotNull String tag);
    }

    /** HotWord items; a tag shows the item's alias, or its name when the alias is empty. */
    @NotNull
    public List<HotWord> items = new ArrayList<>();
    @Nullable
    public OnTagClickListener onTagClickListener;
    @Nullable
    public OnMultipleTVItemClickListener itemClickListener;
    /**
     * Eight dp converted to pixels, for example 16 px at density 2. It is the gap between tags in
     * a row and between rows. It also sets the tag padding: twice this value left and right, once
     * top and bottom.
     */
    private final int spacing;

    public MultipleTextViewGroup(@NotNull Context context) {
        this(context, null);
    }

    public MultipleTextViewGroup(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f,
                context.getResources().getDisplayMetrics());
    }

    public final void setOnMultipleTVItemClickListener(@Nullable OnMultipleTVItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Rebuilds the tag views from items. */
    public final void refresh() {
        // Clears the old tags first, so calling refresh() again replaces the views instead of
        // adding a second set.
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            HotWord word = items.get(i);
            // The alias must be non-null here, because isEmpty() is called on it directly.
            String text = word.getAlias().isEmpty() ? word.getName() : word.getAlias();
            AppCompatTextView tag = new AppCompatTextView(getContext());
            tag.setText(text);
            // The tag holds the name even when the alias is the text shown. So onTagClick receives
            // the name, not the text on screen.
            tag.setTag(word.getName());
            tag.setGravity(Gravity.CENTER);
            tag.setSingleLine(true);
            tag.setPadding(spacing * 2, spacing, spacing * 2, spacing);
            tag.setBackgroundResource(R.drawable.bg_multiple_text_view_item);
            // Copies the loop index so the lambda can capture it. It is the word's index in items
            // at the time of this refresh.
            final int position = i;
            tag.setOnClickListener(v -> {
                // Each listener field is read when the tap happens, not when the tag is built. A
                // listener set after refresh() therefore still receives taps.
                OnMultipleTVItemClickListener itemListener = itemClickListener;
                if (itemListener != null) {
                    itemListener.onMultipleTVItemClick(v, position);
                }
                OnTagClickListener tagListener = onTagClickListener;
                if (tagListener != null) {
                    tagListener.onTagClick((String) v.getTag());
                }
            });
            addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // Asks for a new measure and layout pass so the rows are computed again for the new
        // children.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unspecified width there is no limit, so rows never wrap. Otherwise the row width
        // is the given size minus the horizontal padding.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Limits each tag to at most the row width, so one long word cannot be wider than a row.
        // Math.max keeps the size at 0 or more when the padding is larger than the given width.
        int childSpec = MeasureSpec.makeMeasureSpec(Math.max(maxWidth, 0),
                maxWidth == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            // A tag wraps only if the row already holds one, so a too-wide tag still gets a row of
            // its own. For example, with maxWidth 300, spacing 16 and tags 120, 120 and 100: x is
            // 136, then 272, and 272+100>300, so the third tag starts a new row.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + spacing;
            // Subtracts the trailing gap that x carries after the last tag in the row.
            widest = Math.max(widest, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Adds the last row with no gap after it.
        height += rowHeight;
        // An exact width is kept as given. Otherwise the widest row plus padding is used, and
        // resolveSize caps it at an AT_MOST limit.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Repeats the wrap rule from onMeasure, but with the width actually assigned to the view.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            // Positions are relative to this view, starting at the left padding; each row starts
            // at the running y.
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
