/*
 * Bundles many SDK callback and factory interfaces into one class, where the int kind set at
 * construction picks the branch taken by the switch-based methods fromBundle, fromBundle_2 and
 * apply; every other callback ignores it. Most methods forward straight to one library call, such
 * as a media3 bundle decoder, an ad SDK helper or Singular's user id setter. The heaviest path is
 * onResolved, which turns a resolved Singular deep link into a launched channel save, several
 * FirebaseAnalytics calls, stored list-key preferences, a one-time report and a timing event. It
 * reads process-wide static holders to find a context and keeps no state of its own beyond kind.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.util.Log;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Rating;
import androidx.media3.common.StarRating;
import androidx.media3.common.ThumbRating;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.source.TrackGroupArray;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.SplashActivity;
import com.singular.sdk.Singular;
import com.singular.sdk.SingularLinkHandler;
import com.singular.sdk.SingularLinkParams;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.StaticResourceParser;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import io.bidmachine.Executable;
import io.bidmachine.SessionManager;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.ListenerSet;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class CallbackDispatcher implements Executable, IInvocationCallbackInvoker, ListenerSet.Event, SingularLinkHandler, OnCompleteListener<String>, BundleCreator, CheckedFunction, AppLovinSdk.SdkInitializationListener, Function, CountProvider, LimitProvider, CapacityProvider, io.appmetrica.analytics.impl.Wn {
    /**
     * Fixed at construction; selects the branch in fromBundle, fromBundle_2 and apply, where any
     * unlisted value falls to that method's default branch.
     */
    public final int kind;

    /**
     * Passes both JSON objects straight to Tn.a and returns its result; kind plays no part.
     */
    @Override // io.appmetrica.analytics.impl.Wn
    public final JSONObject a(JSONObject jSONObject, JSONObject jSONObject2) {
        return io.appmetrica.analytics.impl.Tn.a(jSONObject, jSONObject2);
    }

    public CallbackDispatcher(int i) {
        this.kind = i;
    }

    /**
     * obj must be a Context or the cast throws ClassCastException; it is handed on to
     * SessionManager.b.
     */
    @Override // io.bidmachine.Executable
    public final void execute(Object obj) {
        SessionManager.b((Context) obj);
    }

    /**
     * Forwards the invocation unchanged to SharedInstances.a.
     */
    @Override // com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
    public final void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    /**
     * Only a successful task with a non-null String result sets the Singular custom user id; a
     * failed task or a null result does nothing.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        CallbackDispatcher callbackDispatcher = SplashActivity.singularLinkHandler;
        Checks.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            String str = (String) task.getResult();
            if (str != null) {
                Singular.setCustomUserId(str);
            }
        }
    }

    @Override
    public final Object fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 5:
                // media3's own StarRating.fromBundle (same keys): the rating type stored under "0"
                // must be 2; a stored -1 score (or none) reads as unrated.
                return androidx.media3.common.StarRating.fromBundle(bundle);
            case 15:
                // Integer.toString(0, 36) is the key "0"; a stored rating type other than 3, or a
                // missing one (read as -1), makes checkArgument throw IllegalArgumentException
                // before decoding.
                Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 3);
                return ThumbRating.fromBundle(bundle);
            case 19:
                // media3's own Timeline.Period.fromBundle, with the same base-36 keys: a missing
                // ad playback state gives none.
                return androidx.media3.common.Timeline.Period.fromBundle(bundle);
            case 21:
                // media3's own Timeline.Window.fromBundle, with the same base-36 keys: missing live
                // bounds give none, and the placeholder flag is read too.
                return androidx.media3.common.Timeline.Window.fromBundle(bundle);
            case 25:
                // media3's own TrackGroup.fromBundle: a missing format list gives a group with no
                // formats, a missing id the empty string.
                return androidx.media3.common.TrackGroup.fromBundle(bundle);
            // Every kind not listed above, including unexpected values, decodes a track group
            // array (media3's own TrackGroupArray.fromBundle: a missing list yields an empty array).
            default:
                return androidx.media3.exoplayer.source.TrackGroupArray.fromBundle(bundle);
        }
    }

    /**
     * This mirrors fromBundle for the androidx media3 types: each kind is media3's own fromBundle
     * of its type, with the library's keys.
     */
    public final Object fromBundle_2(Bundle bundle) {
        switch (this.kind) {
            case 6:
                return StarRating.fromBundle(bundle);
            case 16:
                return ThumbRating.fromBundle(bundle);
            case 20:
                return androidx.media3.common.Timeline.Period.fromBundle(bundle);
            case 22:
                return androidx.media3.common.Timeline.Window.fromBundle(bundle);
            case 26:
                return androidx.media3.common.TrackGroup.fromBundle(bundle);
            // As in fromBundle, any unlisted kind decodes a TrackGroupArray, so a dispatcher of
            // kind 5 yields a StarRating from fromBundle but a TrackGroupArray from here.
            default:
                return TrackGroupArray.fromBundle(bundle);
        }
    }

    @Override // com.smaato.sdk.video.fi.CheckedFunction
    public final Object apply(Object obj) {
        // obj is cast to the type each kind expects, so a mismatched argument throws
        // ClassCastException; kinds 9 and 10 read the advertising id and the limit-ad-tracking
        // flag, boxed as Boolean, from the same client info.
        switch (this.kind) {
            case 7:
                return StaticResourceParser.b((String) obj);
            case 9:
                return ((GoogleAdvertisingClientInfo) obj).getAdvertisingId();
            case 10:
                return Boolean.valueOf(((GoogleAdvertisingClientInfo) obj).isLimitAdTrackingEnabled());
            case 13:
                return TextUtils.a((UrlQuerySanitizer.ParameterValuePair) obj);
            case 14:
                return TextUtils.b((UrlQuerySanitizer.ParameterValuePair) obj);
            case 17:
                return Timeline.Window.fromBundle((Bundle) obj);
            case 18:
                return Timeline.Period.fromBundle((Bundle) obj);
            case 24:
                return Format.fromBundle((Bundle) obj);
            // Any other kind, such as 5 or 15, treats obj as a Bundle and decodes a TrackGroup.
            default:
                return TrackGroup.fromBundle((Bundle) obj);
        }
    }

    /**
     * ListenerSet calls this once per registered listener; obj must be a Player.Listener, which is
     * told the first frame was rendered.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    /**
     * Handles a resolved Singular link: the raw link values are logged, then the channel and key
     * query parameters drive every step below.
     */
    @Override // com.singular.sdk.SingularLinkHandler
    public final void onResolved(SingularLinkParams singularLinkParams) {
        String str;
        CallbackDispatcher callbackDispatcher = SplashActivity.singularLinkHandler;
        String deeplink = singularLinkParams.getDeeplink();
        String passthrough = singularLinkParams.getPassthrough();
        boolean isDeferred = singularLinkParams.isDeferred();
        Log.i("Singular", new StringBuilder("initSingular deeplink=").append(deeplink).append(" passthrough=").append(passthrough).append(" isDeferred=").append(isDeferred).toString());
        // Checks the deeplink is non-null before Uri.parse uses it.
        Checks.checkNotNull(deeplink);
        Uri parse = Uri.parse(deeplink);
        String queryParameter = parse.getQueryParameter("channel");
        // A missing channel parameter becomes "", so str2 is never null; the raw value feeds the
        // network fields and the event name, while its normalized form str drives the checks.
        String str2 = queryParameter == null ? "" : queryParameter;
        String queryParameter2 = parse.getQueryParameter("key");
        str = UrlUtils.normalize(str2);
        Log.i("Singular", "initSingular channel=" + str + " listKey=" + queryParameter2);
        try {
            // Channel-specific work runs only for a non-empty normalized channel; with an empty
            // one the CHANNEL_singular bundle below is still sent, with an empty "c".
            if (str.length() > 0) {
                kotlinx.coroutines.CoroutineScope scope = EmptyArray.createScope(EmptyArray.createJob());
                kotlinx.coroutines.Dispatchers dispatchers = kotlinx.coroutines.Dispatchers.INSTANCE;
                // The channel save is launched as a coroutine on a new scope built from a fresh
                // job, using DispatcherHolder.dispatcher.
                Checks.launch(scope, DispatcherHolder.dispatcher, null, new InstallChannelSaver(str, null), 2);
                Reference contextRef = AppContextHolder.contextRef;
                Context context;
                // Context lookup, repeated before each Firebase call: the referent of
                // AppContextHolder.contextRef if set and not cleared, else
                // ContextProvider.getContext(), else PaintingApplication.instance, which is
                // checked to be non-null.
                if (contextRef == null || (context = (Context) contextRef.get()) == null) {
                    context = ContextProvider.getContext();
                    if (context == null) {
                        context = PaintingApplication.instance;
                        Checks.checkNotNull(context);
                    }
                }
                // The normalized channel goes under "channel" here and the raw parameter under
                // "singular_network" below, both through FirebaseAnalytics.c.
                FirebaseAnalytics.getInstance(context).c("channel", str);
                Reference contextRef1 = AppContextHolder.contextRef;
                Context context1;
                if (contextRef1 == null || (context1 = (Context) contextRef1.get()) == null) {
                    context1 = ContextProvider.getContext();
                    if (context1 == null) {
                        context1 = PaintingApplication.instance;
                        Checks.checkNotNull(context1);
                    }
                }
                FirebaseAnalytics.getInstance(context1).c("singular_network", str2);
            }
            Reference contextRef = AppContextHolder.contextRef;
            Context context;
            if (contextRef == null || (context = (Context) contextRef.get()) == null) {
                context = ContextProvider.getContext();
                if (context == null) {
                    context = PaintingApplication.instance;
                    Checks.checkNotNull(context);
                }
            }
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            // Keys c and n carry the normalized and raw channel; the bundle is passed to
            // FirebaseAnalytics.b with the name CHANNEL_singular.
            bundle.putString("c", str);
            bundle.putString("n", str2);
            firebaseAnalytics.b(bundle, "CHANNEL_singular");
            // Each space, dot, colon, semicolon or slash in the raw channel becomes an underscore:
            // "ads.net/x" gives the name "CHANNEL_ads_net_x_singular", and an empty channel gives
            // "CHANNEL__singular".
            Pattern compile = Pattern.compile("[ .:;/]");
            Checks.checkNotNullExpressionValue(compile, "compile(...)");
            String replaceAll = compile.matcher(str2).replaceAll("_");
            Checks.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
            Reference contextRef1 = AppContextHolder.contextRef;
            Context context1;
            if (contextRef1 == null || (context1 = (Context) contextRef1.get()) == null) {
                context1 = ContextProvider.getContext();
                if (context1 == null) {
                    context1 = PaintingApplication.instance;
                    Checks.checkNotNull(context1);
                }
            }
            FirebaseAnalytics firebaseAnalytics1 = FirebaseAnalytics.getInstance(context1);
            String eventName = "CHANNEL_" + replaceAll + "_singular";
            firebaseAnalytics1.b(new Bundle(), eventName);
        } catch (Exception e) {
            e.printStackTrace();
            PaintingTaskManager.reportNonFatal(e);
        }
        // A present key is written under three preference names; a missing key leaves all three
        // untouched.
        if (queryParameter2 != null) {
            Prefs.putStringPref(AppContextHolder.getAppContext(), "prefDefaultTaskListKey", queryParameter2);
            Prefs.putStringPref(AppContextHolder.getAppContext(), "fb_list_key", queryParameter2);
            Prefs.putStringPref(AppContextHolder.getAppContext(), "prefDisposableDefaultTaskListKey", queryParameter2);
        }
        Reference appContextRef = AppContextHolder.contextRef;
        Context appContext;
        if (appContextRef == null || (appContext = (Context) appContextRef.get()) == null) {
            appContext = ContextProvider.getContext();
            if (appContext == null) {
                appContext = PaintingApplication.instance;
                Checks.checkNotNull(appContext);
            }
        }
        // Runs only for a non-empty normalized channel while pref_reported_channel is absent; the
        // flag is written right after the event, so later links skip it. The category is null when
        // the link has no key.
        if (str.length() != 0 && !Prefs.containsPref(appContext, "pref_reported_channel")) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("from", "singular");
            bundle2.putString("channel", str);
            bundle2.putString("category", queryParameter2);
            AnalyticsLogger.logEvent(bundle2, "Deeplink_Info_Report");
            Prefs.putBooleanPref(appContext, "pref_reported_channel", true);
        }
        // Seconds since PaintingApplication.launchTime, rounded up: 2500 ms gives 2.5, ceil 3,
        // sent as "3". Sent on every resolution, with or without a channel.
        String valueOf = String.valueOf((int) ((float) Math.ceil((System.currentTimeMillis() - PaintingApplication.launchTime) / 1000.0f)));
        Analytics.sendStringEvent("time", valueOf, "UserSource_Identification_Time");
    }

    /**
     * Gives Integer.MAX_VALUE whatever the kind, so callers see no practical limit.
     */
    @Override
    public final int getCount() {
        return Integer.MAX_VALUE;
    }

    /**
     * The empty body ignores the configuration and does nothing on initialization.
     */
    @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
    }
}
