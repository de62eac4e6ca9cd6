package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.fragment.SkinThemeData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stores the theme picker's theme data once its "new theme" notice has been shown (the flag is
 * already cleared in memory), so the notice does not come back.
 */
public final class ApplyThemeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemeFragment fragment;
    public final FragmentActivity activity;
    public final SkinThemeData data;

    public ApplyThemeCoroutine(ThemeFragment fragment, FragmentActivity activity, SkinThemeData data, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApplyThemeCoroutine(fragment, activity, data, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApplyThemeCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A resumption with a failure is rethrown before anything is stored.
        FlowUtils.checkResult(result);
        SkinThemeStorage.saveTheme(activity, data);
        return Unit.INSTANCE;
    }
}
