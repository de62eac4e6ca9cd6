/*
 * Runnable whose action is chosen by a kind code, with three untyped slots whose roles change per
 * kind. Its actions bind a div state, step an app-bar fling, animate a highlighted calendar cell,
 * send a crash report followed by a rate-limit delay, post to a callback dispatcher or report a
 * service connection. Each run casts holder, owner and arg to the types its branch expects, so a
 * mismatched kind fails with a ClassCastException.
 */
package com.ixvonix.lib;

import android.content.ComponentName;
import android.content.res.Resources;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;
import com.paintColor.calendarview.weiget.CalendarView;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskRunnable3 implements Runnable {
    /**
     * Branch selector; values 0 to 7 have their own case and any other value reports a service
     * connection.
     */
    public final int kind;
    public final Object owner;
    public final Object arg;
    public final Object holder;

    /**
     * Fixes kind 0, which binds the div view in holder to the state id of arg, using owner as the
     * binder.
     */
    public TaskRunnable3(DivStateBinder binder, DivStateHolder state, DivRootView divView) {
        this.kind = 0;
        this.owner = binder;
        this.arg = state;
        this.holder = divView;
    }

    public TaskRunnable3(Object holder, Object owner, Object arg, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((DivStateBinder) this.owner).bind(((DivRootView) this.holder), ((DivStateHolder) this.arg).stateId);
                break;
            }
            case 1: {
                View view = (View) this.arg;
                if (view != null) {
                    HeaderScrollBehavior layoutBehavior = (HeaderScrollBehavior) this.holder;
                    // While the scroller still computes a new offset, the view is moved to the
                    // scroller's current Y and this runnable reposts itself for the next animation
                    // frame. When the fling ends, the behavior's finishing calls run once and the
                    // loop stops.
                    OverScroller scroller = layoutBehavior.scroller;
                    if (scroller != null) {
                        boolean computeScrollOffset = scroller.computeScrollOffset();
                        CoordinatorLayout coordinator = (CoordinatorLayout) this.owner;
                        if (computeScrollOffset) {
                            layoutBehavior.setTopBottomOffset(coordinator, view, layoutBehavior.scroller.getCurrY());
                            view.postOnAnimation(this);
                        } else {
                            AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) layoutBehavior;
                            AppBarLayout layout = (AppBarLayout) view;
                            behavior.G(coordinator, layout);
                            if (layout.m) {
                                layout.g(layout.h(AppBarLayout.BaseBehavior.D(coordinator)));
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                DayCellView cell = (DayCellView) this.holder;
                View parent = (View) cell.getParent();
                // The highlight runs only when the cell sits inside a CalendarView with a load
                // listener, and the date is both among the cell's highlighted dates and equal to
                // the listener owner's selected date.
                if (parent instanceof CalendarView) {
                    ItemViewLoadListener listener = ((CalendarView) parent).getItemViewLoadListener();
                    if (listener != null) {
                        DateParts date = (DateParts) this.arg;
                        String dateString = date.toDateString();
                        boolean contains = cell.highlightedDates.contains(date.toDateString());
                        BoundViewPair pair = (BoundViewPair) listener;
                        if (contains && Intrinsics.areEqual(pair.owner.selectedDate, dateString)) {
                            Resources resources = pair.view.getContext().getResources();
                            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                            View itemView = (View) this.owner;
                            View sunshine = itemView.findViewById(AdHelper.getResourceId(resources, "iv_sunshine", "id", itemView.getContext().getPackageName()));
                            if (sunshine != null) {
                                sunshine.setVisibility(0);
                                // Scales the sunshine view between 0.85 and 1.15 at 500 ms per
                                // pass with four repeats.
                                Animation animation = new ScaleAnimation(0.85f, 1.15f, 0.85f, 1.15f, 1, 0.5f, 1, 0.5f);
                                animation.setDuration(500L);
                                animation.setRepeatMode(2);
                                animation.setRepeatCount(4);
                                sunshine.startAnimation(animation);
                                animation.setAnimationListener(new ViewAnimationListener(sunshine, 0));
                            }
                        }
                    }
                }

                break;
            }
            case 3: {
                Object[] formatArgs = new Object[1];
                ReportSendQueue queue = (ReportSendQueue) this.holder;
                CrashReport report = (CrashReport) this.owner;
                // The report is handed to the sender first, then the dropped counter is reset, and
                // then the thread pauses.
                queue.sendReport(report, (TaskCompletionSource) this.arg);
                ((AtomicInteger) queue.onDemandCounter.droppedCount).set(0);
                // The delay in ms is 60000 divided by the rate per minute, scaled by base to the
                // power of step and capped at 3.6e6 ms, which is one hour. With rate 10, base 2
                // and step 3 this gives 6000 × 8 = 48000 ms, logged as 48.00 s.
                double delay = 60000.0 / queue.ratePerMinute;
                double step = queue.calcStep();
                double min = Math.min(3.6E06, Math.pow(queue.base, step) * delay);
                StringBuilder builder = new StringBuilder("Delay for: ");
                Locale locale = Locale.US;
                formatArgs[0] = min / 1000.0;
                String message = builder.append(String.format(locale, "%.2f", formatArgs)).append(" s for report: ").append(report.sessionId)
                        .toString();
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                try {
                    // Blocks the thread running this task for the computed delay; an interrupt
                    // ends the wait early and the task then finishes.
                    Thread.sleep((long) min);
                } catch (InterruptedException ignored) {
                }
                break;
            }
            // Kinds 4 to 7 do no work themselves: each posts a SubscriberHolder wrapping this
            // runnable, with its own code from 21 to 24, to the dispatcher in owner and returns.
            case 4: {
                ((CallbackDispatcher) this.owner).post(new SubscriberHolder(this, 21));
                return;
            }
            case 5: {
                ((AsyncCallbackDispatcher) this.owner).post(new SubscriberHolder(this, 22));
                return;
            }
            case 6: {
                ((CallbackDispatcher) this.owner).post(new SubscriberHolder(this, 23));
                return;
            }
            case 7: {
                ((AsyncCallbackDispatcher) this.owner).post(new SubscriberHolder(this, 24));
                return;
            }
            // Any other kind passes the component name in owner and the binder in arg to the
            // connection handler in holder.
            default: {
                ((ServiceConnectionHandler) this.holder).onConnected(((ComponentName) this.owner), ((IBinder) this.arg));
                break;
            }
        }
    }
}
