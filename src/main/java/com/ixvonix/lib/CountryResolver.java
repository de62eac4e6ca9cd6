/*
 * Coroutine body that resolves a country code from telephony, the default time zone and the
 * default locale. It stores the result in CountryUtils.country and returns Unit. Blank values
 * count as missing. Failures in the telephony and asset lookups are printed to stderr and never
 * end the run early. The time-zone lookup runs even when a network country has already been found.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.norsalix.art.PaintingApplication;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class CountryResolver extends SuspendLambda implements Function22 {
    public CountryResolver(int arity, Continuation continuation3) {
        super(arity, continuation3);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation3) {
        // Ignores obj and returns a fresh instance with arity 2 bound to the given continuation.
        return new CountryResolver(2, continuation3);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance for this call and runs its body directly, with Unit as the resume
        // value; the body never reads scope.
        return ((CountryResolver) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowUtils.throwOnFailure(obj);
        // When the held Reference is missing or cleared, the context falls back to ContextProvider
        // and then to PaintingApplication.instance.
        Reference contextRef = AppContextHolder.contextRef;
        Context context;
        if (contextRef == null || (context = (Context) contextRef.get()) == null) {
            context = ContextProvider.getContext();
            if (context == null) {
                context = PaintingApplication.instance;
                Intrinsics.checkNotNull(context);
            }
        }

        PackageManager packageManager = context.getPackageManager();
        String countryCode = null;
        // The network lookup runs only on devices that report the radio-access telephony feature;
        // a system service that is not a TelephonyManager counts as absent.
        if (packageManager != null && packageManager.hasSystemFeature("android.hardware.telephony.radio.access")) {
            Object systemService = context.getSystemService("phone");
            if (!(systemService instanceof TelephonyManager)) {
                systemService = null;
            }
            TelephonyManager telephonyManager = (TelephonyManager) systemService;
            if (telephonyManager != null) {
                try {
                    // Below API 30 a single network ISO is read. From API 30 one ISO is read per
                    // modem index, and the first non-blank one is used. Uppercasing with
                    // Locale.ROOT keeps the result independent of the device language. Example:
                    // modem values ["", "fr"] give "FR".
                    if (Build.VERSION.SDK_INT < 30) {
                        String networkCountryIso = telephonyManager.getNetworkCountryIso();
                        Intrinsics.checkNotNullExpressionValue(networkCountryIso, "getNetworkCountryIso(...)");
                        String uppercase = networkCountryIso.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(uppercase, "toUpperCase(...)");
                        countryCode = uppercase;
                    } else {
                        IntRange modemRange = Closer.until(0, telephonyManager.getActiveModemCount());
                        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(modemRange, 10));
                        IntProgressionIterator it = modemRange.iterator();
                        while (it.hasNext) {
                            arrayList.add(telephonyManager.getNetworkCountryIso(it.nextInt()));
                        }
                        Object firstNonBlank = null;
                        Iterator it2 = arrayList.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                Object next = it2.next();
                                String iso = (String) next;
                                Intrinsics.checkNotNull(iso);
                                if (!StringUtils.isBlank(iso)) {
                                    firstNonBlank = next;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        String firstIso = (String) firstNonBlank;
                        if (firstIso != null) {
                            countryCode = firstIso.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(countryCode, "toUpperCase(...)");
                        } else {
                            countryCode = null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace(System.err);
                }
            }
        }
        // The default zone ID, for example "Europe/Paris", is matched against the timezones list
        // of each entry in iana_timezones.json; the first entry that contains it supplies its
        // country.
        String id = TimeZone.getDefault().getID();
        String fromIanaTimezone;
        try {
            Reference assetContextRef = AppContextHolder.contextRef;
            Context assetContext;
            if (assetContextRef == null || (assetContext = (Context) assetContextRef.get()) == null) {
                assetContext = ContextProvider.getContext();
                if (assetContext == null) {
                    assetContext = PaintingApplication.instance;
                    Intrinsics.checkNotNull(assetContext);
                }
            }
            InputStream open = assetContext.getAssets().open("iana_timezones.json");
            Intrinsics.checkNotNullExpressionValue(open, "open(...)");
            InputStreamReader inputStreamReader = new InputStreamReader(open);
            String json;
            // The reader is closed on both paths: after a read failure it is closed with the error
            // attached, and the error is then rethrown; after a successful read it is closed with
            // null.
            try {
                json = PictureQueries.readText(inputStreamReader);
            } catch (Throwable readError) {
                Closer.closeFinally(inputStreamReader, readError);
                throw readError;
            }
            Closer.closeFinally(inputStreamReader, null);
            // TimezoneListType supplies the generic list type that Gson needs; when no entry
            // matches, the time-zone country stays null.
            Object fromJson = new Gson().fromJson(json, new TimezoneListType().getType());
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            Iterator it3 = ((Iterable) fromJson).iterator();
            Object match = null;
            while (true) {
                if (it3.hasNext()) {
                    Object next2 = it3.next();
                    if (((TimezoneEntry) next2).getTimezones().contains(id)) {
                        match = next2;
                        break;
                    }
                } else {
                    break;
                }
            }
            TimezoneEntry entry = (TimezoneEntry) match;
            fromIanaTimezone = entry != null ? entry.getCountry() : null;
        } catch (Exception e3) {
            e3.printStackTrace(System.err);
            fromIanaTimezone = null;
        }
        // Network country first, then the time zone's country, then the locale, else "US".
        if (countryCode != null && StringUtils.isBlank(countryCode)) {
            countryCode = null;
        }
        if (countryCode == null) {
            if (fromIanaTimezone != null && StringUtils.isBlank(fromIanaTimezone)) {
                fromIanaTimezone = null;
            }
            if (fromIanaTimezone == null) {
                String country = Locale.getDefault().getCountry();
                Intrinsics.checkNotNull(country);
                // A blank locale country yields null, which then becomes "US". Example: a blank
                // network ISO, a zone ID found in no entry and an empty locale country together
                // give "US".
                countryCode = StringUtils.isBlank(country) ^ true ? country : null;
                if (countryCode == null) {
                    countryCode = "US";
                }
            } else {
                countryCode = fromIanaTimezone;
            }
        }
        // The result is published only through this static field; the coroutine itself returns
        // Unit.
        CountryUtils.country = countryCode;
        return Unit.INSTANCE;
    }
}
