/*
 * Coroutine body that refreshes the three store-banner previews of a StoreBannerView. It shuffles
 * the view's banners list in place, takes the first three entries and asks Glide to preload each
 * one's image at the size of the matching preview image view. StoreBannerView's timer task builds
 * a new instance on every tick and launches it on the main dispatcher. The body never suspends and
 * returns Unit after one pass.
 */
package com.norsalix.art.view;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixvonix.lib.CollectionUtils;
import com.ixvonix.lib.ContextUtils;
import com.ixvonix.lib.CoroutineDebugInfo;
import com.ixvonix.lib.CoroutineState;
import com.ixvonix.lib.PreviewLoadListener;
import com.ixvonix.lib.ResultChecks;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.ixvonix.lib.TaskContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@CoroutineDebugInfo(c = "com.norsalix.art.view.StoreBannerView$startRefreshTimer$1$run$1", f = "StoreBannerView.kt", l = {}, m = "invokeSuspend")
public final class RefreshPreviewsCoroutine extends SuspendLambda implements Function2 {
    // Banner view whose banners list gets shuffled and whose three preview image views give the
    // target sizes; every instance made by create shares the same one.
    public final StoreBannerView bannerView;

    // Builds a fresh instance through create with the given continuation, then runs its body at
    // once with Unit as the start value; create does not keep the scope argument.
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshPreviewsCoroutine) (Object) create((CoroutineScope) scope, (TaskContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, so a failed start ends here before
        // the list is touched.
        ResultChecks.throwOnFailure(result);
        // The shuffle reorders the list StoreBannerView itself holds, so each tick shows a
        // different random three out of the whole list.
        Collections.shuffle(this.bannerView.banners);
        StoreBannerView storeBannerView = this.bannerView;
        for (int i = 0; i < 3; i++) {
            // getOrNull yields null past the end, so with only two banners index 2 is skipped and
            // the third preview is left alone instead of failing.
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) CollectionUtils.getOrNull(i, storeBannerView.banners);
            if (paintingTaskBrief != null) {
                String previewFinish = paintingTaskBrief.getPreviewFinish();
                if (previewFinish == null) {
                    previewFinish = paintingTaskBrief.getPreview(false, true);
                }
                View previewView;
                // Index 0, 1 and 2 map to previewView1, previewView2 and previewView3, and the
                // loop bound of 3 keeps i in that range.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            throw new IndexOutOfBoundsException();
                        }
                        previewView = storeBannerView.previewView3;
                    } else {
                        previewView = storeBannerView.previewView2;
                    }
                } else {
                    previewView = storeBannerView.previewView1;
                }
                // Glide runs only while the view's context is valid; the request is sized to the
                // target view's current width and height, only preloaded rather than shown, and
                // PreviewLoadListener gets the banner view and the index i.
                if (ContextUtils.isContextValid(storeBannerView.getContext())) {
                    ((RequestBuilder) Glide.with(storeBannerView.getContext()).load(previewFinish).override(previewView.getWidth(), previewView.getHeight())).addListener(new PreviewLoadListener(storeBannerView, i)).preload();
                }
            }
        }
        return Unit.INSTANCE;
    }

    public RefreshPreviewsCoroutine(StoreBannerView storeBannerView, TaskContinuation<? super RefreshPreviewsCoroutine> completion) {
        // The 2 passed up is the lambda's arity, matching the two arguments of invoke.
        super(2, (TaskContinuation) completion);
        this.bannerView = storeBannerView;
    }

    @Override
    @NotNull
    public final TaskContinuation<Unit> create(@Nullable Object value, @NotNull TaskContinuation<?> completion) {
        // Each call makes a new instance over the same banner view, so repeated launches never
        // share coroutine state.
        RefreshPreviewsCoroutine refreshPreviewsCoroutine = new RefreshPreviewsCoroutine(this.bannerView, (TaskContinuation) completion);
        return (TaskContinuation) refreshPreviewsCoroutine;
    }
}
