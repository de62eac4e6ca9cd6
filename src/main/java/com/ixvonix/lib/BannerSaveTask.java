package com.ixvonix.lib;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.banner.BannerInfo;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Saves the images of the banners just received into Glide's disk cache (the GIF of a banner that
 * has one, else its image), so that the banner pager shows them without waiting for the network.
 */
public final class BannerSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List banners;

    public BannerSaveTask(List banners, Continuation completion) {
        super(2, completion);
        this.banners = banners;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BannerSaveTask(banners, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BannerSaveTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Context context = PaintingApplication.appContext;
        if (context == null) {
            return Unit.INSTANCE;
        }
        for (Object item : banners) {
            BannerInfo info = (BannerInfo) item;
            String url = !TextUtils.isEmpty(info.bannerGif) ? info.bannerGif : info.bannerImg;
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            try {
                Glide.with(context).downloadOnly().load(url).submit().get();
            } catch (Exception e) {
                // A banner whose image can't be had now is loaded by the pager itself.
                Log.w("BannerSaveTask", "banner image not saved: " + url, e);
            }
        }
        return Unit.INSTANCE;
    }
}
