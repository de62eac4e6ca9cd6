package com.ixvonix.lib;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Shows a badge quest row's picture (BadgeQuestAdapter2): the user's own painting when its preview
 * file exists (read past Glide's caches, since the file changes under the same path), else the
 * task's preview from the server. It runs on the main dispatcher and never suspends.
 */
public final class LoadPreviewCoroutine extends SuspendLambda implements Function22 {
    public final BadgeInfo badge;
    public final PaintingTaskBrief brief;
    public final StateViewHolder holder;

    public LoadPreviewCoroutine(BadgeInfo badge, PaintingTaskBrief brief, StateViewHolder holder, Continuation continuation) {
        super(2, continuation);
        this.badge = badge;
        this.brief = brief;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadPreviewCoroutine(this.badge, this.brief, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadPreviewCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FlowUtils.throwOnFailure(result);
        if (holder.previewImage == null || !Closer.isContextAlive(holder.itemView.getContext())) {
            return Unit.INSTANCE;
        }
        String previewPath = PaintingTask.Companion.getPreviewPath(holder.itemView.getContext(), brief.getId());
        if (FileUtils.exists(previewPath)) {
            RequestBuilder builder = (RequestBuilder) ((RequestBuilder) Glide.with(holder.itemView.getContext())
                    .load(previewPath).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE);
            builder.into(holder.previewImage);
        } else {
            Glide.with(holder.itemView.getContext()).load(brief.getPreview(false, false)).into(holder.previewImage);
        }
        return Unit.INSTANCE;
    }
}
