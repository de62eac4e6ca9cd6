/*
 * A sliding card that offers to resume a painting task. It starts INVISIBLE and loads a preview
 * picture for the task it is given. setPaintingTaskThenShow stores the PaintingTaskBrief and
 * starts a Glide load into iv_preview, using a preview file on local storage when one exists and
 * falling back to the brief's own preview otherwise. The static show makes the view visible,
 * starts a slide-in from the right and records the task id in the prefKeepPaintingShownSet
 * preference. hide slides the view out and sets it INVISIBLE again, and onVisibilityChanged keeps
 * the background picture in step with visibility.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixvonix.lib.ContextUtils;
import com.ixvonix.lib.ImageUtils;
import com.ixvonix.lib.PrefUtils;
import com.ixvonix.lib.PrefsInitializer;
import com.ixvonix.lib.PreviewLoadListener;
import com.ixvonix.lib.ViewTaskRunnable;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KeepPaintingView extends ConstraintLayout
{
    /**
     * Holds the task last handed to setPaintingTaskThenShow; show does nothing while it is null.
     */
    @Nullable
    public PaintingTaskBrief paintingTaskBrief;
    /**
     * Nullable because the constructor's lookup is not checked; setPaintingTaskThenShow hides the
     * view when it is null.
     */
    @Nullable
    public AppCompatImageView previewView;
    
    public KeepPaintingView(@NotNull final Context context, @Nullable final AttributeSet set) {
        super(context, set, 0);
        LayoutInflater.from(context).inflate(R.layout.layout_keep_painting, this, true);
        this.previewView = (AppCompatImageView)this.findViewById(R.id.iv_preview);
        // INVISIBLE rather than GONE keeps the view in layout, so it is measured and
        // getMeasuredWidth has a value for the slide animations before the first show.
        this.setVisibility(4);
    }
    
    /**
     * Slides from its place to one measured width to the right over 1000 ms, with a constant
     * vertical delta equal to the current translationY. The view is set INVISIBLE only at the end,
     * so it stays drawn while moving. The width is read when the animation is built.
     */
    private final Animation getHideAnimation() {
        final TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, (float)this.getMeasuredWidth(), this.getTranslationY(), this.getTranslationY());
        translateAnimation.setDuration(1000L);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(@NotNull final Animation animation) {
                Intrinsics.checkNotNullParameter((Object)animation, "animation");
                KeepPaintingView.this.setVisibility(4);
            }
            
            public void onAnimationRepeat(@NotNull final Animation animation) {
                Intrinsics.checkNotNullParameter((Object)animation, "animation");
            }
            
            public void onAnimationStart(@NotNull final Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }
        });
        return (Animation)translateAnimation;
    }
    
    /**
     * Mirrors the hide animation, starting one measured width to the right and ending in place
     * over 1000 ms. When it ends, a ViewTaskRunnable built with this view and 16 is posted to run
     * 5000 ms later on a new Handler tied to the looper of the thread delivering the callback.
     */
    private final Animation getShowAnimation() {
        final TranslateAnimation translateAnimation = new TranslateAnimation((float)this.getMeasuredWidth(), 0.0f, this.getTranslationY(), this.getTranslationY());
        translateAnimation.setDuration(1000L);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(@NotNull final Animation animation) {
                Intrinsics.checkNotNullParameter((Object)animation, "animation");
                new Handler().postDelayed((Runnable)new ViewTaskRunnable(KeepPaintingView.this, 16), 5000L);
            }
            
            public void onAnimationRepeat(@NotNull final Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }
            
            public void onAnimationStart(@NotNull final Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }
        });
        return (Animation)translateAnimation;
    }
    
    public static final void hide(final KeepPaintingView keepPaintingView) {
        keepPaintingView.startAnimation(keepPaintingView.getHideAnimation());
    }
    
    /**
     * Returns silently when the view is detached or has no task.
     * PrefsInitializer.ensureInitialized must run before the set is read. Adding an id that is
     * already in the set leaves it unchanged, so a task shown repeatedly is stored once.
     */
    public static final void show(final KeepPaintingView keepPaintingView) {
        if (!keepPaintingView.isAttachedToWindow()) {
            return;
        }
        final PaintingTaskBrief paintingTaskBrief = keepPaintingView.paintingTaskBrief;
        if (paintingTaskBrief == null) {
            return;
        }
        keepPaintingView.setVisibility(0);
        keepPaintingView.startAnimation(keepPaintingView.getShowAnimation());
        final String id = paintingTaskBrief.getId();
        Intrinsics.checkNotNullParameter((Object)id, "taskId");
        PrefsInitializer.ensureInitialized();
        final HashSet set = PrefUtils.getStringSet("prefKeepPaintingShownSet");
        set.add(id);
        PrefUtils.putStringSet("prefKeepPaintingShownSet", set);
    }
    
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
    
    /**
     * changedView may be this view or an ancestor, and n is its new visibility. The background
     * drawable is set only for VISIBLE (0) and is cleared with resource 0 for INVISIBLE or GONE.
     */
    @Override
    public final void onVisibilityChanged(@NotNull final View view, final int n) {
        Intrinsics.checkNotNullParameter(view, "changedView");
        super.onVisibilityChanged(view, n);
        if (n == 0) {
            this.setBackgroundResource(R.drawable.img_keep_painting_view);
        }
        else {
            this.setBackgroundResource(0);
        }
    }
    
    /**
     * Never makes the view visible itself: each early exit hides it, and otherwise it only starts
     * a preview load whose PreviewLoadListener is given this view.
     */
    public final void setPaintingTaskThenShow(@NotNull final PaintingTaskBrief paintingTaskBrief) {
        Intrinsics.checkNotNullParameter((Object)paintingTaskBrief, "paintingTask");
        this.paintingTaskBrief = paintingTaskBrief;
        if (this.getContext() == null) {
            this.setVisibility(4);
            return;
        }
        final PaintingTaskBrief paintingTaskBrief2 = this.paintingTaskBrief;
        if (paintingTaskBrief2 == null) {
            this.setVisibility(4);
            return;
        }
        final AppCompatImageView previewView = this.previewView;
        if (previewView == null) {
            this.setVisibility(4);
            return;
        }
        final PreviewLoadListener loadListener = new PreviewLoadListener(this);
        PaintingTask.Companion companion = PaintingTask.Companion;
        final Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue((Object)context, "context");
        // A local preview wins when its path is non-empty and the file exists. Memory and disk
        // caching are both off for it, so Glide reads the file again on each call and picks up a
        // preview that changed on disk.
        final String previewPath = companion.getPreviewPath(context, paintingTaskBrief2.getId());
        if (!TextUtils.isEmpty((CharSequence)previewPath) && ImageUtils.fileExists(previewPath)) {
            final AppCompatImageView appCompatImageView = this.previewView;
            // If ContextUtils.isUsable rejects the context, no load starts and the method returns
            // without hiding the view.
            if (this.getContext() != null && appCompatImageView != null) {
                if (ContextUtils.isUsable(this.getContext())) {
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ImageUtils.applyDefaultOptions(Glide.with(this.getContext())
                            .load(previewPath))).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE))
                            .listener(loadListener).into(appCompatImageView);
                    return;
                }
            }
            return;
        }
        final AppCompatImageView appCompatImageView2 = this.previewView;
        // Used when there is no local file: the brief's getPreview(false, true), loaded with
        // Glide's default caching and without applyDefaultOptions.
        final String preview = paintingTaskBrief2.getPreview(false, true);
        if (this.getContext() != null && appCompatImageView2 != null) {
            if (ContextUtils.isUsable(this.getContext())) {
                Glide.with(this.getContext()).load(preview).listener(loadListener).into(appCompatImageView2);
                return;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        DetectTouchUtils.viewOnTouch("bolts", this, me);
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
