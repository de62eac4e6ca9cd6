package com.ixvonix.lib;

import android.content.Context;
import android.graphics.BitmapRegionDecoder;

import com.norsalix.art.model.PaintingTask;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The finished-image half of preparing a painter whose task content is the encrypted archive: the
 * "finished" entry, read through PaintingResourceReader, opens both region decoders (as the
 * finished image file does for plain content), then the scales are worked out.
 */
public final class CryptContentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContourPainter painter;
    public final Context context;

    public CryptContentJob(ContourPainter painter, Context context, Continuation continuation) {
        super(2, continuation);
        this.painter = painter;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CryptContentJob(this.painter, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CryptContentJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        String path = PaintingTask.Companion.getContentCryptPath(this.context, this.painter.getTask().getId());
        try {
            // A missing or unreadable entry leaves the decoders unset (the reader reports it).
            byte[] finished = PaintingResourceReader.readEncryptedBytes(path, "finished");
            if (finished != null) {
                this.painter.setRegionDecoder(BitmapRegionDecoder.newInstance(finished, 0, finished.length, false));
                this.painter.setScaledRegionDecoder(BitmapRegionDecoder.newInstance(finished, 0, finished.length, false));
                this.painter.scaleX = this.painter.getScaleX();
                this.painter.scaleY = this.painter.getScaleY();
            }
        } catch (java.io.IOException e) {
            PaintingTaskManager.reportNonFatal(e);
        }
        return Unit.INSTANCE;
    }
}
