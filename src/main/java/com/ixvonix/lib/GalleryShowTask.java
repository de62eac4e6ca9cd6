package com.ixvonix.lib;

import android.app.Activity;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The rest of the library's show report, off the main thread: the library shown ("Gallery_show"),
 * with the shown category and where the user came from (the bundle that the category show event
 * carried; isDefault: from no push, reward or playing time).
 */
public final class GalleryShowTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryTaskListFragment fragment;
    public final Activity activity;
    public final BooleanHolder isDefault;
    public final Bundle bundle;

    public GalleryShowTask(LibraryTaskListFragment fragment, Activity activity, BooleanHolder isDefault, Bundle bundle, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.activity = activity;
        this.isDefault = isDefault;
        this.bundle = bundle;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GalleryShowTask(this.fragment, this.activity, this.isDefault, this.bundle, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GalleryShowTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        AnalyticsLogger.logEvent(new Bundle(this.bundle), "Gallery_show");
        return Unit.INSTANCE;
    }
}
