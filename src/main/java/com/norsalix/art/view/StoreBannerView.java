/*
 * Store banner that cycles the images behind three preview slots while its lifecycle owner is
 * resumed. onResume starts a java.util.Timer that launches RefreshPreviewsCoroutine on the main
 * dispatcher every 5 seconds. That coroutine shuffles the shared banners list and preloads the
 * first three entries at the preview views' sizes. onPause cancels the timer and task and clears
 * both fields, so the next resume starts fresh. Both callbacks fire only once the view is
 * registered as an observer of a lifecycle.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.ixvonix.lib.CoroutineScopes;
import com.ixvonix.lib.Coroutines;
import com.ixvonix.lib.Lists;
import com.ixvonix.lib.MainDispatcherHolder;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoreBannerView extends ConstraintLayout implements LifecycleObserver {
    /**
     * Task scheduled on refreshTimer; it is replaced on each start and cleared on pause.
     */
    @Nullable
    public TimerTask refreshTask;
    @Nullable
    public Timer refreshTimer;
    /**
     * Three slots, one per preview position, all null at first.
     */
    @NotNull
    public final ArrayList drawables = Lists.arrayListOf(new Drawable[]{null, null, null});
    /**
     * Raw list of banner entries; RefreshPreviewsCoroutine casts its items to PaintingTaskBrief
     * and reorders the list in place on each tick.
     */
    @NotNull
    public final ArrayList banners = new ArrayList();
    @NotNull
    public final AppCompatImageView previewView1;
    @NotNull
    public final AppCompatImageView previewView2;
    @NotNull
    public final AppCompatImageView previewView3;

    public StoreBannerView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater.from(context).inflate(R.layout.view_store_banner, this, true);
        View preview1 = findViewById(R.id.iv_preview_1);
        this.previewView1 = (AppCompatImageView) preview1;
        View preview2 = findViewById(R.id.iv_preview_2);
        this.previewView2 = (AppCompatImageView) preview2;
        View preview3 = findViewById(R.id.iv_preview_3);
        this.previewView3 = (AppCompatImageView) preview3;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        // Cancel, then purge: cancel stops the timer after any running task, and purge drops
        // cancelled entries from its queue. Every step checks for null, so pausing before any
        // resume does nothing.
        Timer timer = this.refreshTimer;
        if (timer != null) {
            timer.cancel();
        }
        Timer timerToPurge = this.refreshTimer;
        if (timerToPurge != null) {
            timerToPurge.purge();
        }
        TimerTask timerTask = this.refreshTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
        // Clearing both fields makes the next start build a new Timer, which it must, since a
        // cancelled Timer cannot schedule again.
        this.refreshTimer = null;
        this.refreshTask = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        startRefreshTimer();
    }

    /**
     * Can be called repeatedly: the old task and timer are cancelled before new ones are made, so
     * only one timer ticks at a time.
     */
    public final void startRefreshTimer() {
        TimerTask timerTask = this.refreshTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
        // TimerTask.run executes on the Timer's own background thread, which is why the work is
        // handed to the main dispatcher.
        this.refreshTask = new TimerTask() {
            @Override
            public final void run() {
                // Reloads the previews on the main dispatcher.
                Coroutines.launch(CoroutineScopes.create(Coroutines.newJob()), MainDispatcherHolder.dispatcher, 0, new RefreshPreviewsCoroutine(StoreBannerView.this, null), 2);
            }
        };
        Timer timer = this.refreshTimer;
        if (timer != null) {
            timer.cancel();
        }
        Timer timerToPurge = this.refreshTimer;
        if (timerToPurge != null) {
            timerToPurge.purge();
        }
        // The first run comes after 5000 ms, then each run 5000 ms after the previous one; a
        // resume at t=0 gives refreshes near 5 s, 10 s and 15 s until pause.
        Timer newTimer = new Timer();
        newTimer.schedule(this.refreshTask, 5000L, 5000L);
        this.refreshTimer = newTimer;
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
}
