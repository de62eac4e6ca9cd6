package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTask;

import java.lang.ref.SoftReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs off the main thread when a task's replay starts in its detail dialog: keeps the finished
 * picture as the dialog's still image (cachedBitmap), which the preview shows again once the replay
 * stops. An image already kept is left as it is.
 */
public final class DetailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaintingTaskDetailFragment fragment;

    public DetailCoroutine(PaintingTaskDetailFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DetailCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DetailCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FlowUtils.checkResult(result);
        SoftReference kept = fragment.cachedBitmap;
        FragmentActivity activity = fragment.getActivity();
        PaintingTask task = fragment.task;
        if ((kept != null && kept.get() != null) || activity == null || task == null) {
            return Unit.INSTANCE;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(PaintingTask.Companion.getFinishedImagePath(activity, task.getId()));
        if (bitmap != null) {
            fragment.cachedBitmap = new SoftReference(bitmap);
        }
        return Unit.INSTANCE;
    }
}
