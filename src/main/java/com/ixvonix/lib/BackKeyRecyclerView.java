/*
 * Makes a RecyclerView consume the back key before the input method sees it, and passes that press
 * to an OnBackClickListener held in a BackKeyHelper. The key-down is tracked through the view's
 * KeyEvent.DispatcherState, and only a matching tracked, uncanceled key-up acts. When the
 * listener's host is showing, that action focuses the anchor for accessibility, announces a click
 * and dismisses the host. Setting a listener also changes descendant focusability so the view
 * itself can hold focus. Visibility and window-focus changes ask the helper to update focus.
 */
package com.ixvonix.lib;

import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.Nullable;

public abstract class BackKeyRecyclerView extends RecyclerView {
    /**
     * Holds the current listener and this view; it is also passed as the tracking target to the
     * dispatcher state.
     */
    public final BackKeyHelper backPressHelper;

    public BackKeyRecyclerView(ContextThemeWrapper contextThemeWrapper, AttributeSet attributeSet, int i) {
        super(contextThemeWrapper, attributeSet, i);
        this.backPressHelper = new BackKeyHelper(this);
    }

    @Override
    public final boolean onKeyPreIme(int i, KeyEvent keyEvent) {
        Checks.checkParameterNotNull(keyEvent, "event");
        BackKeyHelper helper = this.backPressHelper;
        helper.getClass();
        OnBackClickListener listener = (OnBackClickListener) helper.listener;
        View view = (BackKeyRecyclerView) helper.view;
        // Key code 4 is KEYCODE_BACK; without a listener, every key goes to the default handling.
        if (listener != null && i == 4) {
            // ACTION_DOWN with no repeat starts tracking and returns true, so the first press is
            // consumed before the input method can take it.
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                KeyEvent.DispatcherState keyDispatcherState = view.getKeyDispatcherState();
                if (keyDispatcherState != null) {
                    keyDispatcherState.startTracking(keyEvent, helper);
                }
                return true;
            }
            // ACTION_UP: handleUpEvent marks the event as tracked when its down was tracked, which
            // the isTracking check below relies on.
            if (keyEvent.getAction() == 1) {
                KeyEvent.DispatcherState keyDispatcherState2 = view.getKeyDispatcherState();
                if (keyDispatcherState2 != null) {
                    keyDispatcherState2.handleUpEvent(keyEvent);
                }
                if (keyEvent.isTracking() && !keyEvent.isCanceled()) {
                    OnBackClickListener currentListener = (OnBackClickListener) helper.listener;
                    Checks.checkNotNull(currentListener);
                    BackClickHandler handler = (BackClickHandler) currentListener;
                    RecyclerViewHost target = (RecyclerViewHost) handler.target;
                    // When the host is not showing, the up event is not consumed here and falls
                    // through to default handling.
                    if (target.isShowing) {
                        View anchor = target.anchorView;
                        Checks.checkParameterNotNull(anchor, "<this>");
                        // Action 64 is ACTION_ACCESSIBILITY_FOCUS and event type 1 is
                        // TYPE_VIEW_CLICKED, so accessibility services move to the anchor and hear
                        // a click before the host is dismissed.
                        anchor.performAccessibilityAction(64, null);
                        anchor.sendAccessibilityEvent(1);
                        target.dismiss();
                        return true;
                    }
                }
            }
        }
        // Reached for other keys, for repeats, and for untracked or canceled back releases.
        return super.onKeyPreIme(i, keyEvent);
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onVisibilityChanged(View view, int i) {
        Checks.checkParameterNotNull(view, "changedView");
        // Each visibility change asks the helper to update focus for the current listener.
        this.backPressHelper.updateFocus();
    }

    @Override // androidx.recyclerview.widget.RecyclerView, android.view.ViewGroup, android.view.View
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        BackKeyHelper helper = this.backPressHelper;
        // Focus is updated only when the window gains focus; losing focus triggers nothing.
        if (z) {
            helper.updateFocus();
        } else {
            helper.getClass();
        }
    }

    public void setOnBackClickListener(@Nullable OnBackClickListener listener) {
        // 131072 is FOCUS_BEFORE_DESCENDANTS, which lets this view take focus ahead of its
        // children and receive key events; 262144 is FOCUS_AFTER_DESCENDANTS.
        setDescendantFocusability(listener != null ? 131072 : 262144);
        BackKeyHelper helper = this.backPressHelper;
        helper.listener = listener;
        helper.updateFocus();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports each touch to the SafeDK touch detector before normal dispatch.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 != 0)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        else
            setMeasuredDimension(0, 0);
    }
}
