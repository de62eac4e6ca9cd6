/*
 * Runs the cache clearing as a coroutine body: invokeSuspend does the whole job in one pass with
 * no suspension points, writing the freed size into the shared LongRef before showing the toast.
 */
package com.ixvonix.lib;

import android.text.format.Formatter;
import android.widget.Toast;

import com.norsalix.art.activity.SettingsActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * The settings screen's cache clearing: deletes the cache directory's files, keeps the bytes freed
 * in sizeRef and tells the user how much was cleared.
 */
public final class ClearCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final SettingsActivity activity;
    public final Ref.LongRef sizeRef;

    public ClearCacheCoroutine(File file, SettingsActivity activity, Ref.LongRef sizeRef, Continuation continuation) {
        // Arity 2 matches Function2: the builder passes the scope and the continuation.
        super(2, continuation);
        this.file = file;
        this.activity = activity;
        this.sizeRef = sizeRef;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a fresh instance bound to the new continuation but the same file, activity
        // and sizeRef, so the size written stays visible to whoever holds the ref.
        return new ClearCacheCoroutine(this.file, this.activity, this.sizeRef, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearCacheCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure, so nothing is deleted after an error.
        kotlin.ResultKt.throwOnFailure(result);
        this.sizeRef.element = SettingsActivity.deleteRecursively(this.file);
        String size = Formatter.formatFileSize(this.activity, this.sizeRef.element);
        Toast.makeText(this.activity, this.activity.getString(StringResources.settings_clear_cache_message, size), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
