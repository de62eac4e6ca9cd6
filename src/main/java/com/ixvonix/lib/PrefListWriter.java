package com.ixvonix.lib;

import android.content.Context;

import com.google.gson.Gson;
import com.norsalix.art.PaintingApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that saves a list as JSON in the file named by key in the "config_cache"
 * directory (where the loaders of the finish records read it back). A failed write is reported
 * as non-fatal.
 */
public final class PrefListWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final List list;

    public PrefListWriter(String key, List list, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.list = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrefListWriter(this.key, this.list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PrefListWriter) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        Context context = ContextProvider.getContext();
        if (context == null) {
            context = PaintingApplication.appContext;
        }
        File dir = new File(context.getCacheDir(), "config_cache");
        dir.mkdirs();
        try (Writer writer = new FileWriter(new File(dir, this.key))) {
            writer.write(new Gson().toJson(this.list));
        } catch (IOException e) {
            PaintingTaskManager.reportNonFatal(e);
        }
        return Unit.INSTANCE;
    }
}
