package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.activity.PaintingTaskActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The contour half of preparing a painter whose task content is the encrypted archive: the
 * contour loads from the archive (ContourPainter.loadSvg); when it fails, the painting screen is
 * told on its UI thread if it is still alive, else the contour PDF, if any, is opened.
 */
public final class CryptContentCallbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContourPainter painter;
    public final Context context;
    public final PaintingLoadListener listener;

    public CryptContentCallbackJob(ContourPainter painter, Context context, PaintingLoadListener listener, Continuation continuation) {
        super(2, continuation);
        this.painter = painter;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CryptContentCallbackJob(this.painter, this.context, this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CryptContentCallbackJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        if (!this.painter.loadSvg(this.context, this.painter.getTask().getId())) {
            PaintingTaskActivity activity = this.listener.activity;
            if (Closer.isActivityAlive(activity)) {
                activity.runOnUiThread(new ActivityTask(activity, 5));
            }
        } else {
            this.painter.openPdf(this.context);
        }
        return Unit.INSTANCE;
    }
}
