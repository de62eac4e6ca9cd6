/*
 * Suspend lambda that loads a bitmap from a URL with Glide into an ImageSaveTarget bound to the
 * activity. invoke creates a fresh copy for the given continuation and runs its body at once;
 * failures show a toast and are reported, not thrown.
 */
package com.ixvonix.lib;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class LoadBitmapCoroutine extends SuspendLambda implements Function22 {
    public final Activity $activity;
    public final String $url;

    public LoadBitmapCoroutine(Activity activity, String str, Continuation continuation3) {
        super(2, continuation3);
        this.$activity = activity;
        this.$url = str;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        // Routes the generic two-argument call through create so each invocation gets its own
        // instance tied to the completion continuation.
        return ((LoadBitmapCoroutine) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation3) {
        // Copies the captured activity and URL into the new instance.
        return new LoadBitmapCoroutine(this.$activity, this.$url, continuation3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Activity activity = this.$activity;
        // Rethrows if the resumed value carries a failure from an earlier step.
        FlowUtils.throwOnFailure(obj);
        Object result;
        try {
            ImageSaveTarget target = new ImageSaveTarget(activity, 0);
            // The cast requires the activity to be a FragmentActivity; any other kind throws
            // ClassCastException, which the catch below handles.
            result = Glide.with((FragmentActivity) activity).asBitmap().load(this.$url).into(target);
            Intrinsics.checkNotNull(result);
        } catch (Exception e) {
            // The toast is posted to the UI thread because this body may run on another thread;
            // the error is then reported and Unit returned.
            activity.runOnUiThread(new ToastRunnable(activity, 0));
            PaintingTaskManager.reportNonFatal(e);
            result = Unit.INSTANCE;
        }
        return result;
    }
}
