/*
 * Holds one fixed set of request defaults and gives them value semantics. The constructor takes no
 * arguments, so every instance carries the same dispatchers, transition factory, bitmap settings,
 * null drawables and cache policies. equals and hashCode compare and hash those same fields, so
 * such instances can stand in for one another in comparisons or as map keys.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * A set of default options to use as a fallback if an option is not set.
 */
public final class DefaultRequestOptions {

    /**
     * The fetch, decode and transform dispatchers are one and the same IO dispatcher instance.
     */
    public final Failure fetchDispatcher;
    public final Failure decodeDispatcher;
    public final Failure transformDispatcher;
    public final Failure interceptorDispatcher;
    public final TransitionFactory transitionFactory;
    public final int precision;
    public final Bitmap.Config bitmapConfig;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    /**
     * The placeholder, error and fallback drawables start as null, and equals and hashCode both
     * accept null for these three.
     */
    public final Drawable placeholder;
    public final Drawable errorDrawable;
    public final Drawable fallbackDrawable;
    /**
     * The three cache policies and precision are plain ints with fixed values; their meaning lies
     * with the code that reads them.
     */
    public final int memoryCachePolicy;
    public final int diskCachePolicy;
    public final int networkCachePolicy;

    /**
     * Fetching, decoding and transforming run on the IO dispatcher, while intercepting uses the
     * main dispatcher.
     */
    public DefaultRequestOptions() {
        DefaultDispatcher2 defaultDispatcher = DispatcherHolder.DEFAULT;
        // Reads the dispatcher field of the IO holder through the HandlerHolder2 cast; a holder of
        // any other type would throw ClassCastException here.
        this.fetchDispatcher = ((HandlerHolder2) IoDispatcher.INSTANCE).dispatcher;
        MainDispatcher mainDispatcher = MainDispatcher.INSTANCE;
        this.decodeDispatcher = this.fetchDispatcher;
        this.transformDispatcher = this.fetchDispatcher;
        this.interceptorDispatcher = mainDispatcher;
        this.transitionFactory = TransitionFactory.NONE;
        this.precision = 3;
        this.bitmapConfig = BitmapDefaults.CONFIG;
        this.allowHardware = true;
        this.allowRgb565 = false;
        this.placeholder = null;
        this.errorDrawable = null;
        this.fallbackDrawable = null;
        this.memoryCachePolicy = 1;
        this.diskCachePolicy = 1;
        this.networkCachePolicy = 1;

    }

    /**
     * Compares all options for equality.
     *
     * @param other The other options.
     * @return Returns true if the values of each field are equal, otherwise
     * returns false.
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any other type, and null, fails instanceof and so returns false.
        if (other instanceof DefaultRequestOptions) {
            DefaultRequestOptions options = (DefaultRequestOptions) other;

            // Object fields go through Checks.areEqual, while ints, booleans and the Bitmap.Config
            // enum use ==, which for an enum is identity.
            return Checks.areEqual(this.fetchDispatcher, options.fetchDispatcher)
                    && Checks.areEqual(this.decodeDispatcher, options.decodeDispatcher)
                    && Checks.areEqual(this.transformDispatcher, options.transformDispatcher)
                    && Checks.areEqual(this.interceptorDispatcher, options.interceptorDispatcher)
                    && Checks.areEqual(this.transitionFactory, options.transitionFactory)
                    && this.precision == options.precision
                    && this.bitmapConfig == options.bitmapConfig
                    && this.allowHardware == options.allowHardware
                    && this.allowRgb565 == options.allowRgb565
                    && Checks.areEqual(this.placeholder, options.placeholder)
                    && Checks.areEqual(this.errorDrawable, options.errorDrawable)
                    && Checks.areEqual(this.fallbackDrawable, options.fallbackDrawable)
                    && this.memoryCachePolicy == options.memoryCachePolicy
                    && this.diskCachePolicy == options.diskCachePolicy
                    && this.networkCachePolicy == options.networkCachePolicy;

        }
        return false;
    }

    /**
     * Calculates a hash code from the values of all options.
     *
     * @return An integer representing the hash code of the options.
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Each step adds one field's hash to the running total and multiplies by 31, starting from
        // the fetch dispatcher's hash times 31.
        int result = fetchDispatcher.hashCode() * 31;
        result = (decodeDispatcher.hashCode() + result) * 31;
        result = (transformDispatcher.hashCode() + result) * 31;
        result = (interceptorDispatcher.hashCode() + result) * 31;
        // Uses the hash of the TransitionFactory class rather than of the instance, so every
        // factory adds the same term; this stays consistent with equals, since equal options still
        // hash equally.
        result = (TransitionFactory.class.hashCode() + result) * 31;
        result = HashHelper.mix(this.precision, result, 31);
        result = Analytics.mixBoolean(Analytics.mixBoolean((bitmapConfig.hashCode() + result) * 31, 31, this.allowHardware), 31, this.allowRgb565);
        // A null drawable adds 0; with all three null, the total is just multiplied by 31 three
        // times, that is by 29791.
        result = (result + (this.placeholder != null ? this.placeholder.hashCode() : 0)) * 31;
        result = (result + (this.errorDrawable != null ? this.errorDrawable.hashCode() : 0)) * 31;
        result = (result + (this.fallbackDrawable != null ? this.fallbackDrawable.hashCode() : 0)) * 31;
        result = HashHelper.mix(this.memoryCachePolicy, result, 31);
        result = HashHelper.mix(this.diskCachePolicy, result, 31);
        // The last policy is folded in with StateUtil.enumHash and added with no final multiply.
        return StateUtil.enumHash(this.networkCachePolicy) + result;
    }
}
