/*
 * Captures seven arguments when it is constructed. When accept receives a value, it passes all
 * seven unchanged to the static Atom.k, together with that value cast to Boolean. It keeps no
 * other state and does no work of its own, so everything Atom.k needs must already be set when the
 * constructor runs.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

import com.verve.atom.sdk.Atom;
import com.verve.atom.sdk.consent.ConsentCountryChecker;
import com.verve.atom.sdk.models.config.ConfigRequest;
import com.verve.atom.sdk.utils.fi.AtomConsumer;

// Continues Atom initialisation once the consent country check has answered.
public final class InitConsentConsumer implements AtomConsumer {
    public final Context ctx;

    public final Atom.AtomInitialisationListener listener;

    public final ConfigRequest.Builder rcb;

    public final SharedPreferences prefs;

    public final ConsentCountryChecker checker;

    public final boolean testMode;

    public final String appId;

    public InitConsentConsumer(ConsentCountryChecker paramConsentCountryChecker, SharedPreferences paramSharedPreferences, ConfigRequest.Builder paramBuilder, Context paramContext, String paramString, boolean paramBoolean, Atom.AtomInitialisationListener paramAtomInitialisationListener) {
        listener = paramAtomInitialisationListener;
        checker = paramConsentCountryChecker;
        prefs = paramSharedPreferences;
        rcb = paramBuilder;
        ctx = paramContext;
        appId = paramString;
        testMode = paramBoolean;
    }

    @Override
    public final void accept(Object boo) {
        // The argument must be a Boolean or null; any other type makes the cast throw
        // ClassCastException before Atom.k runs.
        Atom.k(listener, checker, prefs, rcb, ctx, appId, testMode, (Boolean) boo);
    }
}
