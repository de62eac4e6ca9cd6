/*
 * Configures Glide for the app: default requests decode to RGB_565 and cache both source and
 * transformed images on disk in a 100 MiB internal cache, while the memory cache and bitmap pool
 * are set to 80% of the sizes Glide's calculator picks for the device. Manifest module parsing is
 * off and no extra components are registered.
 */
package com.norsalix.art.manager;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.ixvonix.lib.Checks;

/**
 * Application Glide module configurations
 */
public final class PaintAppGlideModule extends AppGlideModule {
    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(builder, "builder");
        MemorySizeCalculator mMemoryCalculator = new MemorySizeCalculator.Builder(context).build();

        builder.setDefaultRequestOptions(new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .setDiskCache(new InternalCacheDiskCacheFactory(context, 100 * 1024 * 1024));
        // For example a suggested 50,000,000-byte cache becomes 40,000,000 bytes; the cast drops
        // any fraction.
        builder.setMemoryCache(new LruResourceCache((long) (mMemoryCalculator.getMemoryCacheSize() * 0.8)));
        // The pool is replaced only when the calculator reports a positive size; otherwise the
        // builder keeps its own setting.
        if (mMemoryCalculator.getBitmapPoolSize() > 0) {
            builder.setBitmapPool(new LruBitmapPool((long) (mMemoryCalculator.getBitmapPoolSize() * 0.8)));
        }
    }

    @Override
    public final boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(glide, "glide");
        Checks.checkNotNullParameter(registry, "registry");
    }
}
