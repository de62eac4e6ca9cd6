/*
 * Carries the arguments of one deferred call and forwards them, together with an asynchronous
 * result, to a static method. Built with the SharedPreferences constructor, it acts as an
 * AtomConsumer: accept passes the stored values and the received Boolean to Atom.d. Built with the
 * OpenRTBAdRequestFactory constructor, it acts as an advertising-id listener: it passes the stored
 * values, the id and the limit-tracking flag to OpenRTBAdRequestFactory.a. Each path casts the
 * shared fields to its own types, so invoking the callback that does not match the constructor
 * used throws ClassCastException.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

import com.verve.atom.sdk.Atom;
import com.verve.atom.sdk.models.config.ConfigRequest;
import com.verve.atom.sdk.utils.fi.AtomConsumer;

import net.pubnative.lite.sdk.models.AdRequestFactory;
import net.pubnative.lite.sdk.models.AdSize;
import net.pubnative.lite.sdk.models.OpenRTBAdRequestFactory;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;

// The fields hold either the Atom initialisation arguments or the OpenRTB request arguments,
// depending on which constructor was used.
public final class AdInitCallback implements AtomConsumer, HyBidAdvertisingId.Listener {

    public final Object source;
    public final Object secondary;
    public final Object tertiary;
    public final String key;
    public final boolean flag;
    public final Object callback;

    public AdInitCallback(SharedPreferences source, ConfigRequest.Builder secondary, Context tertiary, String key, boolean flag, Atom.AtomInitialisationListener callback) {
        this.source = source;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.key = key;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public void accept(Object o) {
        // The consumer's value must be a Boolean; any other type throws ClassCastException here,
        // before Atom.d runs.
        Boolean initialized = (Boolean) o;
        String key = this.key;
        boolean flag = this.flag;
        Atom.d((SharedPreferences) this.source, (ConfigRequest.Builder) this.secondary,
                (Context) this.tertiary, key, flag, (Atom.AtomInitialisationListener) this.callback, initialized);
    }

    @Override
    public void onHyBidAdvertisingIdFinish(String advertisingId, Boolean limitTracking) {
        String secondary = (String) this.secondary;
        AdSize tertiary = (AdSize) this.tertiary;
        // The stored factory, key, strings, size, flag and callback go first, in the factory's
        // parameter order, and the received id and limit-tracking value go last.
        OpenRTBAdRequestFactory.a((OpenRTBAdRequestFactory) this.source, this.key, secondary, tertiary, this.flag, (AdRequestFactory.Callback) this.callback, advertisingId, limitTracking);
    }

    public AdInitCallback(OpenRTBAdRequestFactory source, String key, String secondary, AdSize tertiary, boolean flag, AdRequestFactory.Callback callback) {
        this.source = source;
        this.key = key;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.flag = flag;
        this.callback = callback;
    }
}
