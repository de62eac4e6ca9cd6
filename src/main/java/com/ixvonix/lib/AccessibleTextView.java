/*
 * Builds the accessibility content description for this SearchableAutoComplete subclass, and
 * forwards hover, key and focus events to a touch-exploration helper. The description is built
 * from the text with one character dropped at each start of a span in `spans`. Whether touch
 * exploration is on is read once from AccessibilityManager and kept in the static
 * AdFlag.touchExploration, which later instances reuse. setText rebuilds the description after
 * every text change, unless setContentDescription has stored an explicit one, which then takes
 * precedence. Touch events are reported to DetectTouchUtils before normal dispatch.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/** Text view that exposes its marked spans to touch-exploration accessibility services and
 * leaves the marker characters out of its content description. */
public abstract class AccessibleTextView extends SearchableAutoComplete {

    /** Accessibility helper; only created while touch exploration is enabled.
     */
    public final MaskAccessibilityHelper touchHelper;

    /**
     * Markers walked on every draw; only their positions matter there, since each position index
     * is passed to the helper.
     */
    public final ArrayList<SpanMarker> items = new ArrayList<>();
    /**
     * Markers whose start offsets in a SpannableString text name the characters left out of the
     * generated description.
     */
    public final ArrayList<SpanMarker> spans = new ArrayList<>();
    /**
     * Description last given to setContentDescription, as a String; non-null means it replaces the
     * generated one, and null lets buildContentDescription derive one from the text.
     */
    public String description;

    public AccessibleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The flag is static, so only the first instance queries the system service; later
        // instances keep that cached value even if the setting changes afterwards.
        if (AdFlag.touchExploration == null) {
            Object managerObject = context.getSystemService("accessibility");
            AccessibilityManager manager = null;

            if (managerObject instanceof AccessibilityManager) {
                manager = (AccessibilityManager)managerObject;
            }
            // A missing or wrongly typed service counts as touch exploration being off.
            AdFlag.touchExploration = manager != null ? manager.isTouchExplorationEnabled() : false;
        }

        // When enabled, the helper becomes the accessibility delegate and a polite live region
        // lets services announce changes; otherwise touchHelper stays null and every dispatch
        // below falls back to the superclass.
        if (Intrinsics.areEqual(AdFlag.touchExploration, true)) {
            MaskAccessibilityHelper helper = new MaskAccessibilityHelper(AccessibleTextView.this);
            touchHelper = helper;
            ViewCompat.setAccessibilityDelegate(this, helper);
            setAccessibilityLiveRegion(ACCESSIBILITY_LIVE_REGION_POLITE);
        } else {
            touchHelper = null;
        }
    }

    public final void buildContentDescription() {
        // Without touch exploration the stored description is applied as is, including null.
        if (!Intrinsics.areEqual(AdFlag.touchExploration, true)) {
            super.setContentDescription(description);
            return;
        }
        ArrayList<SpanMarker> markers = spans;
        CharSequence charSequence;

        // A stored description wins, so text is only derived when none is set; with no markers or
        // empty text charSequence stays null and the description is cleared.
        if (markers != null && description == null) {
            int size = markers.size();
            SpannableString spannable = null;
            charSequence = null;
            if (size != 0 && getText().length() != 0) {
                CharSequence text = getText();
                // Span offsets can only be read from a SpannableString; any other text type uses
                // the plain text unchanged.
                if (text instanceof SpannableString) {
                    spannable = (SpannableString) text;
                    charSequence = spannable;
                }

                if (charSequence != null) {
                    ArrayList<Integer> spanStarts = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(markers, 10));
                    for (SpanMarker marker : markers) {
                        spanStarts.add(Integer.valueOf(spannable.getSpanStart(marker)));
                    }

                    // The copy loop needs the starts in increasing order, or a subSequence range
                    // would run backwards.
                    List sortedStarts = CollectionUtils2.sortedWith(new ComparatorFactory(21), spanStarts);
                    StringBuilder builder = new StringBuilder();
                    int copyFrom = 0;

                    // Copy the text, skipping the single marker character at each span start.
                    for (Number spanStart : (List<Number>) sortedStarts) {
                        // Example: text "a#bc#d" with starts 1 and 4 appends "a", skips to 2,
                        // appends "bc", skips to 5, then the tail adds "d", giving "abcd".
                        int startSpan = spanStart.intValue();
                        builder.append(getText().subSequence(copyFrom, startSpan));
                        copyFrom = startSpan + 1;
                    }

                    charSequence = builder.append(getText().subSequence(copyFrom, getText().length())).toString();
                    if (charSequence == null) {
                        charSequence = getText().toString();
                    }
                } else {
                    charSequence = getText().toString();
                }
            }
        } else {
            charSequence = description;
        }

        // Calls the superclass directly so the generated text is not saved into description, which
        // would block later rebuilds.
        super.setContentDescription(charSequence);
    }

    /**
     * After normal drawing, each index of items is passed with 0 to the helper's q on every frame;
     * the check throws only if the int index wraps negative.
     */
    public void onDraw(Canvas canvas){
        Intrinsics.j(canvas, "canvas");
        super.onDraw(canvas);

        int index = 0;
        for (SpanMarker item : items) {
            int next = index + 1;
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            if (touchHelper != null) {
                touchHelper.q(index, 0);
            }
            index = next;
        }
    }

    /**
     * Each touch is reported with the tag string first; the result comes only from the superclass.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        String appToken = "com.airbnb.lottie";
        DetectTouchUtils.viewOnTouch(appToken, this, ev);
        return super.dispatchTouchEvent(ev);
    }

    public  final boolean dispatchHoverEvent(MotionEvent event) {
        Intrinsics.j(event, "event");
        ExploreByTouchHelper helper = touchHelper;

        // The helper gets hover events first for touch exploration; super handles them when it
        // declines or there is no helper.
        return helper != null && helper.dispatchHoverEvent(event) || super.dispatchHoverEvent(event);
    }

    public final boolean dispatchKeyEvent(KeyEvent event) {
        Intrinsics.j(event, "event");
        ExploreByTouchHelper helper = touchHelper;

        // Keys go to the helper first, as hover events do, and fall back to super.
        return helper != null && helper.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    public final void onFocusChanged(boolean gainFocus,int direction,Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        ExploreByTouchHelper helper;
        if ((helper = touchHelper) != null) {
            // Keeps the helper's virtual-view focus in step with the host view's focus.
            helper.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        }

    }

    /**
     * Stores a String copy so buildContentDescription prefers it; passing null clears it and lets
     * the next setText generate a description again.
     */
    public void setContentDescription(@Nullable CharSequence contentDescription) {
        String descriptionText;
        if (contentDescription != null) {
            descriptionText = contentDescription.toString();
        } else {
            descriptionText = null;
        }
        description = descriptionText;
        super.setContentDescription(contentDescription);
    }

    /**
     * Every text change regenerates the description, so spans must be updated before setText for
     * them to count.
     */
    public final void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        buildContentDescription();
    }
}
