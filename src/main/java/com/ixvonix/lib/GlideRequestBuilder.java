/*
 * A Glide RequestBuilder subclass whose every override calls the parent method and casts the
 * result back to GlideRequestBuilder. The parent returns either this or a clone of it, so the cast
 * holds. The chained calls then keep this type at runtime even though the declared return types
 * are the base ones.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/** @noinspection rawtypes */
public final class GlideRequestBuilder extends RequestBuilder {
   /** @noinspection unchecked, rawtypes */
   public final RequestBuilder addListener(RequestListener listener) {
      // Appends a listener to any already set, unlike listener, which replaces them.
      return (GlideRequestBuilder)super.addListener(listener);
   }

   /** @noinspection unchecked, rawtypes */
   public final RequestBuilder apply(BaseRequestOptions options) {
      return (GlideRequestBuilder)super.apply(options);
   }

   /**
    * Scales the image to fill the target and crops the overflow.
    */
   public final BaseRequestOptions centerCrop() {
      return (GlideRequestBuilder)super.centerCrop();
   }

   /**
    * Crops to a circle after scaling to fill the target.
    */
   public final BaseRequestOptions circleCrop() {
      return (GlideRequestBuilder)super.circleCrop();
   }

   /**
    * Gives a separate builder, so later changes do not touch this one.
    */
   public final RequestBuilder clone() {
      return (GlideRequestBuilder)super.clone();
   }

   /** @noinspection unchecked, rawtypes */
   public final BaseRequestOptions decode(Class transcodeClass) {
      return (GlideRequestBuilder)super.decode(transcodeClass);
   }

   /**
    * Sets which data Glide writes to and reads from its disk cache.
    */
   public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
      return (GlideRequestBuilder)super.diskCacheStrategy(strategy);
   }

   public final BaseRequestOptions dontAnimate() {
      return (GlideRequestBuilder)super.dontAnimate();
   }

   /**
    * Sets how the image is scaled down while decoding.
    */
   public final BaseRequestOptions downsample(DownsampleStrategy strategy) {
      return (GlideRequestBuilder)super.downsample(strategy);
   }

   /**
    * The resource is shown when the load fails.
    */
   public final BaseRequestOptions error(int resourceId) {
      return (GlideRequestBuilder)super.error(resourceId);
   }

   /**
    * The resource is shown when the model passed to load is null.
    */
   public final BaseRequestOptions fallback(int resourceId) {
      return (GlideRequestBuilder)super.fallback(resourceId);
   }

   /** @noinspection unchecked, rawtypes */
   public final RequestBuilder listener(RequestListener listener) {
      // Replaces all existing listeners with this one; null clears them.
      return (GlideRequestBuilder)super.listener(listener);
   }

   /** @noinspection unchecked, rawtypes */
   public final RequestBuilder load(Object object) {
      return (GlideRequestBuilder)super.load(object);
   }

   /**
    * When true, the request fails instead of fetching if the data is not already cached.
    */
   public final BaseRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
      return (GlideRequestBuilder)super.onlyRetrieveFromCache(onlyRetrieveFromCache);
   }

   /**
    * The optional transforms apply only to resource types that have that transformation. They do
    * not fail on other types.
    */
   public final BaseRequestOptions optionalCenterCrop() {
      return (GlideRequestBuilder)super.optionalCenterCrop();
   }

   public final BaseRequestOptions optionalCenterInside() {
      return (GlideRequestBuilder)super.optionalCenterInside();
   }

   public final BaseRequestOptions optionalFitCenter() {
      return (GlideRequestBuilder)super.optionalFitCenter();
   }

   /**
    * Requests a target size in pixels instead of the view's measured size.
    */
   public final BaseRequestOptions override(int width, int height) {
      return (GlideRequestBuilder)super.override(width, height);
   }

   public final BaseRequestOptions placeholder(int resourceId) {
      return (GlideRequestBuilder)super.placeholder(resourceId);
   }

   public final BaseRequestOptions priority(Priority priority) {
      return (GlideRequestBuilder)super.priority(priority);
   }

   /** @noinspection unchecked, rawtypes */
   public final BaseRequestOptions set(Option option, Object object) {
      return (GlideRequestBuilder)super.set(option, object);
   }

   /**
    * Adds the key to the cache key, so a changed signature skips stale cached entries.
    */
   public final BaseRequestOptions signature(Key key) {
      return (GlideRequestBuilder)super.signature(key);
   }

   /**
    * Scales the target size by a factor from 0 to 1.
    */
   public final BaseRequestOptions sizeMultiplier(float sizeMultiplier) {
      return (GlideRequestBuilder)super.sizeMultiplier(sizeMultiplier);
   }

   /**
    * When true, the in-memory cache is neither read nor written.
    */
   public final BaseRequestOptions skipMemoryCache(boolean skipMemoryCache) {
      return (GlideRequestBuilder)super.skipMemoryCache(skipMemoryCache);
   }

   public final BaseRequestOptions transform(Transformation transformation) {
      return (GlideRequestBuilder)super.transform(transformation);
   }

   public final BaseRequestOptions useAnimationPool(boolean useAnimationPool) {
      return (GlideRequestBuilder)super.useAnimationPool(useAnimationPool);
   }

   /** @noinspection unchecked, rawtypes */
   public final RequestBuilder load(Bitmap bitmap) {
      return (GlideRequestBuilder)super.load(bitmap);
   }

   /**
    * Uses the same value for width and height.
    */
   public final BaseRequestOptions override(int size) {
      return (GlideRequestBuilder)super.override(size);
   }

   /** @noinspection unchecked, rawtypes */
   public final RequestBuilder load(String string) {
      return (GlideRequestBuilder)super.load(string);
   }

   /** @noinspection unchecked, rawtypes */
   public final RequestBuilder load(Uri uri) {
      return (GlideRequestBuilder)super.load(uri);
   }

   /** @noinspection unchecked, rawtypes */
   public final RequestBuilder load(File file) {
      return (GlideRequestBuilder)super.load(file);
   }

   /** @noinspection unchecked, rawtypes */
   public final RequestBuilder load(Integer integer) {
      return (GlideRequestBuilder)super.load(integer);
   }

   /**
    * Passes the Glide instance, the manager, the class to transcode to and the context straight to
    * RequestBuilder.
    */
   public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
      super(glide, requestManager, transcodeClass, context);
   }
}
