/*
 * A Kotlin suspend lambda whose body never suspends. invokeSuspend schedules FlagStore.getAllTasks
 * on RxJava's io scheduler and returns Unit at once, before any task is read. When the read is
 * done, the briefs are posted to loader.view so that show runs on that view's thread. create
 * copies the loader and activity into a fresh instance for each continuation.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the Halloween store's gallery from the device: the stored tasks are read off the main
 * thread and handed to the loader on the gallery's thread, unless the screen has gone by then.
 */
public final class LoadGalleryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryLoader loader;
    public final HalloweenPromotionStoreActivity activity;

    public LoadGalleryCoroutine(GalleryLoader loader, HalloweenPromotionStoreActivity activity, Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadGalleryCoroutine(this.loader, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadGalleryCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result, before any work is
        // scheduled.
        kotlin.ResultKt.throwOnFailure(result);
        Schedulers.io().scheduleDirect(() -> {
            List<PaintingTaskBrief> briefs = FlagStore.getAllTasks();
            loader.view.post(() -> {
                // Checked inside the posted block, at the time it runs, because the activity can
                // finish or be destroyed while the io read is still running.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    loader.show(briefs);
                }
            });
        });
        return Unit.INSTANCE;
    }
}
