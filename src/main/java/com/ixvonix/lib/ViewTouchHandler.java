/*
 * Two-argument function for a view and a touch event whose behaviour depends on kind. Kind 0
 * chains an optional earlier ViewTouchHandler held in first with an optional GestureDetectorCompat
 * held in second, and returns the detector's Boolean. Any other kind treats first and second as
 * press and release Animations and returns Unit, so callers get a different result type per kind.
 */
package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.view.GestureDetectorCompat;
import kotlin.Unit;

public final class ViewTouchHandler extends KotlinLambda implements Function22 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second are untyped; the casts in invoke fail with ClassCastException if they do
     * not match the kind.
     */
    public ViewTouchHandler(int i, Object obj, Object obj2) {
        super(2);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                MotionEvent motionEvent = (MotionEvent) obj2;
                KotlinHelpers.checkNotNullParameter(view, "v");
                KotlinHelpers.checkNotNullParameter(motionEvent, "event");
                ViewTouchHandler delegate = (ViewTouchHandler) this.first;
                // The earlier handler's result is ignored; only the gesture detector decides the
                // returned value, and false is returned when there is none.
                if (delegate != null) {
                    delegate.invoke(view, motionEvent);
                }
                GestureDetectorCompat gestureDetectorCompat = (GestureDetectorCompat) this.second;
                if (gestureDetectorCompat != null) {
                    return Boolean.valueOf(gestureDetectorCompat.a.onTouchEvent(motionEvent));
                }
                return Boolean.FALSE;
            default:
                View view2 = (View) obj;
                MotionEvent motionEvent2 = (MotionEvent) obj2;
                KotlinHelpers.checkNotNullParameter(view2, "v");
                KotlinHelpers.checkNotNullParameter(motionEvent2, "event");
                boolean isEnabled = view2.isEnabled();
                Unit unit = Unit.INSTANCE;
                // Disabled views, non-clickable ones and ones without a click listener get no
                // animation, and other actions such as move start nothing.
                if (isEnabled && view2.isClickable() && view2.hasOnClickListeners()) {
                    int action = motionEvent2.getAction();
                    // Press animation on down (0), release animation on up (1) or cancel (3).
                    if (action != 0) {
                        if (action == 1 || action == 3) {
                            Animation animation = (Animation) this.second;
                            if (animation != null) {
                                view2.startAnimation(animation);
                            }
                        }
                    } else {
                        Animation animation2 = (Animation) this.first;
                        if (animation2 != null) {
                            view2.startAnimation(animation2);
                        }
                    }
                }
                return unit;
        }
    }
}
