/*
 * A coroutine body that applies a prepared cover bitmap to the finished-task screen. It shows the
 * bitmap in the cover image view and, when finishType is 1, also uses it as the root layout
 * background. It then calls the finish callback and starts the task animation. The body has no
 * suspension point, so one call to invokeSuspend does all of this in order.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

import java.lang.ref.SoftReference;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LoadBackgroundCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskFinishedWithRecommendListActivity activity;
    public final ResultProvider onFinish;
    public final String taskId;

    public LoadBackgroundCoroutine(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, ResultProvider resultProvider, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = taskFinishedWithRecommendListActivity;
        this.onFinish = resultProvider;
        this.taskId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start needs a fresh instance that carries the same activity, callback and task id
        // with the new continuation.
        return new LoadBackgroundCoroutine(this.activity, this.onFinish, this.taskId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadBackgroundCoroutine loadBackgroundCoroutine = (LoadBackgroundCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body always finishes synchronously, so invoke ignores its result and returns Unit.
        loadBackgroundCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value carries a failure, it is rethrown here before any view is touched.
        ResultChecks.throwOnFailure(obj);
        AppCompatImageView appCompatImageView = this.activity.coverImageView;
        if (appCompatImageView != null) {
            SoftReference bitmapReference = this.activity.bitmapReference;
            // A SoftReference may have been cleared by the garbage collector, in which case null
            // is set and the cover image is cleared.
            appCompatImageView.setImageBitmap(bitmapReference != null ? (Bitmap) bitmapReference.get() : null);
        }
        if (this.activity.finishType == 1) {
            SoftReference bitmapReference = this.activity.bitmapReference;
            Bitmap bitmap = bitmapReference != null ? (Bitmap) bitmapReference.get() : null;
            // If the reference was cleared, the drawable is built with a null bitmap.
            BitmapDrawable bitmapDrawable = new BitmapDrawable(this.activity.getResources(), bitmap);
            View view = this.activity.rootLayout;
            if (view != null) {
                view.setBackground(bitmapDrawable);
            }
        }
        // The callback runs only after the views have their bitmap, and before the animation
        // starts.
        this.onFinish.invoke();
        TaskFinishedWithRecommendListActivity.loadAnimation(this.activity, this.taskId);
        return Unit.INSTANCE;
    }
}
