/*
 * Coroutine body that renders the finished painting image for a
 * TaskFinishedWithRecommendListActivity and keeps it on the activity behind a SoftReference. It
 * then launches FinishImageUiCoroutine on the main dispatcher in the activity's lifecycle scope,
 * with the same result provider and source. create rebuilds the lambda around a new continuation,
 * and invoke runs that copy's body directly.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwnerKt;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;

import java.lang.ref.SoftReference;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class LoadFinishImageCoroutine extends SuspendLambda implements Function22 {
    public final TaskFinishedWithRecommendListActivity activity;
    public final ResultProvider resultProvider;
    public final String source;

    public LoadFinishImageCoroutine(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, ResultProvider resultProvider, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = taskFinishedWithRecommendListActivity;
        this.resultProvider = resultProvider;
        this.source = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadFinishImageCoroutine(this.activity, this.resultProvider, this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is made per call so each run has its own continuation; the body's
        // return value is discarded and Unit is returned.
        LoadFinishImageCoroutine coroutine = (LoadFinishImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Bitmap bitmap;
        FlowUtils.throwOnFailure(obj);
        // Scale is 2 once DeviceLists.loaded is set and 1 otherwise, and it is passed straight to
        // getFinishImage.
        int scale = DeviceLists.loaded ? 2 : 1;
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
        PaintingTask paintingTask = taskFinishedWithRecommendListActivity.paintingTask;
        if (paintingTask != null) {
            bitmap = paintingTask.getFinishImage(taskFinishedWithRecommendListActivity, scale);
        } else {
            bitmap = null;
        }
        // A null bitmap, from a missing task or a render that yields nothing, keeps whatever
        // reference the activity already held, yet the UI coroutine below is still launched.
        if (bitmap != null) {
            taskFinishedWithRecommendListActivity.bitmapReference = new SoftReference<>(bitmap);
        }
        KotlinHelpers.launch(LifecycleOwnerKt.getLifecycleScope(taskFinishedWithRecommendListActivity), DispatcherHolder.mainDispatcher, null, new FinishImageUiCoroutine(taskFinishedWithRecommendListActivity, this.resultProvider, this.source, null), 2);
        return Unit.INSTANCE;
    }
}
